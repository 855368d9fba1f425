/*
 * Retrofit service that posts a form-encoded amount to payment_intent and returns the raw Retrofit
 * Response wrapping a PaymentIntentModel.
 */
package com.garvalix.academy.network

import com.garvalix.academy.models.PaymentIntentModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface StripeApiInterface {

    @FormUrlEncoded
    @POST("payment_intent")
    suspend fun paymentIntent(@Field("amount") amount: Int): Response<PaymentIntentModel>
}
