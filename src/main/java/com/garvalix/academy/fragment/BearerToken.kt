/*
 * Holds the tokens returned by a bearerToken fragment on BearerTokenResponse: an access token, a
 * refresh token and expires_in. invoke builds the value from a ResponseReader through the indexed
 * RESPONSE_FIELDS, and marshaller writes the same four fields back in that order.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class BearerToken(
  val __typename: String = "BearerTokenResponse",
  val access_token: String,
  val refresh_token: String,
  val expires_in: Int
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], access_token)
    writer.writeString(RESPONSE_FIELDS[2], refresh_token)
    writer.writeInt(RESPONSE_FIELDS[3], expires_in)
  }

  companion object {
    /**
     * This order fixes the indexes used by both invoke and marshaller. Inserting an entry in the
     * middle shifts every later index in both places.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("access_token", "access_token", null, false, null),
        ResponseField.forString("refresh_token", "refresh_token", null, false, null),
        ResponseField.forInt("expires_in", "expires_in", null, false, null)
        )

    val FRAGMENT_DEFINITION: String = """
    |fragment bearerToken on BearerTokenResponse {
    |  __typename
    |  access_token
    |  refresh_token
    |  expires_in
    |}
    """.trimMargin()

    /**
     * All four fields are declared non-null. A null or absent token or expiry makes the !! throw
     * instead of yielding an incomplete BearerToken.
     */
    operator fun invoke(reader: ResponseReader): BearerToken {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val access_token = reader.readString(RESPONSE_FIELDS[1])!!
      val refresh_token = reader.readString(RESPONSE_FIELDS[2])!!
      val expires_in = reader.readInt(RESPONSE_FIELDS[3])!!
      return BearerToken(
        __typename = __typename,
        access_token = access_token,
        refresh_token = refresh_token,
        expires_in = expires_in
      )
    }

    fun Mapper(): ResponseFieldMapper<BearerToken> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
