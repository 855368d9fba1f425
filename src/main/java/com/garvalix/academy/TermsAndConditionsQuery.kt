/*
 * Defines a GraphQL query with no variables that fetches a list of terms, each with a type name, a
 * header and a body. The query class gives Apollo its id, minified document and name, and it
 * builds request bodies through OperationRequestBodyComposer. Responses pass through
 * SimpleOperationResponseParser, which calls the mapper that builds Data, and Data reads each list
 * item into a Term. Data and Term also have marshallers that write the same fields back, in the
 * order of their RESPONSE_FIELDS arrays.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class TermsAndConditionsQuery : Query<TermsAndConditionsQuery.Data, TermsAndConditionsQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables  = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The data is returned unchanged, because the query's raw data type and wrapped type are both
   * Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Each call creates a new mapper that hands the reader straight to Data.invoke.
    return ResponseFieldMapper { reader -> Data.invoke(reader) }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The bytes are written into a fresh Okio Buffer and sent to the BufferedSource overload, so
    // every parse overload ends in SimpleOperationResponseParser.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // This overload has no adapter argument, so it uses ScalarTypeAdapters.DEFAULT, as does the
    // ByteString overload below.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // This overload and the next one always include the full query text and never ask for
    // automatic persisted queries. Only the three-argument overload lets the caller choose.
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  data class Data(
    val terms: List<Term?>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // A null entry in terms is written as writeObject(null), so the list keeps its length and
      // the position of each item.
      return ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], terms) { value, listItemWriter ->
          value?.forEach { term ->
            listItemWriter.writeObject(term?.marshaller()
            )
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList(
              responseName = "terms",
              fieldName = "terms",
              arguments = null,
              conditions = null,
              optional = false
          )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws a NullPointerException if terms comes back null, which matches optional =
        // false. List items stay nullable, so a null item in the response gives a null Term.
        return Data(terms = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<Term> { reader ->
              Term.invoke(reader)
            }
        }!!)
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
          Data.invoke(responseReader)
        }
      }
    }
  }

  /**
   * The default "term" for __typename only applies when code builds a Term directly. The invoke
   * below always passes the value read from the response.
   */
  data class Term(
    val __typename: String = "term",
    val header: String?,
    val body: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Term.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Term.header)
        writer.writeString(RESPONSE_FIELDS[2], this@Term.body)
        Unit
      }
    }

    companion object {
      /**
       * __typename is marked non-optional and is read with !!, so a response without it throws.
       * Header and body are optional and may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false,
              conditions = null
          ),
          ResponseField.forString(
              responseName = "header",
              fieldName = "header",
              arguments = null,
              optional = true,
              conditions = null
          ),
          ResponseField.forString(
              responseName = "body",
              fieldName = "body",
              arguments = null,
              optional = true,
              conditions = null
          )
      )

      operator fun invoke(reader: ResponseReader): Term {
        return Term(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            header = reader.readString(RESPONSE_FIELDS[1]),
            body = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<Term> {
        return ResponseFieldMapper { responseReader ->
          Term.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * This value is returned by operationId() and is used by the request composer together with
     * the document.
     */
    const val OPERATION_ID: String = "a3ac484ee7dfbc3a09d57b980452b4581be7bab2e9cc262d714658f3c41d9519"

    /**
     * The query text is minified once, when the companion is first loaded. Every request then
     * reuses that minified string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query termsAndConditions {\n"
          + "  terms {\n"
          + "    __typename\n"
          + "    header\n"
          + "    body\n"
          + "  }\n"
          + "}"
      )

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "termsAndConditions"
      }
    }
  }
}
