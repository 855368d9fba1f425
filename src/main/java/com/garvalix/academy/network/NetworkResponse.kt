/*
 * Three outcomes of a call: a body, a coded error, or an exception message.
 */
package com.garvalix.academy.network

sealed class NetworkResponse {
    data class DataResponse(val body: Any?) : NetworkResponse()
    data class ErrorResponse(val code: Int, val message: String) : NetworkResponse()
    data class ExceptionResponse(val message: String?) : NetworkResponse()
}
