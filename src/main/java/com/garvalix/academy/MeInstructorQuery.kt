/*
 * Defines the meInstructor query, which takes no variables and fetches the meInstructors object
 * through the instructor fragment. On parsing, SimpleOperationResponseParser uses Data.Mapper(),
 * which calls Data.invoke to read the optional meInstructors. MeInstructors reads its __typename
 * and passes the same reader to Fragments, which builds the Instructor fragment object.
 * Marshalling walks the same chain back into a writer. The companion's single document holds the
 * instructor fragment together with every fragment it spreads, down to file.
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
import com.garvalix.academy.fragment.Instructor
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class MeInstructorQuery : Query<MeInstructorQuery.Data, MeInstructorQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * There are no variables, so the shared empty set is returned and no variable values are sent.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Uses Data.Mapper(), which calls Data.invoke, so the parser and any direct caller of Mapper go
   * down the same path.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Parses one full response. The parser gets its mapper from responseFieldMapper() and wraps the
   * mapped Data and any errors in a Response.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and turns persisted queries off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Passes ScalarTypeAdapters.DEFAULT inline instead of delegating, but gives the same body as
   * composeRequestBody(ScalarTypeAdapters.DEFAULT).
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload where the caller picks persisted-query mode and whether the document text is
   * included.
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

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val meInstructors: MeInstructors?
  ) : Operation.Data {
    /**
     * A null meInstructors reaches writeObject as a null marshaller through the safe call.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller(
        { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], meInstructors?.marshaller())
        })

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("meInstructors", "meInstructors", null, true, null)
        )

      // reader.run makes the reader the receiver, so readObject can be called without naming it.
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The field is declared nullable, so a null meInstructors gives Data with a null value
        // and MeInstructors is not built.
        val meInstructors = readObject<MeInstructors>(RESPONSE_FIELDS[0]) { reader ->
          MeInstructors.invoke(reader)
        }

        Data(
            meInstructors = meInstructors
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class MeInstructors(
    val __typename: String = "meInstructor",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the instructor fragment's fields into the same writer. This gives
     * one flat object, as the ...instructor spread does in the query.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller(
        { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        })

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      // __typename is required, so the !! throws if it is missing or null. Fragments gets the same
      // reader, so the fragment is read from the same JSON object as __typename.
      operator fun invoke(reader: ResponseReader): MeInstructors = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        MeInstructors(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<MeInstructors> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }

    data class Fragments(
      val instructor: Instructor
    ) {
      /**
       * writeFragment receives the fragment's own marshaller, so the field list for the instructor
       * comes from Instructor rather than from this class.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller(
          { writer ->
            writer.writeFragment(instructor.marshaller())
          })

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Instructor is required here; if readFragment yields null, the !! throws
          // NullPointerException and parsing of the whole response fails.
          val instructor = readFragment<Instructor>(RESPONSE_FIELDS[0]) { reader ->
            Instructor.invoke(reader)
          }!!

          Fragments(
              instructor = instructor
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "34f2ac40c7e328cf597af16b86ea3be5f750b9fe25e5d1f0b1a0cd86cc6d4da1"

    /**
     * trimMargin strips the leading "|" from each line, then minify compacts the text. Every
     * fragment spread, including the nested ones inside instructor, needs its definition in
     * this same document or the server rejects the query.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query meInstructor {
      |  meInstructors {
      |    __typename
      |    ...instructor
      |  }
      |}
      |fragment instructor on meInstructor {
      |  __typename
      |  id
      |  email
      |  first_name
      |  last_name
      |  gender
      |  date_of_birth
      |  years_of_experience
      |  description
      |  is_profile_public
      |  rate_15_min
      |  rate_30_min
      |  rate_60_min
      |  public_rate_minutes_type_id
      |  country {
      |    __typename
      |    ...country
      |  }
      |  currency_type {
      |    __typename
      |    ...currency_type
      |  }
      |  courses_type {
      |    __typename
      |    ...courseType
      |  }
      |  student_gender_types {
      |    __typename
      |    ...student_gender_types
      |  }
      |  student_age_types {
      |    __typename
      |    ...student_age_types
      |  }
      |  profile_video_name
      |  profile_video_url
      |  profile_video_name
      |  profile_video_url
      |  profile_image
      |  certificates {
      |    __typename
      |    ...certificate
      |  }
      |  Languages {
      |    __typename
      |    ...Language
      |  }
      |  is_Approval
      |  total_profile_views_counter
      |  total_students_counter
      |  total_earning_counter
      |  need_password
      |  is_profile_public
      |  count_notifications_un_read
      |  total_sessions_asked_un_seen
      |}
      |fragment country on Country {
      |  __typename
      |  id
      |  name
      |  flag
      |  country_code
      |}
      |fragment currency_type on currencyType {
      |  __typename
      |  id
      |  code
      |  symbol
      |  symbol_native
      |}
      |fragment courseType on courseType {
      |  __typename
      |  id
      |  name
      |}
      |fragment student_gender_types on studentGenderType {
      |  __typename
      |  id
      |  name
      |}
      |fragment student_age_types on studentAgeType {
      |  __typename
      |  id
      |  name
      |}
      |fragment certificate on certificate {
      |  __typename
      |  id
      |  file {
      |    __typename
      |    ...file
      |  }
      |}
      |fragment Language on languageType {
      |  __typename
      |  id
      |  name
      |}
      |fragment file on file {
      |  __typename
      |  id
      |  url
      |  name
      |  type
      |  size
      |}
      """.trimMargin()
    )

    /**
     * Returned by name(). It matches the operation name "meInstructor" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "meInstructor"
    }
  }
}
