/*
 * Reader function for Instructor.Certificate objects, used by the certificate list item reader to
 * build each element.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CertificateObjectReader : Function1<ResponseReader, Instructor.Certificate> {
  override operator fun invoke(reader: ResponseReader): Instructor.Certificate =
      Instructor.Certificate(reader)
}
