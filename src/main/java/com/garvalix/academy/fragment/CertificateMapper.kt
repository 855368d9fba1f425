/*
 * Mapper yielding an Instructor.Certificate by passing the response reader straight into that
 * type's constructor.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CertificateMapper : ResponseFieldMapper<Instructor.Certificate> {
  override fun map(responseReader: ResponseReader): Instructor.Certificate =
      Instructor.Certificate(responseReader)
}
