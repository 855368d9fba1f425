/*
 * Writes the variables of an InstructorFindSessionsQuery into a GraphQL input writer. id is always
 * written. date, nUnits, unit and sessionFilter are written only when their wrappers are defined,
 * so an undefined variable is left out instead of being sent as null.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.garvalix.academy.type.CustomType
import com.garvalix.academy.type.SessionsByUnitsFilterInput
import com.garvalix.academy.type.SessionsRepeat

class InstructorFindSessionsQueryVariablesMarshaller(private val query: InstructorFindSessionsQuery): InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("id", query.id)
    if (query.date.defined) {
      writer.writeCustom("date", CustomType.DATE, query.date.value)
    }
    if (query.nUnits.defined) {
      writer.writeInt("nUnits", query.nUnits.value)
    }
    if (query.unit.defined) {
      val unit: SessionsRepeat? = query.unit.value
      // unit is sent as its enum's raw string, and a defined but null unit is written as null.
      writer.writeString("unit", unit?.rawValue)
    }
    if (query.sessionFilter.defined) {
      val sessionFilter: SessionsByUnitsFilterInput? = query.sessionFilter.value
      writer.writeObject("sessionFilter", sessionFilter?.marshaller())
    }
  }
}
