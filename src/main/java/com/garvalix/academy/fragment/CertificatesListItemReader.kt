/*
 * Reads one certificate list entry as a nested object, delegating the object's construction to
 * CertificateObjectReader through readObject.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CertificatesListItemReader : Function1<ResponseReader.ListItemReader, Instructor.Certificate> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Instructor.Certificate = 
      reader.readObject<Instructor.Certificate> (CertificateObjectReader)
}
