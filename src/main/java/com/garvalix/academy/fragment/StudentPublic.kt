/*
 * Models the studentPublic fragment on the student type: an id, an email and names that are always
 * present, plus an optional profile image, gender and date of birth. invoke reads each field from
 * a ResponseReader through its descriptor in RESPONSE_FIELDS, and marshaller writes the fields
 * back through the same indices. Mapper wraps invoke as a ResponseFieldMapper. Email, the names
 * and date_of_birth go through custom scalar types, so their conversion depends on the adapters
 * that the reader and writer are configured with.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.type.CustomType
import java.util.Date

data class StudentPublic(
  val __typename: String = "student",
  val id: Int,
  val email: String,
  val first_name: String,
  val last_name: String,
  val profile_image: String?,
  val gender: Boolean?,
  val date_of_birth: Date?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    // These casts rely on indices 2, 3, 4 and 7 being built with forCustomType. Pointing one of
    // them at a plain field would throw ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, email)
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, first_name)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, last_name)
    writer.writeString(RESPONSE_FIELDS[5], profile_image)
    writer.writeBoolean(RESPONSE_FIELDS[6], gender)
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, date_of_birth)
  }

  companion object {
    /**
     * Fields 5 to 7 pass true as the optional flag, matching the three nullable properties. All
     * other fields are required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forCustomType("email", "email", null, false, CustomType.EMAIL, null),
      ResponseField.forCustomType("first_name", "first_name", null, false, CustomType.NAME, null),
      ResponseField.forCustomType("last_name", "last_name", null, false, CustomType.NAME, null),
      ResponseField.forString("profile_image", "profile_image", null, true, null),
      ResponseField.forBoolean("gender", "gender", null, true, null),
      ResponseField.forCustomType("date_of_birth", "date_of_birth", null, true, CustomType.DATE, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment studentPublic on student {\n"  + 
        "  __typename\n"  + 
        "  id\n"  + 
        "  email\n"  + 
        "  first_name\n"  + 
        "  last_name\n"  + 
        "  profile_image\n"  + 
        "  gender\n"  + 
        "  date_of_birth\n"  + 
        "}"

    operator fun invoke(reader: ResponseReader): StudentPublic {
       val __typename = reader.readString(RESPONSE_FIELDS[0])!!
       val id = reader.readInt(RESPONSE_FIELDS[1])!!
       // Email and the names are read as String through the EMAIL and NAME custom scalars. The !!
       // throws if any of them is absent.
       val email = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
       val first_name = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
       val last_name = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
       // There is no !! here, so a missing profile_image or gender becomes null instead of
       // throwing.
       val profile_image = reader.readString(RESPONSE_FIELDS[5])
       val gender = reader.readBoolean(RESPONSE_FIELDS[6])
       // date_of_birth is read as Date through the DATE custom type.
       val date_of_birth = reader.readCustomType<Date>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
       return StudentPublic(
        __typename = __typename, 
        id = id, 
        email = email, 
        first_name = first_name, 
        last_name = last_name, 
        profile_image = profile_image, 
        gender = gender, 
        date_of_birth = date_of_birth
      )
    }

    fun Mapper(): ResponseFieldMapper<StudentPublic> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
