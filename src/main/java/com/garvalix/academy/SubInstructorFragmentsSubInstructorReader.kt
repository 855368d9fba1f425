/*
 * Turns the fragment-package SubInstructor's companion invoke into a singleton (ResponseReader) ->
 * SubInstructor function with no state.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.SubInstructor

object SubInstructorFragmentsSubInstructorReader : (ResponseReader) -> SubInstructor {
    override fun invoke(reader: ResponseReader): SubInstructor {
        return SubInstructor.invoke(reader)
    }
}
