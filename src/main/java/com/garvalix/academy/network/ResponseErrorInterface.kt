package com.garvalix.academy.network

/**
 * Passed to MyApolloClient.handleResponseError. Implementers override the one they need.
 */
interface ResponseErrorInterface {

    /**
     * Called on the main thread once the token was refreshed, so the caller can retry.
     */
    fun tokenRefreshed() {}

    /**
     * Called on the main thread with the server's error message for any other error.
     */
    fun onError(message: String) {}
}
