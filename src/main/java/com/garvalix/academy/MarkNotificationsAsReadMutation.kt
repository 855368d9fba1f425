/*
 * Defines a GraphQL mutation with no arguments that marks a person's notifications as read, built
 * on Apollo's runtime API. Request bodies are composed from the minified query document. Responses
 * are parsed by SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data
 * reads PersonMarkNotificationsAsRead, which reads an optional Status. Status hands the same
 * reader to Fragments, which builds com.garvalix.academy.fragment.Status. Each marshaller writes
 * its fields back in the same nesting the readers consume.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

/**
 * The same Data type serves as both the raw and the wrapped result, so wrapData can return its
 * input unchanged.
 */
class MarkNotificationsAsReadMutation : Mutation<MarkNotificationsAsReadMutation.Data, MarkNotificationsAsReadMutation.Data, Operation.Variables> {

  companion object {
    const val OPERATION_ID: String = "a7caa5451b44fb64f19076fefd3113fd8608c17a4c1f3f13c1220ad77f8b7821"

    /**
     * The document is minified once, when the companion object is initialized. The status fragment
     * definition has to travel in the same document, because the Status selection spreads
     * ...status and a GraphQL server rejects a spread whose fragment is not defined in the
     * request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation markNotificationsAsRead {\n" +
          "  PersonMarkNotificationsAsRead {\n" +
          "    __typename\n" +
          "    Status {\n" +
          "      __typename\n" +
          "      ...status\n" +
          "    }\n" +
          "  }\n" +
          "}\n" +
          "fragment status on Status {\n" +
          "  __typename\n" +
          "  check\n" +
          "  code\n" +
          "  message\n" +
          "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "markNotificationsAsRead"
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Adding arguments to the document would also require replacing both this return value and the
   * Variables type parameter on the class.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)}

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * ByteString input is copied into an okio Buffer, so every parse overload ends in the
   * BufferedSource overload. The overloads without adapters use ScalarTypeAdapters.DEFAULT, which
   * suffices because the document has no custom scalars.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These two overloads always send the full query text with automatic persisted queries off. Only
   * the three-argument overload lets a caller choose other settings.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val personMarkNotificationsAsRead: PersonMarkNotificationsAsRead
  ) : Operation.Data {
    /**
     * Writes the single root field under the same ResponseField that the reader below uses,
     * keeping serialization symmetric with parsing.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], personMarkNotificationsAsRead.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
          "PersonMarkNotificationsAsRead",
          "PersonMarkNotificationsAsRead", null, false, null)
      )

      /**
       * The root field is declared non-optional (the false argument). If the reader returns null
       * for it, the !! throws a NullPointerException instead of producing a Data with a missing
       * payload.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val read1 = readObject<PersonMarkNotificationsAsRead>(RESPONSE_FIELDS[0]) { reader ->
          PersonMarkNotificationsAsRead(reader)}
        Data(read1!!)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * The default __typename applies only when an instance is built by hand; parsing always supplies
   * the value from the response.
   */
  data class PersonMarkNotificationsAsRead(
    val __typename: String = "payloadResponse",
    val status: Status?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null status is passed through as a null object rather than skipped.
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("Status", "Status", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PersonMarkNotificationsAsRead = reader.run {
        val read1 = readString(RESPONSE_FIELDS[0])
        // Status is declared optional (the true argument), so a response carrying "Status": null
        // parses to status = null without an exception.
        val read2 = readObject<Status>(RESPONSE_FIELDS[1]) { reader -> Status(reader) }
        PersonMarkNotificationsAsRead(
          __typename = read1!!,
          status =  read2
        )
      }

      fun Mapper(): ResponseFieldMapper<PersonMarkNotificationsAsRead> =
          ResponseFieldMapper { responseReader -> PersonMarkNotificationsAsRead(responseReader) }
    }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer, so check, code and message sit beside
      // __typename in one object rather than nested beneath it.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read through a __typename-keyed fragment field. A null result makes the
         * !! throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val read1 = readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Status(reader)}
          Fragments(status = read1!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Only the first entry of RESPONSE_FIELDS is read here. The same reader then goes to
       * Fragments, so the fragment's fields are read from the current Status object and not from a
       * child object.
       */
      operator fun invoke(reader: ResponseReader): Status = reader.run {
        val read1 = readString(RESPONSE_FIELDS[0])
        val read2 = Fragments(reader)
        Status(
          __typename = read1!!,
          fragments = read2
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { responseReader ->
        Status(responseReader)
      }
    }
  }
}
