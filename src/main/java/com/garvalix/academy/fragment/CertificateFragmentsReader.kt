/*
 * Function object that builds a Certificate fragment by handing the response reader to its
 * constructor.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CertificateFragmentsReader : Function1<ResponseReader, Certificate> {
  override operator fun invoke(reader: ResponseReader): Certificate = Certificate(reader)
}
