/*
 * Declares a GraphQL query with no variables that fetches a list of FAQ entries, and maps its
 * response into Kotlin objects and back. FaqsQuery gives Apollo the query document, the operation
 * name and empty variables. Its parse overloads all end in SimpleOperationResponseParser, which
 * builds Data through responseFieldMapper. Data reads each list element with Faq's reader, and
 * each marshaller writes fields in the same order. Each RESPONSE_FIELDS array is indexed by
 * position, so readers and marshallers must keep their indices in step.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class FaqsQuery : Query<FaqsQuery.Data, FaqsQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { Data(it) }
  }

  /**
   * Every other parse overload funnels into this one, which parses against this operation's field
   * mapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Wrapping the bytes in a Buffer lets byte input reuse the streaming parser path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * The flags turn off automatic persisted queries and keep the full query document in the body,
   * the same as the no-argument overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true,
        scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets the caller choose persisted-query and document-inclusion behaviour instead of the fixed
   * defaults above.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * The list itself is non-null, but its elements may be null; the marshaller then writes a null
   * object for such an element.
   */
  data class Data(val faqs: List<Faq?>) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          it.writeList(RESPONSE_FIELDS[0], faqs) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
      }
    }

    companion object {
      /**
       * The list field is marked non-optional, matching the non-null faqs property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("faqs", "faqs", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! makes a missing or null faqs list throw a NullPointerException instead of
        // producing Data; each element is read as an object through Faq's reader.
        return Data(
          faqs = reader.readList<Faq>(RESPONSE_FIELDS[0]) { it.readObject<Faq> { Faq(it) } }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * The default typename only applies when a Faq is built in code; the reader always passes the
   * value from the response.
   */
  data class Faq(
    val __typename: String = "faq",
    val header: String?,
    val body: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], header)
          it.writeString(RESPONSE_FIELDS[2], body)
      }
    }

    companion object {
      /**
       * Index 0 is the required typename; header and body at 1 and 2 are optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("header", "header", null, true, null),
        ResponseField.forString("body", "body", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Faq {
        // A missing __typename throws through the !!, while a null header or body is kept as null.
        return Faq(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          header = reader.readString(RESPONSE_FIELDS[1]),
          body = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<Faq> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * The value is returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "68333004b95fa4546d979d012e47f44e6bdbf03b02303dd5bfd1108ddcdb1b34"

    /**
     * The margin-trimmed document is minified once, when the companion object is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query faqs {
        |  faqs {
        |    __typename
        |    header
        |    body
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name matches the operation name declared in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "faqs"
      }
    }
  }
}
