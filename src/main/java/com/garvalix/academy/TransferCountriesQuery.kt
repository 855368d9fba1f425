/*
 * Defines a GraphQL query that takes no variables and fetches a list of objects, each with a
 * __typename, a name and a code. Every parse overload ends in SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data from a ResponseReader. Data in turn builds each list
 * element through GlobalGetTransfarCountry's invoke. The marshallers write the same fields back
 * out in the same index order. composeRequestBody hands the operation to
 * OperationRequestBodyComposer, which builds the request payload.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class TransferCountriesQuery : Query<TransferCountriesQuery.Data, TransferCountriesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data and its wrapped form are the same type here, so the parsed data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The other three parse overloads all end here: byte strings are wrapped in a Buffer, and a
   * missing adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * By default the request carries the full minified query text and turns off automatic persisted
   * queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to use persisted queries and whether to include the document
   * text, for example sending only the id.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class GlobalGetTransfarCountry(
    val __typename: String = "TransfarCountries",
    val name: String?,
    val code: String?
  ) {
    // Writes fields by index into RESPONSE_FIELDS, so the order must match that array; name and
    // code may be written as null.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], code)
    }

    companion object {
      /**
       * The fourth argument marks a field optional: __typename is false (required), while name and
       * code are true (nullable).
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("code", "code", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): GlobalGetTransfarCountry {
        // The !! throws if the response has no __typename, matching its declaration as required.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val code = reader.readString(RESPONSE_FIELDS[2])
        return GlobalGetTransfarCountry(
          __typename = __typename,
          name = name,
          code = code
        )
      }

      fun Mapper(): ResponseFieldMapper<GlobalGetTransfarCountry> = ResponseFieldMapper { reader ->
        GlobalGetTransfarCountry(reader)
      }
    }
  }

  data class Data(
    val globalGetTransfarCountries: List<GlobalGetTransfarCountry?>
  ) : Operation.Data {
    /**
     * A null element in the list becomes a null object, because value?.marshaller() yields null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], globalGetTransfarCountries) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The list field is declared required, so a response without it is rejected when read.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("globalGetTransfarCountries", "globalGetTransfarCountries", null,
            false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Each element is read as a nested object and may itself be null; the !! throws only when
        // the whole list is absent.
        val globalGetTransfarCountries = reader.readList(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<GlobalGetTransfarCountry> { reader ->
            GlobalGetTransfarCountry(reader)
          }
        }!!
        return Data(
          globalGetTransfarCountries = globalGetTransfarCountries
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() to identify this operation.
     */
    const val OPERATION_ID: String =
        "901b4dec966ba5110ea999067987cbd80fa7bf05e287e7d0e3fb1d5e25a0b300"

    /**
     * Minified once when the companion is initialised, so every request body reuses the compact
     * text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query transferCountries {
      |  globalGetTransfarCountries {
      |    __typename
      |    name
      |    code
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Supplies the operation name "transferCountries" through name(), matching the name in the
     * query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "transferCountries"
      }
    }
  }
}
