/*
 * Describes a GraphQL logout mutation for the Apollo runtime that takes no variables. The mutation
 * supplies a minified query text, an operation id and a name, composes request bodies and turns
 * response JSON into typed objects. Parsing flows from the parse overloads through
 * SimpleOperationResponseParser into responseFieldMapper, which builds Data, then GlobalLogout,
 * then the optional Status, whose Fragments reads the status fragment from the same reader. Each
 * nested type keeps a private RESPONSE_FIELDS array that both its invoke and its marshaller index
 * into, so reading and writing stay in step only while that array order holds.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.ScalarTypeAdapters.Companion.DEFAULT
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * One Data type serves as both the raw and the wrapped result, which is why wrapData hands its
 * argument back unchanged.
 */
class LogoutMutation() : Mutation<LogoutMutation.Data, LogoutMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): LogoutMutation.Data? = data

  /**
   * No variables are sent, so the request body composer gets the shared empty variables object.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      /**
       * Delegates to Data's companion invoke, so the runtime's mapper and Data.Mapper() build the
       * result the same way.
       */
      override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }
  }

  /**
   * Parses Operation response from Source.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters) 
  /**
   * Parses Operation response from ByteString.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Parses Operation response from Source.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, DEFAULT)
  /**
   * Parses Operation response from ByteString.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, DEFAULT)
  /**
   * Prepares request body from query operation.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )
  /**
   * Prepares request body from query operation.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = DEFAULT
  )
  /**
   * Prepares request body from query operation.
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
  /**
   * Root of the response tree; globalLogout is required, so a null value makes the !! in invoke
   * throw a NullPointerException and parsing fails.
   */
  data class Data(
    val globalLogout: GlobalLogout
  ) : Operation.Data {
    // Writes globalLogout under RESPONSE_FIELDS[0], the same descriptor invoke reads it with.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], globalLogout.marshaller())
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("globalLogout", "globalLogout", null, false, null)
        )
        /**
         * The lambda's reader parameter shadows the outer one and reads inside the globalLogout
         * object.
         */
        operator fun invoke(reader: ResponseReader): Data {
          return Data(
              globalLogout = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            GlobalLogout.invoke(reader)
          }!!
          )
        }
        /**
         * Wraps invoke for callers that need a ResponseFieldMapper; each nested type repeats this
         * pattern.
         */
        fun Mapper(): ResponseFieldMapper<Data> {
          return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
          }
        }
      }}
  /**
   * The __typename default applies only when an instance is built in code, because invoke always
   * takes the value from the response.
   */
  data class GlobalLogout(
    val __typename: String = "payloadResponse",
    val status: Status?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When status is null, a null marshaller goes to writeObject instead of the field being
      // skipped.
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
    }

    companion object {
        /**
         * Status is declared optional here, so a missing or null value leaves status null instead
         * of throwing.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null , false, null),
            ResponseField.forObject("Status", "Status", null, true, null)
        )
        operator fun invoke(reader: ResponseReader): GlobalLogout {
          // __typename is forced with !!, so a response without it throws while status may still
          // be absent.
          return GlobalLogout(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              status = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
            Status.invoke(reader)
          }
          )
        }
        fun Mapper(): ResponseFieldMapper<GlobalLogout> {
          return object : ResponseFieldMapper<GlobalLogout> {
            override fun map(responseReader: ResponseReader): GlobalLogout = invoke(responseReader)
          }
        }
      }}
  /**
   * fragments holds the status fragment's fields, read from the same JSON object as __typename
   * rather than from a nested one.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer, so its fields sit beside __typename
      // in one flat object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
          /**
           * This descriptor, keyed on __typename, is the field readFragment is given when it reads
           * the fragment.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
          )
          operator fun invoke(reader: ResponseReader): Fragments {
            // A null from readFragment throws at the !!, so every parsed Status must yield the
            // fragment.
            return Fragments(
                status = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.garvalix.academy.fragment.Status.invoke(reader)
            }!!
            )
          }
          fun Mapper(): ResponseFieldMapper<Fragments> {
            return object : ResponseFieldMapper<Fragments> {
              override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
            }
          }
        }}
    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null , false, null),
            ResponseField.forString("__typename", "__typename", null , false, null)
        )
        /**
         * Only RESPONSE_FIELDS[0] is read here; Fragments.invoke receives this same reader, so
         * both parts come from one object.
         */
        operator fun invoke(reader: ResponseReader): Status {
          return Status(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              fragments = Status.Fragments.invoke(reader)
          )
        }

        fun Mapper(): ResponseFieldMapper<Status> {
          return object : ResponseFieldMapper<Status> {
            override fun map(responseReader: ResponseReader): Status = invoke(responseReader)
          }
        }
      }
    }

    companion object {
      /**
       * Returned by operationId(); the first two composeRequestBody overloads fix
       * autoPersistQueries to false and always include the query document, while the third passes
       * both flags through.
       */
      const val OPERATION_ID: String =
          "827f9cff5bfc507a40bb02017de1c837a69afef57bc2010028090576def0e21b"
  
      /**
       * trimMargin strips the leading "|" margins and minify then compacts the text. The Status
       * selection spreads the status fragment, whose check, code and message fields are what
       * Fragments reads.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation logout {
        |  globalLogout {
        |    __typename
        |    Status {
        |      __typename
        |      ...status
        |    }
        |  }
        |}
        |fragment status on Status {
        |  __typename
        |  check
        |  code
        |  message
        |}
        """.trimMargin()
        )
  
      val OPERATION_NAME: OperationName = object : OperationName {
        // The name matches the mutation name declared in QUERY_DOCUMENT.
        override fun name(): String = "logout"
      }
    }
  }
