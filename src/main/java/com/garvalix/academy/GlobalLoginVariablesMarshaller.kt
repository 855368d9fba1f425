package com.garvalix.academy

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.garvalix.academy.type.CustomType
import java.io.IOException

/**
 * An [InputFieldMarshaller], that is used for writing the variables of
 * this operation to an operation request.
 */
class GlobalLoginVariablesMarshaller(
  private val mutation: GlobalLoginMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // The keys must equal the mutation's variable names; values go out as EMAIL and PASSWORD
    // custom scalars.
    writer.writeCustom("email", CustomType.EMAIL, mutation.email)
    writer.writeCustom("password", CustomType.PASSWORD, mutation.password)
  }
}
