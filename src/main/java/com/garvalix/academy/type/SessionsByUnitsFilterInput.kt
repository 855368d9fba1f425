/*
 * Holds four optional integer filters for querying sessions by units; its marshaller writes only
 * the filters the caller set.
 */
package com.garvalix.academy.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SessionsByUnitsFilterInput(
    val rate_minutes_type_id: Input<Int?> = Input.absent(),
    val course_type_id: Input<Int?> = Input.absent(),
    val rate_salary: Input<Int?> = Input.absent(),
    val currency_type_id: Input<Int?> = Input.absent()
) : InputType {
    /**
     * Each field is checked on its own, so a filter built with just course_type_id set to 3 writes
     * that single key, while a defined null is still written.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        if (rate_minutes_type_id.defined) {
            it.writeInt("rate_minutes_type_id", rate_minutes_type_id.value)
        }
        if (course_type_id.defined) {
            it.writeInt("course_type_id", course_type_id.value)
        }
        if (rate_salary.defined) {
            it.writeInt("rate_salary", rate_salary.value)
        }
        if (currency_type_id.defined) {
            it.writeInt("currency_type_id", currency_type_id.value)
        }
    }
}
