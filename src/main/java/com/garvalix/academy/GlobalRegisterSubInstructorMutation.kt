/*
 * Defines one GraphQL mutation and its typed response model for the Apollo runtime. The mutation
 * registers a sub-instructor and verifies an email pin code in a single `globalRegister` call.
 * Outgoing requests are built by `OperationRequestBodyComposer`, which reads the query text, the
 * operation id and the variables object, where only defined optional inputs are written. Responses
 * go through `SimpleOperationResponseParser`, which calls `Data.Mapper`. From there each nested
 * `invoke` reads its own `RESPONSE_FIELDS` in index order and hands the same reader to a
 * `Fragments` class. Each `marshaller` walks that tree back out in the same order, using the same
 * arrays.
 */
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
import com.garvalix.academy.fragment.BearerToken
import com.garvalix.academy.type.CustomType
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Required arguments are plain values and are always sent. The four `Input` arguments default to
 * absent, and absent ones are left out of both the wire variables and `valueMap`. As a data class,
 * equality and hashing cover only these constructor properties, not the `variables` object built
 * in the body.
 */
data class GlobalRegisterSubInstructorMutation(
  val firstName: String,
  val lastName: String,
  val gender: Input<Boolean> = Input.absent(),
  val dateOfBirth: Input<Date> = Input.absent(),
  val password: String,
  val countryId: Input<Int> = Input.absent(),
  val email: String,
  val pinCode: String
) : Mutation<GlobalRegisterSubInstructorMutation.Data, GlobalRegisterSubInstructorMutation.Data,
    Operation.Variables> {
  /**
   * Returns the fixed id from the companion. The request body includes it when persisted queries
   * are requested through the three-argument `composeRequestBody`.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the value unchanged, because the raw and wrapped data types are both `Data`.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Returns a new mapper on each call; it is the entry point `SimpleOperationResponseParser` uses
   * to turn the response's data object into `Data`.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Reads the whole response envelope, data and errors, from `source`. The data is built through
   * `responseFieldMapper`, and `scalarTypeAdapters` decodes custom scalars such as `Date`.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio `Buffer` so every overload ends in the `BufferedSource` path above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument form, with `ScalarTypeAdapters.DEFAULT` in place of caller-supplied
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes `false, true`: no automatic persisted-query mode, and the full query document text is
   * sent with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags. For example, passing `true, false` sends the operation id
   * without the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // Writes variables in declaration order. Custom scalars go through `writeCustom` with their
      // `CustomType`, so the registered adapter for `NAME`, `DATE`, `PASSWORD` or `EMAIL` formats
      // the value. `gender`, `countryId` and `pinCode` use the built-in Boolean, Int and String
      // writers.
      return InputFieldMarshaller { writer ->
        writer.writeCustom("firstName", CustomType.NAME, firstName)
        writer.writeCustom("lastName", CustomType.NAME, lastName)
        // The test is `defined`, not the value. A defined `Input` holding null still reaches the
        // writer, while `Input.absent()` omits the `gender` key entirely.
        if (gender.defined) {
          writer.writeBoolean("gender", gender.value)
        }
        if (dateOfBirth.defined) {
          writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth.value)
        }
        writer.writeCustom("password", CustomType.PASSWORD, password)
        if (countryId.defined) {
          writer.writeInt("countryId", countryId.value)
        }
        writer.writeCustom("email", CustomType.EMAIL, email)
        writer.writeString("pinCode", pinCode)
      }
    }

    // Mirrors the marshaller's keys and conditions but stores raw Kotlin values without scalar
    // conversion. `dateOfBirth`, for example, stays a `java.util.Date` here.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["firstName"] = firstName
      result["lastName"] = lastName
      if (gender.defined) {
        result["gender"] = gender.value
      }
      if (dateOfBirth.defined) {
        result["dateOfBirth"] = dateOfBirth.value
      }
      result["password"] = password
      if (countryId.defined) {
        result["countryId"] = countryId.value
      }
      result["email"] = email
      result["pinCode"] = pinCode
      return result
    }
  }

  companion object {
    /**
     * Sent as the operation's id. It must change whenever `QUERY_DOCUMENT` changes, or a server
     * holding persisted queries would run a different document.
     */
    const val OPERATION_ID: String =
        "00ba6f608964ee012bddeff7d09c45fd68ada49c609a6be1f5b514578ccaf7d5"

    /**
     * Minified once when the companion initialises. The text must contain every fragment the
     * selection spreads, nested ones included, because the server resolves them only from this
     * document. Variable names here must match the keys written by `marshaller()` and
     * `valueMap()`. Selected fields must match the `RESPONSE_FIELDS` arrays and the fragment
     * classes that parse them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation globalRegisterSubInstructor(\$firstName:Name!, " +
        "\$lastName:Name!, \$gender:Boolean, \$dateOfBirth:Date, \$password:Password!, " +
        "\$countryId:Int, \$email:Email!, \$pinCode:String!) {\n  globalRegister(data: " +
        "{subInstructorsInput: {first_name: \$firstName, last_name: \$lastName, gender: " +
        "\$gender, date_of_birth: \$dateOfBirth, password: \$password, country_id: \$countryId}, " +
        "verifyPinCodeInput: {email: \$email, pin_code: \$pinCode}}) {\n    __typename\n    " +
        "BearerTokenResponse {\n      __typename\n      ...bearerToken\n    }\n    Status {\n   " +
        "   __typename\n      ...status\n    }\n    SubInstructor {\n      __typename\n      " +
        "...subInstructor\n    }\n  }\n}\nfragment bearerToken on BearerTokenResponse {\n  " +
        "__typename\n  access_token\n  refresh_token\n  expires_in\n}\nfragment status on " +
        "Status {\n  __typename\n  check\n  code\n  message\n}\nfragment subInstructor on " +
        "meSubInstructor {\n  __typename\n  id\n  email\n  first_name\n  last_name\n  gender\n " +
        " date_of_birth\n  years_of_experience\n  description\n  country {\n    __typename\n  " +
        "  ...country\n  }\n  Languages {\n    __typename\n    ...Language\n  }\n  " +
        "student_gender_types {\n    __typename\n    ...student_gender_types\n  }\n  " +
        "student_age_types {\n    __typename\n    ...student_age_types\n  }\n  courses_type {\n " +
        "   __typename\n    ...courseType\n  }\n  rate_15_min\n  rate_30_min\n  rate_60_min\n  " +
        "public_rate_minutes_type_id\n  need_password\n  is_profile_public\n}\nfragment country " +
        "on Country {\n  __typename\n  id\n  name\n  flag\n  country_code\n}\nfragment Language " +
        "on languageType {\n  __typename\n  id\n  name\n}\nfragment student_gender_types on " +
        "studentGenderType {\n  __typename\n  id\n  name\n}\nfragment student_age_types on " +
        "studentAgeType {\n  __typename\n  id\n  name\n}\nfragment courseType on " +
        "courseType {\n  __typename\n  id\n  name\n}"
    )

    /**
     * The name the runtime reports for this operation; it equals the name in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "globalRegisterSubInstructor"
    }
  }

  /**
   * Root of the parsed result. `globalRegister` is non-null, so a response with a null
   * `globalRegister` fails while parsing instead of yielding a `Data`.
   */
  data class Data(
    val globalRegister: GlobalRegister
  ) : Operation.Data {
    /**
     * Writes the root field back out through the nested `GlobalRegister` marshaller, using the
     * same `RESPONSE_FIELDS[0]` entry the reader uses.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], globalRegister.marshaller())
    }

    companion object {
      /**
       * Describes the single root field as non-optional. Its argument map copies the document's
       * nested `data` input, marking each leaf as a variable reference by name. That way the
       * runtime can resolve it against the current variables, for example `pin_code` against
       * `pinCode`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("globalRegister", "globalRegister",
              mapOf(
                  Pair("data", mapOf(
                      Pair("subInstructorsInput", mapOf(
                          Pair("first_name", mapOf(
                              Pair("kind", "Variable"),
                              Pair("variableName", "firstName")
                          )),
                          Pair("last_name", mapOf(
                              Pair("kind", "Variable"),
                              Pair("variableName", "lastName")
                          )),
                          Pair("gender", mapOf(
                              Pair("kind", "Variable"),
                              Pair("variableName", "gender")
                          )),
                          Pair("date_of_birth", mapOf(
                              Pair("kind", "Variable"),
                              Pair("variableName", "dateOfBirth")
                          )),
                          Pair("password", mapOf(
                              Pair("kind", "Variable"),
                              Pair("variableName", "password")
                          )),
                          Pair("country_id", mapOf(
                              Pair("kind", "Variable"),
                              Pair("variableName", "countryId")
                          ))
                      )),
                      Pair("verifyPinCodeInput", mapOf(
                          Pair("email", mapOf(
                              Pair("kind", "Variable"),
                              Pair("variableName", "email")
                          )),
                          Pair("pin_code", mapOf(
                              Pair("kind", "Variable"),
                              Pair("variableName", "pinCode")
                          ))
                      ))
                  ))
              ), false, null)
      )

      /**
       * `readObject` returns null for a null field, and `!!` turns that into a
       * `NullPointerException`, which aborts parsing of the whole response.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val globalRegister = readObject<GlobalRegister>(RESPONSE_FIELDS[0]) { reader ->
          GlobalRegister(reader)
        }!!
        Data(
            globalRegister = globalRegister
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  /**
   * All three result branches are nullable and only `__typename` is required. The `"AuthResponse"`
   * default applies only when code builds an instance directly; parsed instances take the server's
   * value.
   */
  data class GlobalRegister(
    val __typename: String = "AuthResponse",
    val bearerTokenResponse: BearerTokenResponse?,
    val status: Status?,
    val subInstructor: SubInstructor?
  ) {
    /**
     * Writes fields by the same indexes the reader uses; a null branch is written as a null object
     * through its null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], bearerTokenResponse?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], status?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], subInstructor?.marshaller())
    }

    companion object {
      /**
       * Indexes 1 to 3 are declared optional (`true`), which is why their reads below carry no
       * `!!`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("BearerTokenResponse", "BearerTokenResponse", null, true, null),
          ResponseField.forObject("Status", "Status", null, true, null),
          ResponseField.forObject("SubInstructor", "SubInstructor", null, true, null)
      )

      /**
       * Reads `__typename` first, then each branch in array order. `__typename` is required, so a
       * missing one throws through `!!`.
       */
      operator fun invoke(reader: ResponseReader): GlobalRegister = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val bearerTokenResponse = readObject<BearerTokenResponse>(RESPONSE_FIELDS[1]) { reader ->
          BearerTokenResponse(reader)
        }
        val status = readObject<Status>(RESPONSE_FIELDS[2]) { reader ->
          Status(reader)
        }
        val subInstructor = readObject<SubInstructor>(RESPONSE_FIELDS[3]) { reader ->
          SubInstructor(reader)
        }
        GlobalRegister(
            __typename = __typename,
            bearerTokenResponse = bearerTokenResponse,
            status = status,
            subInstructor = subInstructor
        )
      }

      fun Mapper(): ResponseFieldMapper<GlobalRegister> = ResponseFieldMapper { reader ->
        GlobalRegister(reader)
      }
    }
  }

  /**
   * Wraps the `status` fragment. The outer `__typename` is kept alongside the fragment data read
   * from the same JSON object.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the current object, not as a nested one, matching how the
      // fragment was spread in the query.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Status = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Uses the same `reader`, so the fragment's fields come from the very object whose
        // `__typename` was just read.
        val fragments = Fragments(reader)
        Status(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { reader ->
        Status(reader)
      }
    }

    /**
     * Holds the one fragment spread on `Status`. Its parsing is delegated to
     * `com.garvalix.academy.fragment.Status`.
     */
    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null result from `readFragment` becomes a `NullPointerException` through `!!`,
          // failing the parse of the enclosing `Status`.
          val status = readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Status(reader)
          }!!
          Fragments(
              status = status
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * Same wrapper shape as `Status`, for the token branch. The tokens themselves live in the
   * `BearerToken` fragment held by `fragments`.
   */
  data class BearerTokenResponse(
    val __typename: String = "BearerTokenResponse",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Appends the fragment's fields to this object after `__typename`, mirroring the read order
      // in `invoke`.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BearerTokenResponse = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Hands the same reader on, so `BearerToken` parses `access_token`, `refresh_token` and
        // `expires_in` from this object.
        val fragments = Fragments(reader)
        BearerTokenResponse(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BearerTokenResponse> = ResponseFieldMapper { reader ->
        BearerTokenResponse(reader)
      }
    }

    /**
     * Holds the `bearerToken` spread; callers reach the token values through
     * `fragments.bearerToken`.
     */
    data class Fragments(
      val bearerToken: BearerToken
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(bearerToken.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The `!!` makes a missing `bearerToken` fragment fail the whole parse, even though the
          // surrounding `BearerTokenResponse` field itself is optional.
          val bearerToken = readFragment<BearerToken>(RESPONSE_FIELDS[0]) { reader ->
            BearerToken(reader)
          }!!
          Fragments(
              bearerToken = bearerToken
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * Wrapper for the registered profile. The `"meSubInstructor"` default matches the type the
   * `subInstructor` fragment is declared on.
   */
  data class SubInstructor(
    val __typename: String = "meSubInstructor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the profile fragment's fields into this object after `__typename`.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SubInstructor = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes the reader on, so the nested `country`, `Languages` and other selections are
        // parsed inside the fragment class, not here.
        val fragments = Fragments(reader)
        SubInstructor(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<SubInstructor> = ResponseFieldMapper { reader ->
        SubInstructor(reader)
      }
    }

    /**
     * Holds the `subInstructor` spread. Changing the fragment's selection in `QUERY_DOCUMENT`
     * requires matching changes in that fragment class.
     */
    data class Fragments(
      val subInstructor: com.garvalix.academy.fragment.SubInstructor
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(subInstructor.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // As with the other wrappers, `!!` turns an absent fragment into a parse failure instead
          // of a null profile.
          val subInstructor = readFragment<com.garvalix.academy.fragment.SubInstructor>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.SubInstructor(reader)
          }!!
          Fragments(
              subInstructor = subInstructor
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }
}
