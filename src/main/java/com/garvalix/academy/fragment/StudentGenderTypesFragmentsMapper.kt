/*
 * Lets code that expects a ResponseFieldMapper build the student gender types fragments by passing
 * each map call to the invoke of the Fragments companion.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StudentGenderTypesFragmentsMapper : ResponseFieldMapper<Instructor.Student_gender_types.Fragments> {
  override fun map(responseReader: ResponseReader): Instructor.Student_gender_types.Fragments =
      Instructor.Student_gender_types.Fragments.invoke(responseReader)
}
