/*
 * Builds one session entry for a GraphQL input: a required integer id and an optional note.
 */
package com.garvalix.academy.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SessionsArrayInputs(
    val id: Int,
    val note: Input<Any?> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        it.writeInt("id", id)
        // An absent note is left out of the written fields; a defined one goes out as the TITLE
        // scalar, null included.
        if (note.defined) {
            it.writeCustom("note", CustomType.TITLE, note.value)
        }
    }
}
