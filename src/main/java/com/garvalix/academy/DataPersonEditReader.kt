/*
 * Adapts PersonEdit.invoke into a singleton function value that builds a PersonEdit from a
 * ResponseReader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.PersonEdit

internal object DataPersonEditReader : Function1<ResponseReader, PersonEdit> {
  override fun invoke(reader: ResponseReader): PersonEdit = PersonEdit.invoke(reader)
}
