package com.garvalix.academy

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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

data class ChangePasswordMutation(
  val oldPassword: Input<String> = Input.absent(),
  val newPassword: String
) : Mutation<ChangePasswordMutation.Data, ChangePasswordMutation.Data, Operation.Variables> {
  /**
   * Derived entirely from oldPassword and newPassword, so it is left out of Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>() 
      // An absent oldPassword leaves the key out of the map, while Input.optional(null) sends an
      // explicit null; the document declares $oldPassword as nullable String.
      if (oldPassword.defined) {
        result["oldPassword"] = oldPassword.value
      } 
      result["newPassword"] = newPassword
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (oldPassword.defined) {
        writer.writeString("oldPassword", oldPassword.value) 
      } 
      // newPassword is always sent and goes through the PASSWORD custom scalar adapter, matching
      // the non-null Password! declared in the document.
      writer.writeCustom("newPassword", CustomType.PASSWORD, newPassword) 
    } 
  } 

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  } 

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters) 

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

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

  override fun operationId(): String =OPERATION_ID

  /**
   * The data and wrapped types are both Data, so no wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val personChangePassword: PersonChangePassword
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], personChangePassword.marshaller())
    } 

    companion object {
      /**
       * The argument map mirrors the document: data = {old: $oldPassword, new: $newPassword},
       * resolved from the variables at read time.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("PersonChangePassword", "PersonChangePassword", mapOf<String, Any?>("data" to
            mapOf<String, Any?>("old" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
            "oldPassword"), "new" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
            "newPassword"))), false, null)
      ) 

      operator fun invoke(reader: ResponseReader): Data {
        // PersonChangePassword is declared non-null, so a missing or null field throws here
        // instead of producing a Data.
        val personChangePassword = reader.readObject<PersonChangePassword>(RESPONSE_FIELDS[0]) {
            reader -> PersonChangePassword(reader)
        }!!
        return Data(
            personChangePassword = personChangePassword
        )
      } 

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      } 
    } 
  } 

  data class PersonChangePassword(
    val __typename: String = "payloadResponse",
    val status: Status?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
    } 

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("Status", "Status", null, true, null)
      ) 

      operator fun invoke(reader: ResponseReader): PersonChangePassword {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Status is declared nullable, so a null Status is kept, and the marshaller writes it back
        // as null.
        val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) {
            reader -> Status(reader)
        } 
        return PersonChangePassword(
            __typename = __typename,
            status = status
        )
      } 

      fun Mapper(): ResponseFieldMapper<PersonChangePassword> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      } 
    } 
  } 

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    } 

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      ) 

      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as Status, so the fragment's fields come from the
        // same Status object.
        val fragments = Fragments(reader) 
        return Status(
            __typename = __typename,
            fragments = fragments
        )
      } 

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      } 
    } 

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(status.marshaller())
      } 

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        ) 

        operator fun invoke(reader: ResponseReader): Fragments {
          val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
              com.garvalix.academy.fragment.Status(reader)
          }!!
          return Fragments(
              status = status
          )
        } 

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        } 
      } 
    } 
  } 

  companion object {
    /**
     * Must stay in step with QUERY_DOCUMENT; regenerate it whenever the query text changes.
     */
    const val OPERATION_ID: String =
        "288a42bf299874bed418c4f08369a614f2fec9e5ab1f7068f437d4239d074cb0"

    /**
     * ${'$'} yields a literal $ inside the raw string, giving $oldPassword and $newPassword in the
     * document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation changePassword(${'$'}oldPassword:String, ${'$'}newPassword:Password!) {
          |  PersonChangePassword(data: {old: ${'$'}oldPassword, new: ${'$'}newPassword}) {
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
      // Must match the operation name "changePassword" in QUERY_DOCUMENT.
      override fun name(): String = "changePassword"
    } 
  } 
}
