/*
 * Mirrors OkHttp's Callback signatures so a login call can report either an IOException failure or
 * a Response.
 */
package com.garvalix.academy.ui.authentication.login

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

interface SocialLoginInterface {
    fun onFailure(call: Call, e: IOException)
    fun onResponse(call: Call, response: Response)
}
