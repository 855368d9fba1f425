/*
 * Writes the mutation's variables as two string input fields, token then provider, reading both
 * from the held mutation each time marshal runs.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val mutation: GlobalLoginSocialiteMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("token", mutation.token)
        writer.writeString("provider", mutation.provider)
    }
}
