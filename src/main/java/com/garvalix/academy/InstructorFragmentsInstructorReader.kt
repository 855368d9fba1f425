/*
 * Wraps the fragment-package Instructor's companion invoke as a singleton, stateless
 * ResponseReader function.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.Instructor

object InstructorFragmentsInstructorReader : (ResponseReader) -> Instructor {
    override fun invoke(reader: ResponseReader): Instructor {
        return Instructor.invoke(reader)
    }
}
