/*
 * A single-argument function object that reads the fragment-package Student from a ResponseReader
 * through Student.invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.Student
import kotlin.jvm.internal.Lambda

private object StudentFragmentsReader : Lambda<Student>(1), (ResponseReader) -> Student {
  override fun invoke(reader: ResponseReader): Student = Student.invoke(reader)
}
