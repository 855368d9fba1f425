/*
 * Parses one list element into a SubInstructor.Language by handing the item's object reader to
 * SubInstructorCompanionLanguage, which does the field reading.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubInstructorCompanionLanguages : Function1<ResponseReader.ListItemReader, SubInstructor.Language> {
  override fun invoke(reader: ResponseReader.ListItemReader): SubInstructor.Language = reader.readObject(SubInstructorCompanionLanguage)
}
