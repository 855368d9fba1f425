/*
 * Wraps the fragment-package Student's companion invoke as one shared, stateless ResponseReader
 * function.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.Student

object StudentFragmentsStudentReader : (ResponseReader) -> Student {
    override fun invoke(reader: ResponseReader): Student {
        return Student.invoke(reader)
    }
}
