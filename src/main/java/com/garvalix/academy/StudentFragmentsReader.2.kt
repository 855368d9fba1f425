/*
 * Reads the fragment.Student type, which is distinct from the mutation's nested Student, from a
 * ResponseReader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.Student

internal object StudentFragmentsReader : Function1<ResponseReader, Student> {
  override fun invoke(reader: ResponseReader): Student = Student.invoke(reader)
}
