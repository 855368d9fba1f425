/*
 * Describes one GraphQL mutation that sends an optional description and years of experience to the
 * PersonEdit field and reads back a status and a sub-instructor record. The constructor's two
 * Input values feed a private variables object, which both lists them as a map and writes them
 * through an InputFieldWriter; OperationRequestBodyComposer combines these with QUERY_DOCUMENT and
 * OPERATION_ID into the request body. Responses flow the other way: parse hands the bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data, PersonEdit,
 * Status and SubInstructor each read their fields from a ResponseReader by index into their own
 * RESPONSE_FIELDS array, and each has a marshaller that writes those fields back in the same
 * order.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both arguments default to Input.absent(), so a caller sets only the fields it wants to change.
 * An absent field is left out of the variables entirely, while a defined field is sent even when
 * its value is null.
 */
data class PersonEditStep2Mutation(
	val description: Input<Any> = Input.absent(),
	val years_of_experience: Input<Int> = Input.absent()
) : Mutation<PersonEditStep2Mutation.Data, PersonEditStep2Mutation.Data, Operation.Variables> {
	override fun operationId(): String = OPERATION_ID
	override fun queryDocument(): String = QUERY_DOCUMENT
	/**
	 * Data is both the raw and the wrapped type, so the value passes through unchanged, null
	 * included.
	 */
	override fun wrapData(data: Data?): Data? = data
	override fun variables(): Operation.Variables = variables
	override fun name(): OperationName = OPERATION_NAME
	/**
	 * Each call returns a new mapper that builds the top-level Data from the reader.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return object : ResponseFieldMapper<Data> {
			override fun map(responseReader: ResponseReader): Data {
				return Data(responseReader)
			}
		}
	}

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * The ByteString is written into a new okio Buffer so that both overloads go through the
	 * BufferedSource path.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * The overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT.
	 */
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
	override fun parse(byteString: ByteString): Response<Data>  = parse(byteString, ScalarTypeAdapters.DEFAULT)
	/**
	 * Both short forms pass autoPersistQueries = false and withQueryDocument = true.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)
	override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
			scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
			operation = this,
			autoPersistQueries = autoPersistQueries,
			withQueryDocument = withQueryDocument,
			scalarTypeAdapters = scalarTypeAdapters
			)

	@Transient
	private val variables: Operation.Variables =   object : Operation.Variables() {
		// The keys match the variable names in QUERY_DOCUMENT and the variableName entries in
		// Data's RESPONSE_FIELDS. The map is empty when both Inputs are absent.
		override fun valueMap(): Map<String, Any?> =   mutableMapOf<String, Any?>().apply {
			if (description.defined) {
				this["description"] = description.value
			}
			if (years_of_experience.defined) {
				this["years_of_experience"] = years_of_experience.value
			}
		}

		// description is written as the TEXT custom scalar through whichever ScalarTypeAdapters
		// are in use, so its Any value must be a type that adapter accepts. years_of_experience is
		// written as a plain Int.
		override fun marshaller(): InputFieldMarshaller =   object : InputFieldMarshaller {
			override fun marshal(writer: InputFieldWriter) {
				if (description.defined) {
					writer.writeCustom("description", CustomType.TEXT, description.value)
				}
				if (years_of_experience.defined) {
					writer.writeInt("years_of_experience", years_of_experience.value)
				}
			}
		}
	}

	/**
	 * Status and SubInstructor are nullable, matching the true nullability flags in
	 * RESPONSE_FIELDS, so either can be null when the response has no object for it.
	 */
	data class PersonEdit(
		val __typename: String = "PersonResponse",
		val status: Status?,
		val subInstructor: SubInstructor?
	) {
		/**
		 * Fields are written in RESPONSE_FIELDS order. A null child produces a null object for
		 * that field.
		 */
		fun marshaller(): ResponseFieldMarshaller =   ResponseFieldMarshaller {
			writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
			writer.writeObject(RESPONSE_FIELDS[2], subInstructor?.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("Status", "Status", null, true, null),
				ResponseField.forObject("SubInstructor", "SubInstructor", null, true, null)
			)
			/**
			 * Fields are read by array index, so the array order must stay in step with both this
			 * reader and the marshaller. A null __typename throws through the !!.
			 */
			operator fun invoke(reader: ResponseReader): PersonEdit = reader.run {
				PersonEdit(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					status = readObject<Status>(RESPONSE_FIELDS[1]) {
						reader ->
						Status(reader)
					},
					subInstructor = readObject<SubInstructor>(RESPONSE_FIELDS[2]) {
						reader ->
						SubInstructor(reader)
					}
				)
			}

			fun Mapper(): ResponseFieldMapper<PersonEdit> = ResponseFieldMapper.invoke { PersonEdit(it) }
		}
	}

	/**
	 * Status holds only __typename plus the fragment wrapper. The check, code and message fields
	 * requested by the status fragment are reached through Fragments.
	 */
	data class Status(
		val __typename: String = "Status",
		val fragments: Status.Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller =   ResponseFieldMarshaller {
			writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// The fragment marshaller writes into the same writer, so its fields land at this
			// object's level rather than as a nested object.
			fragments.marshaller().marshal(writer)
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)
			/**
			 * Fragments is built from the same reader right after __typename is read, so the
			 * fragment reads its fields from this Status object.
			 */
			operator fun invoke(reader: ResponseReader): Status = reader.run {
				Status(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					fragments = Status.Fragments(reader)
				)
			}

			fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper.invoke { Status(it) }
		}

		data class Fragments(
			val status: com.garvalix.academy.fragment.Status
		) {
			fun marshaller(): ResponseFieldMarshaller =   ResponseFieldMarshaller {
				writer ->
				writer.writeFragment(status.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)
				/**
				 * If readFragment returns null, the !! throws a NullPointerException, so a
				 * constructed Fragments always holds a status.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = reader.run {
					Fragments(
						status = reader.readFragment(RESPONSE_FIELDS[0]) {
							reader ->
							com.garvalix.academy.fragment.Status(reader)
						}!!
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
			}
		}
	}

	/**
	 * SubInstructor has the same shape as Status, wrapping the subInstructor fragment on
	 * meSubInstructor. That fragment covers the profile fields, the rate fields and the nested
	 * list fields.
	 */
	data class SubInstructor(
		val __typename: String = "meSubInstructor",
		val fragments: SubInstructor.Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller =   ResponseFieldMarshaller {
			writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)
			/**
			 * The reading order matches Status: first __typename, then the fragment from the same
			 * reader.
			 */
			operator fun invoke(reader: ResponseReader): SubInstructor = reader.run {
				SubInstructor(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					fragments = SubInstructor.Fragments(reader)
				)
			}

			fun Mapper(): ResponseFieldMapper<SubInstructor> = ResponseFieldMapper.invoke { SubInstructor(it) }
		}

		data class Fragments(
			val subInstructor: com.garvalix.academy.fragment.SubInstructor
		) {
			fun marshaller(): ResponseFieldMarshaller =   ResponseFieldMarshaller {
				writer ->
				writer.writeFragment(subInstructor.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)
				/**
				 * As in Status.Fragments, a null fragment throws through the !! instead of
				 * producing an empty wrapper.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = reader.run {
					Fragments(
						subInstructor = reader.readFragment(RESPONSE_FIELDS[0]) {
							reader ->
							com.garvalix.academy.fragment.SubInstructor(reader)
						}!!
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
			}
		}
	}

	/**
	 * Data is the root of the mutation's result and always holds a non-null personEdit.
	 */
	data class Data(
		val personEdit: PersonEdit
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller =   ResponseFieldMarshaller {
			writer ->
			writer.writeObject(RESPONSE_FIELDS[0], personEdit.marshaller())
		}

		companion object {
			/**
			 * The argument map does not hold values. Its "kind": "Variable" entries name the
			 * operation variables, which are resolved against the operation's variables when the
			 * field is looked up.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject("PersonEdit", "PersonEdit", mapOf(
				"data" to
				mapOf(
				"description" to
				mapOf(
				"kind" to "Variable",
				"variableName" to "description"
				),
				"years_of_experience" to
				mapOf(
				"kind" to "Variable",
				"variableName" to "years_of_experience"
				)
				)
				), false, null)
			)
			/**
			 * If PersonEdit is null in the response, the !! throws here instead of producing a
			 * Data.
			 */
			operator fun invoke(reader: ResponseReader): Data = reader.run {
				Data(
					personEdit = readObject<PersonEdit>(RESPONSE_FIELDS[0]) {
						reader ->
						PersonEdit(reader)
					}!!
				)
			}

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
		}
	}
	companion object {
		const val OPERATION_ID: String = "3a6e2bec1122b3aeb1e029808db18f033548eb27860f553aa4c2fb5a049f88e1"
		/**
		 * trimMargin strips each line up to its "|" margin, and ${'$'} yields a literal dollar
		 * sign for GraphQL variable syntax. The minifier then condenses the text once, when the
		 * companion object is initialized.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation personEditStep2(${'$'}description: Text, ${'$'}years_of_experience: Int) {
          |  PersonEdit(data: {description: ${'$'}description, years_of_experience: ${'$'}years_of_experience}) {
          |    __typename
          |    Status {
          |      __typename
          |      ...status
          |    }
          |    SubInstructor {
          |      __typename
          |      ...subInstructor
          |    }
          |  }
          |}
          |fragment status on Status {
          |  __typename
          |  check
          |  code
          |  message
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
		 * The name matches the mutation name declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "personEditStep2"
    }
  }
}
