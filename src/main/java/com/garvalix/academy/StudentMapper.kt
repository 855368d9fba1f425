/*
 * Maps a ResponseReader to GlobalLoginMutation.Student by delegating to Student.invoke, with no
 * state kept between calls.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.Student

class StudentMapper : ResponseFieldMapper<Student> {
  override fun map(responseReader: ResponseReader): Student = Student.invoke(responseReader)
}
