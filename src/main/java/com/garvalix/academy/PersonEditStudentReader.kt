/*
 * Singleton function object that builds a Student from a ResponseReader through Student.invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.Student

internal object PersonEditStudentReader : Function1<ResponseReader, Student> {
  override fun invoke(reader: ResponseReader): Student = Student.invoke(reader)
}
