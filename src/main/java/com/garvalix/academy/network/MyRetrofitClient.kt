package com.garvalix.academy.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * REST services on the host of the GraphQL server.
 */
object MyRetrofitClient {

    fun <T> createService(service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(MyApolloClient.serverBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
}
