/*
 * Declares a callback for asking that a given session be cancelled.
 */
package com.garvalix.academy.ui.sessions

import com.garvalix.academy.fragment.Session

interface SessionInterface {
    fun cancelSession(session: Session)
}
