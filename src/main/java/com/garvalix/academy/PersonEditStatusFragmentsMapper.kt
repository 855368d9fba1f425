/*
 * Builds Status.Fragments from a ResponseReader through ResponseFieldMapper.map, which forwards to
 * Status.Fragments.invoke and adds no logic of its own.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.Status

class PersonEditStatusFragmentsMapper : ResponseFieldMapper<Status.Fragments> {
  override fun map(responseReader: ResponseReader): Status.Fragments = Status.Fragments.invoke(responseReader)
}
