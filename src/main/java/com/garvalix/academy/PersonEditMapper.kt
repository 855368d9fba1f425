/*
 * Implements ResponseFieldMapper for PersonEdit by passing the reader unchanged to
 * PersonEdit.invoke and returning what it builds.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.PersonEdit

class PersonEditMapper : ResponseFieldMapper<PersonEdit> {
  override fun map(responseReader: ResponseReader): PersonEdit = PersonEdit.invoke(responseReader)
}
