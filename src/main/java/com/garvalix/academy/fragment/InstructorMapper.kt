/*
 * Root mapper for the Instructor fragment: hands the response reader to the Instructor constructor
 * and returns the built object.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InstructorMapper : ResponseFieldMapper<Instructor> {
  override fun map(responseReader: ResponseReader): Instructor =
      Instructor(responseReader)
}
