/*
 * Lets Apollo parse a Student object of PersonEditForInstuctorMutation through a mapper that holds
 * no fields.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.Student

/**
 * Adapts the mutation's Student.invoke to Apollo's ResponseFieldMapper interface.
 */
class PersonEditStudentMapper : ResponseFieldMapper<Student> {
  /**
   * The reader is passed on as is, so any result or exception comes straight from Student.invoke.
   */
  override fun map(responseReader: ResponseReader): Student = Student.invoke(responseReader)
}
