/*
 * ResponseFieldMapper for Student.Fragments, whose map hands the reader to
 * Student.Fragments.invoke and returns its result with no extra logic.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.Student

class PersonEditStudentFragmentsMapper : ResponseFieldMapper<Student.Fragments> {
  override fun map(responseReader: ResponseReader): Student.Fragments = Student.Fragments.invoke(responseReader)
}
