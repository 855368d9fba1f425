/*
 * Converts one instructor object between a GraphQL response and a Kotlin value, in both
 * directions. The companion invoke reads each field by its index in RESPONSE_FIELDS through a
 * ResponseReader, and marshaller writes the same fields back in the same index order through a
 * ResponseWriter. Country, Courses_type and Certificate each hold their own __typename plus a
 * Fragments holder that hands the reading and writing to the fragment types of the same name.
 * FRAGMENT_DEFINITION holds the query text whose selection lines up with RESPONSE_FIELDS.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.garvalix.academy.type.CustomType

/**
 * Nullable properties match the entries flagged true (optional) in RESPONSE_FIELDS. invoke reads
 * every non-null property with !!, so a response missing any one of them throws
 * NullPointerException. The __typename default applies only when the class is built directly,
 * because invoke always passes the value it read.
 */
data class InstructorPublic (
	val __typename: String = "instructor",
	val id: Int,
	val first_name: String,
	val last_name: String,
	val description: String,
	val years_of_experience: Int,
	val rate_15_min: Int?,
	val rate_30_min: Int?,
	val rate_60_min: Int?,
	val public_rate_minutes_type_id: Int?,
	val country: Country?,
	val courses_type: Courses_type,
	val profile_video_name: String?,
	val profile_video_url: String?,
	val profile_image: String,
	val certificates: List<Certificate>?,
	val average_ratings: Int?
) : GraphqlFragment {
	/**
	 * Only builds the lambda. Nothing is written until marshal is called on the result, and each
	 * write uses the same index that invoke reads, so the two must change together.
	 */
	override fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], id)
			// The cast holds only while index 2 stays a forCustomType entry. The same applies to
			// indices 3 and 4.
			writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, first_name)
			writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, last_name)
			writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, description)
			writer.writeInt(RESPONSE_FIELDS[5], years_of_experience)
			// writeInt takes the nullable rates as they are, so a missing rate is written as null
			// rather than skipped.
			writer.writeInt(RESPONSE_FIELDS[6], rate_15_min)
			writer.writeInt(RESPONSE_FIELDS[7], rate_30_min)
			writer.writeInt(RESPONSE_FIELDS[8], rate_60_min)
			writer.writeInt(RESPONSE_FIELDS[9], public_rate_minutes_type_id)
			// When country is null, a null marshaller is passed and the optional field is written
			// as null.
			writer.writeObject(RESPONSE_FIELDS[10], country?.marshaller())
			writer.writeObject(RESPONSE_FIELDS[11], courses_type.marshaller())
			writer.writeString(RESPONSE_FIELDS[12], profile_video_name)
			writer.writeString(RESPONSE_FIELDS[13], profile_video_url)
			writer.writeString(RESPONSE_FIELDS[14], profile_image)
			// A null certificates list makes value null, so forEach never runs. Otherwise each
			// certificate writes itself as one list item through its own marshaller.
			writer.writeList(RESPONSE_FIELDS[15], certificates) { value, listItemWriter ->
				value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
			}
			writer.writeInt(RESPONSE_FIELDS[16], average_ratings)
		}
	}

	/**
	 * Wraps the nested country object. The wrapper keeps __typename itself, and Fragments carries
	 * the fields selected by the spread ...country.
	 */
	data class Country(
		val __typename: String = "Country",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// The fragment writes into the same writer right after __typename, so its fields
				// sit flat in this object instead of in a nested one.
				fragments.marshaller().marshal(writer)
			}
		}

		data class Fragments(
			val country: com.garvalix.academy.fragment.Country
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(country.marshaller())
				}
			}

			companion object {
				/**
				 * Single entry that readFragment uses to locate the country fragment inside the
				 * current object.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * The !! makes a country object whose fragment reads as null throw instead of
				 * producing an empty Fragments.
				 */
				operator fun invoke(reader: ResponseReader): Fragments {
					return Fragments(
						country = reader.readFragment<com.garvalix.academy.fragment.Country>(RESPONSE_FIELDS[0]) { reader ->
							com.garvalix.academy.fragment.Country.invoke(reader)
						}!!
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper { responseReader ->
						Fragments.invoke(responseReader)
					}
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * __typename and the fragment fields are read from the same reader, which means the
			 * same response object.
			 */
			operator fun invoke(reader: ResponseReader): Country {
				return Country(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
				)
			}

			fun Mapper(): ResponseFieldMapper<Country> {
				return ResponseFieldMapper { responseReader ->
					Country.invoke(responseReader)
				}
			}
		}
	}

	/**
	 * Same shape as Country, wrapping the required courses_type object and its courseType
	 * fragment.
	 */
	data class Courses_type(
		val __typename: String = "courseType",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// Same order as Country: __typename first, then the fragment's fields in the same
				// object.
				fragments.marshaller().marshal(writer)
			}
		}

		data class Fragments(
			val courseType: CourseType
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(courseType.marshaller())
				}
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments {
					// Throws if the courseType fragment cannot be read, matching the non-null
					// courseType property.
					return Fragments(
						courseType = reader.readFragment<CourseType>(RESPONSE_FIELDS[0]) { reader ->
							CourseType.invoke(reader)
						}!!
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper { responseReader ->
						Fragments.invoke(responseReader)
					}
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Courses_type {
				return Courses_type(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
				)
			}

			fun Mapper(): ResponseFieldMapper<Courses_type> {
				return ResponseFieldMapper { responseReader ->
					Courses_type.invoke(responseReader)
				}
			}
		}
	}

	/**
	 * Same shape as Country, used for each element of the optional certificates list.
	 */
	data class Certificate(
		val __typename: String = "certificate",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				fragments.marshaller().marshal(writer)
			}
		}

		data class Fragments(
			val certificate: com.garvalix.academy.fragment.Certificate
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(certificate.marshaller())
				}
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments {
					// A certificate element whose fragment reads as null throws here, so no
					// Fragments value ever holds a null certificate.
					return Fragments(
						certificate = reader.readFragment<com.garvalix.academy.fragment.Certificate>(RESPONSE_FIELDS[0]) { reader ->
							com.garvalix.academy.fragment.Certificate.invoke(reader)
						}!!
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper { responseReader ->
						Fragments.invoke(responseReader)
					}
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Certificate {
				return Certificate(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
				)
			}

			fun Mapper(): ResponseFieldMapper<Certificate> {
				return ResponseFieldMapper { responseReader ->
					Certificate.invoke(responseReader)
				}
			}
		}
	}

	companion object {
		/**
		 * Index order is the contract shared by invoke and marshaller, so inserting an entry
		 * shifts every later index in both. The boolean argument marks a field optional and
		 * matches the nullability of the property. Indices 2 to 4 are custom types (NAME, TEXT)
		 * that invoke reads as String.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forInt("id", "id", null, false, null),
			ResponseField.forCustomType("first_name", "first_name", null, false, CustomType.NAME, null),
			ResponseField.forCustomType("last_name", "last_name", null, false, CustomType.NAME, null),
			ResponseField.forCustomType("description", "description", null, false, CustomType.TEXT, null),
			ResponseField.forInt("years_of_experience", "years_of_experience", null, false, null),
			ResponseField.forInt("rate_15_min", "rate_15_min", null, true, null),
			ResponseField.forInt("rate_30_min", "rate_30_min", null, true, null),
			ResponseField.forInt("rate_60_min", "rate_60_min", null, true, null),
			ResponseField.forInt("public_rate_minutes_type_id", "public_rate_minutes_type_id", null, true, null),
			ResponseField.forObject("country", "country", null, true, null),
			ResponseField.forObject("courses_type", "courses_type", null, false, null),
			ResponseField.forString("profile_video_name", "profile_video_name", null, true, null),
			ResponseField.forString("profile_video_url", "profile_video_url", null, true, null),
			ResponseField.forString("profile_image", "profile_image", null, false, null),
			ResponseField.forList("certificates", "certificates", null, true, null),
			ResponseField.forInt("average_ratings", "average_ratings", null, true, null)
		)

		/**
		 * Lists the same fields in the same order as RESPONSE_FIELDS. The nested spreads
		 * ...country, ...courseType and ...certificate are what the Fragments readers parse.
		 */
		val FRAGMENT_DEFINITION: String = "fragment instructorPublic on instructor {\n  __typename\n  id\n  first_name\n  last_name\n  description\n  years_of_experience\n  rate_15_min\n  rate_30_min\n  rate_60_min\n  public_rate_minutes_type_id\n  country {\n    __typename\n    ...country\n  }\n  courses_type {\n    __typename\n    ...courseType\n  }\n  profile_video_name\n  profile_video_url\n  profile_image\n  certificates {\n    __typename\n    ...certificate\n  }\n  average_ratings\n}"

		/**
		 * The required fields (__typename, id, the three custom strings, years_of_experience,
		 * courses_type and profile_image) throw through !! when null. Optional fields pass null
		 * through unchanged.
		 */
		operator fun invoke(reader: ResponseReader): InstructorPublic {
			return InstructorPublic(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				id = reader.readInt(RESPONSE_FIELDS[1])!!,
				first_name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
				last_name = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
				description = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
				years_of_experience = reader.readInt(RESPONSE_FIELDS[5])!!,
				rate_15_min = reader.readInt(RESPONSE_FIELDS[6]),
				rate_30_min = reader.readInt(RESPONSE_FIELDS[7]),
				rate_60_min = reader.readInt(RESPONSE_FIELDS[8]),
				public_rate_minutes_type_id = reader.readInt(RESPONSE_FIELDS[9]),
				country = reader.readObject<Country>(RESPONSE_FIELDS[10]) { reader ->
					Country.invoke(reader)
				},
				courses_type = reader.readObject<Courses_type>(RESPONSE_FIELDS[11]) { reader ->
					Courses_type.invoke(reader)
				}!!,
				profile_video_name = reader.readString(RESPONSE_FIELDS[12]),
				profile_video_url = reader.readString(RESPONSE_FIELDS[13]),
				profile_image = reader.readString(RESPONSE_FIELDS[14])!!,
				certificates = reader.readList<Certificate>(RESPONSE_FIELDS[15]) { reader ->
					reader.readObject<Certificate> { reader ->
						Certificate.invoke(reader)
					}
				}?.map { it!! },
				average_ratings = reader.readInt(RESPONSE_FIELDS[16])
			)
		}

		/**
		 * Wraps invoke in the ResponseFieldMapper interface, so a caller can pass a mapper object
		 * instead of the invoke function. Each call returns a new mapper.
		 */
		fun Mapper(): ResponseFieldMapper<InstructorPublic> {
			return ResponseFieldMapper { responseReader ->
				InstructorPublic.invoke(responseReader)
			}
		}
	}
}
