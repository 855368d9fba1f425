/*
 * Holds a payment intent's id, Int amount, currency and client secret, all required.
 */
package com.garvalix.academy.models

data class PaymentIntentModel(
    val id:String,
    val amount:Int,
    val client_secret:String,
    val currency:String
)
