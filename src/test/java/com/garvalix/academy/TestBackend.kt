package com.garvalix.academy

import stubs.backend.Backend

/**
 * The backend stand-in on the port of the app's server_url (values/config.xml), started on first
 * use. Robolectric tests share one sandbox, so this object, and the server, exist once per JVM.
 */
object TestBackend {
    val backend: Backend by lazy { Backend.start(8765) }
}
