/*
 * Maps a ResponseReader to the Fragments of GlobalLoginMutation.Student; Fragments.invoke does the
 * reading, and the mapper holds no state.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.Student.Fragments

class StudentFragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments =
      Fragments.invoke(responseReader)
}
