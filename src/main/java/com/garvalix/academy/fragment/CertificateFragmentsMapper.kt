/*
 * Adapts Apollo's ResponseFieldMapper contract to the certificate fragment holder, so a response
 * reader can be turned into Instructor.Certificate.Fragments.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CertificateFragmentsMapper : ResponseFieldMapper<Instructor.Certificate.Fragments> {
  override fun map(responseReader: ResponseReader): Instructor.Certificate.Fragments =
      Instructor.Certificate.Fragments(responseReader)
}
