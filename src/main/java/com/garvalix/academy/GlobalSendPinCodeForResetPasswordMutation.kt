/*
 * Builds a GraphQL mutation that asks the server to send a PIN code to one email address for a
 * password reset, and turns the server's JSON reply back into typed objects. The caller supplies
 * only the email. The variables object exposes it both as a plain map and through a marshaller
 * that writes it as the EMAIL custom scalar. Request bodies are composed from the query document
 * and operation ID in the companion object. Replies go through SimpleOperationResponseParser,
 * which calls responseFieldMapper, so Data, GlobalSendPinCode, Status and Fragments read the reply
 * from the top down. Each of these reads and writes its RESPONSE_FIELDS entries by array index, so
 * entry order must match those calls.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GlobalSendPinCodeForResetPasswordMutation(val email: String) : Mutation<GlobalSendPinCodeForResetPasswordMutation.Data, GlobalSendPinCodeForResetPasswordMutation.Data, Operation.Variables> {
  /**
   * Marks the backing JVM field transient, so Java serialization skips this anonymous object; it
   * is also outside the constructor, so it plays no part in the data class's equals, hashCode or
   * copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      map["email"] = email
      return map
    }

    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Writing through CustomType.EMAIL lets whatever adapter the ScalarTypeAdapters holds for
        // that type format the value, matching the $email:Email! declaration in the query.
        writer.writeCustom("email", CustomType.EMAIL, email)
      }
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
    public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer, which is a BufferedSource, and reuses the source overload;
   * the two overloads without adapters below pass ScalarTypeAdapters.DEFAULT.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The flags are autoPersistQueries = false and withQueryDocument = true, so the body carries the
   * full query text; only the three-argument overload lets a caller change them.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,
      false, true, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public override fun operationId(): String = GlobalSendPinCodeForResetPasswordMutation.OPERATION_ID

  /**
   * Returns the data unchanged, because this mutation uses Data both as its parsed type and as the
   * type handed back to callers.
   */
  public override fun wrapData(data: Data?): Data? = data

  data class Data(
    val globalSendPinCode: GlobalSendPinCode,
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], globalSendPinCode.marshaller())
      }
    }

    companion object {
      /**
       * The arguments mirror the query document: an input object "data" whose email entry is a
       * Variable reference, filled from the mutation's variables, and whose sendPinCodeFor is the
       * fixed value passwordresets. The false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("globalSendPinCode" , "globalSendPinCode", mapOf<String, Any>("data" to
          mapOf<String, Any>("email" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "email"), "sendPinCodeFor" to "passwordresets")), false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // The !! means a null globalSendPinCode in the reply throws a NullPointerException instead
        // of producing a Data.
        return Data(globalSendPinCode = reader.readObject<GlobalSendPinCode>(RESPONSE_FIELDS[0]) {
          r -> GlobalSendPinCode.invoke(r)
        }!!)
              }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  data class GlobalSendPinCode(
    val __typename: String = "payloadResponse",
    val status: Status?,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
      }
    }

    companion object {
      /**
       * The Status field is declared optional (true), so status may be null; the marshaller above
       * then writes null via status?.marshaller().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("Status", "Status", null, true, null))

      operator fun invoke(reader: ResponseReader): GlobalSendPinCode {
        // __typename is forced non-null with !!; its constructor default applies only when a
        // GlobalSendPinCode is built directly, never on this reader path.
        return GlobalSendPinCode(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            status = reader.readObject<Status>(RESPONSE_FIELDS[1]) {
              r -> Status.invoke(r)
            })
              }

      fun Mapper(): ResponseFieldMapper<GlobalSendPinCode> = object :
          ResponseFieldMapper<GlobalSendPinCode> {
        override fun map(responseReader: ResponseReader): GlobalSendPinCode =
            GlobalSendPinCode.invoke(responseReader)
      }
    }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields are written into the same writer, so they sit beside __typename inside
        // the Status object rather than under a nested key.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Status {
        // Fragments.invoke gets this same reader, so the fragment's check, code and message are
        // read from the current Status object, not from a child object.
        return Status(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments =
            Fragments.invoke(reader))
              }

      fun Mapper(): ResponseFieldMapper<Status> = object : ResponseFieldMapper<Status> {
        override fun map(responseReader: ResponseReader): Status = Status.invoke(responseReader)
      }
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(status.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The reader is asked for the status fragment at the __typename position and the result
          // is forced with !!, so a reply for which it yields null throws.
          return Fragments(status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { r ->
              com.garvalix.academy.fragment.Status.invoke(r) }!!)
                }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "e345edcf9a9141dba5c766437306d4081f336498ffff4732d2f188e1494c5e33"

    /**
     * trimMargin removes the leading "|" margins, and minify then shortens the whitespace; ${'$'}
     * inserts a literal dollar sign, because a bare $ would start a Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation globalSendPinCodeForResetPassword(${'$'}email:Email!) {
        |  globalSendPinCode(data: {email: ${'$'}email, sendPinCodeFor: passwordresets}) {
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
    """.trimMargin())

    /**
     * This name must match the operation name written in QUERY_DOCUMENT above.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "globalSendPinCodeForResetPassword"
    }
  }
}
