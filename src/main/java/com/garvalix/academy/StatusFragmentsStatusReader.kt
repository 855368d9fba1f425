/*
 * Wraps the fragment-package Status's companion invoke as one shared, stateless ResponseReader
 * function.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.Status

object StatusFragmentsStatusReader : (ResponseReader) -> Status {
    override fun invoke(reader: ResponseReader): Status {
        return Status.invoke(reader)
    }
}
