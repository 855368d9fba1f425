/*
 * A single-argument function object that turns a ResponseReader into GlobalLoginMutation.Student,
 * with the reading itself done by Student.invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.Student
import kotlin.jvm.internal.Lambda

private object GlobalLoginStudentReader : Lambda<Student>(1), (ResponseReader) -> Student {
  override fun invoke(reader: ResponseReader): Student = Student.invoke(reader)
}
