/*
 * Defines a GraphQL query with no variables that asks for the `meSubInstructors` object and reads
 * its fields through the `subInstructor` fragment. Parsing runs `SimpleOperationResponseParser`
 * with `Data.Mapper()`, so a response is built top-down: `Data.invoke`, then
 * `MeSubInstructors.invoke`, then `Fragments.invoke`, and finally `SubInstructor.invoke` on the
 * same reader. The marshallers go the other way and write each level back into a `ResponseWriter`
 * in the same nesting. The request body built by `composeRequestBody` embeds the minified
 * `QUERY_DOCUMENT` unless the caller opts out.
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
import com.garvalix.academy.fragment.SubInstructor
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class MeSubInstructorQuery : Query<MeSubInstructorQuery.Data, MeSubInstructorQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Raw and wrapped data share the type `Data`, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query takes no arguments, so the shared empty variables object is used for every request.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The parser reads the JSON and hands the `data` object to `responseFieldMapper()`, which is how
   * `Data.invoke` gets called.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * The bytes are written into a new `Buffer` so that they can be read through the
   * `BufferedSource` overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the one with no arguments fix `autoPersistQueries` to false and
   * `withQueryDocument` to true, so the full query text goes out with each request.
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

  /**
   * This is the only overload that lets the caller leave out the query text or turn on
   * persisted-query mode.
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
    val meSubInstructors: MeSubInstructors?
  ) : Operation.Data {
    /**
     * When `meSubInstructors` is null, the writer gets a null marshaller for field 0.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller(
        { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], meSubInstructors?.marshaller())
        })

    companion object {
      // The `true` argument marks the field as nullable, which matches the nullable
      // `meSubInstructors` property.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("meSubInstructors", "meSubInstructors", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val meSubInstructors = readObject<MeSubInstructors>(RESPONSE_FIELDS[0]) { reader ->
          MeSubInstructors.invoke(reader)
        }

        Data(
            meSubInstructors = meSubInstructors
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class MeSubInstructors(
    val __typename: String = "meSubInstructor",
    val fragments: Fragments
  ) {
    /**
     * `__typename` is written first. The fragment's fields then go into the same writer, so they
     * sit at the same level as `__typename` rather than under a nested key.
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

      operator fun invoke(reader: ResponseReader): MeSubInstructors = reader.run {
        // The field is declared non-null, so a response without `__typename` fails here with a
        // `NullPointerException`.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // `Fragments` reads from the same reader at the same object level, because fragment fields
        // are spread into this object and not nested under their own key.
        val fragments = Fragments(reader)

        MeSubInstructors(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<MeSubInstructors> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }

    data class Fragments(
      val subInstructor: SubInstructor
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller(
          { writer ->
            writer.writeFragment(subInstructor.marshaller())
          })

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The `!!` makes the fragment mandatory: if `readFragment` yields null, building
          // `MeSubInstructors` fails with a `NullPointerException`.
          val subInstructor = readFragment<SubInstructor>(RESPONSE_FIELDS[0]) { reader ->
            SubInstructor.invoke(reader)
          }!!

          Fragments(
              subInstructor = subInstructor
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
     * This fixed identifier is what `operationId()` returns for this query.
     */
    const val OPERATION_ID: String =
        "a01b9e02f72f40889b5bf29fdc9e35311137a11fefc34710ddcaa1165ca9d9f2"

    /**
     * `trimMargin` removes everything up to and including each leading `|`, and `minify` then
     * compacts the text. The query selects `meSubInstructors` and spreads `subInstructor`, which
     * in turn pulls in the `country`, `Language`, `student_gender_types`, `student_age_types` and
     * `courseType` fragments declared below it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query meSubInstructor {
      |  meSubInstructors {
      |    __typename
      |    ...subInstructor
      |  }
      |}
      |fragment subInstructor on meSubInstructor {
      |  __typename
      |  id
      |  email
      |  first_name
      |  last_name
      |  gender
      |  date_of_birth
      |  years_of_experience
      |  description
      |  country {
      |    __typename
      |    ...country
      |  }
      |  Languages {
      |    __typename
      |    ...Language
      |  }
      |  student_gender_types {
      |    __typename
      |    ...student_gender_types
      |  }
      |  student_age_types {
      |    __typename
      |    ...student_age_types
      |  }
      |  courses_type {
      |    __typename
      |    ...courseType
      |  }
      |  rate_15_min
      |  rate_30_min
      |  rate_60_min
      |  public_rate_minutes_type_id
      |  need_password
      |  is_profile_public
      |}
      |fragment country on Country {
      |  __typename
      |  id
      |  name
      |  flag
      |  country_code
      |}
      |fragment Language on languageType {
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
      |fragment courseType on courseType {
      |  __typename
      |  id
      |  name
      |}
      """.trimMargin()
    )

    /**
     * `name()` on the query returns this object, and its `name()` matches the operation name in
     * `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "meSubInstructor"
    }
  }
}
