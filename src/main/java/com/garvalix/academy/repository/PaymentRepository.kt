/*
 * Fetches a payment intent from a Retrofit service and turns every outcome into a NetworkResponse:
 * a body, an HTTP error code with its message, or an exception message.
 */
package com.garvalix.academy.repository

import com.garvalix.academy.network.MyRetrofitClient
import com.garvalix.academy.network.NetworkResponse
import com.garvalix.academy.network.StripeApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PaymentRepository {

    /**
     * Created on first access, then reused.
     */
    private val stripeApi: StripeApiInterface by lazy {
        MyRetrofitClient.createService(StripeApiInterface::class.java)
    }

    suspend fun createPaymentIntent(amount: Int = 0): NetworkResponse {

        try {
            val response = stripeApi.paymentIntent(amount)
            // isSuccessful means a 2xx code; the body can still be null.
            return if (response.isSuccessful) {
                NetworkResponse.DataResponse(response.body())
            } else {
                NetworkResponse.ErrorResponse(response.code(), response.message())
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                e.printStackTrace()
            }
            // The message may be null.
            return NetworkResponse.ExceptionResponse(e.message)
        }

    }


}
