package com.garvalix.academy

import stubs.backend.Backend
import java.net.BindException

/**
 * The backend stand-in on the port of the app's server_url (values/config.xml), started on first
 * use. Robolectric tests share one sandbox, so this object, and the server, exist once per JVM.
 * Another test run on this machine may hold the port for a while: wait for it to be free.
 */
object TestBackend {
    val backend: Backend by lazy {
        val end = System.currentTimeMillis() + 20 * 60 * 1000L
        var started: Backend? = null
        while (started == null) {
            try {
                started = Backend.start(8765)
            } catch (e: BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(2000)
            }
        }
        started
    }
}
