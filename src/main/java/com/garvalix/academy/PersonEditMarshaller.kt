/*
 * Turns an instructor profile edit mutation into GraphQL input fields by writing each of its
 * values to an Apollo InputFieldWriter under a fixed key. Optional values are written only when
 * flagged as defined, while the spoken-language list, three type ids and currencyId are written on
 * every call. Keys are written in the order of the calls below, and nothing is stored between
 * calls.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.garvalix.academy.type.CustomType

class PersonEditMarshaller(private val mutation: PersonEditForInstuctorMutation) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Only a defined field is written, so an undefined one is left out of the input, while a
    // defined field whose value is null is still sent as null.
    if(mutation.first_name.defined) {
      writer.writeCustom("first_name", CustomType.NAME, mutation.first_name.value)
    }
    if(mutation.last_name.defined) {
      writer.writeCustom("last_name", CustomType.NAME, mutation.last_name.value)
    }
    if(mutation.date_of_birth.defined) {
      writer.writeCustom("date_of_birth", CustomType.DATE, mutation.date_of_birth.value)
    }
    if(mutation.gender.defined) {
      writer.writeBoolean("gender", mutation.gender.value)
    }
    if(mutation.countryId.defined) {
      writer.writeInt("countryId", mutation.countryId.value)
    }
    if(mutation.description.defined) {
      writer.writeCustom("description", CustomType.TEXT, mutation.description.value)
    }
    if(mutation.years_of_experience.defined) {
      writer.writeInt("years_of_experience", mutation.years_of_experience.value)
    }
    if(mutation.profileImage.defined) {
      writer.writeCustom("profileImage", CustomType.UPLOAD, mutation.profileImage.value)
    }
    if(mutation.certificates.defined) {
      // If the list value is null, the `?.let` gives a null ListWriter, so the key is sent as null
      // rather than as an empty list.
      writer.writeList("certificates", mutation.certificates.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          value.forEach {
            listItemWriter.writeCustom(CustomType.UPLOAD, it)
          }
        }
      })
    }
    if(mutation.profileVideo.defined) {
      writer.writeCustom("profileVideo", CustomType.UPLOAD, mutation.profileVideo.value)
    }
    // This list is written with no defined check, and each entry passes through toInt() first. The
    // key is capitalised unlike the property.
    writer.writeList("Spoken_Language_User") { listItemWriter ->
      mutation.spoken_Language_User.forEach {
        listItemWriter.writeInt(it.toInt())
      }
    }
    // These ids and currencyId are plain values with no defined flag, so they go into every
    // request.
    writer.writeInt("student_gender_types_id", mutation.student_gender_types_id)
    writer.writeInt("student_age_types_id", mutation.student_age_types_id)
    writer.writeInt("courses_types_id", mutation.courses_types_id)
    if(mutation.rate_15_min.defined) {
      writer.writeInt("rate_15_min", mutation.rate_15_min.value)
    }
    if(mutation.rate_30_min.defined) {
      writer.writeInt("rate_30_min", mutation.rate_30_min.value)
    }
    if(mutation.rate_60_min.defined) {
      writer.writeInt("rate_60_min", mutation.rate_60_min.value)
    }
    if(mutation.selectedRate.defined) {
      writer.writeInt("selectedRate", mutation.selectedRate.value)
    }
    writer.writeInt("currencyId", mutation.currencyId)
    if(mutation.delete_certificates_ids.defined) {
      // Same null handling as certificates: a null list sends null for the key.
      writer.writeList("delete_certificates_ids", mutation.delete_certificates_ids.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          value.forEach {
            listItemWriter.writeInt(it)
          }
        }
      })
    }
    if(mutation.isProfilePublic.defined) {
      writer.writeBoolean("isProfilePublic", mutation.isProfilePublic.value)
    }
  }
}
