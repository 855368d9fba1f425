package com.garvalix.academy.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.api.Response
import com.garvalix.academy.R
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.type.CustomType
import com.garvalix.academy.ui.authentication.RefreshTokenInterface
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The package-level form of MyApolloClient.getApolloClient.
 */
fun getApolloClient(context: Context): ApolloClient = MyApolloClient.getApolloClient(context)

object MyApolloClient {

    private const val UNAUTHENTICATED = "Unauthenticated."

    private var apolloClient: ApolloClient? = null
    private var clientContext: Context? = null
    private var serverUrl: String? = null

    /**
     * One client per application context. The interceptor reads the stored token on every
     * request, so a refreshed token is sent without building a new client.
     */
    @Synchronized
    fun getApolloClient(context: Context): ApolloClient {
        val appContext = context.applicationContext
        if (apolloClient == null || clientContext !== appContext) {
            val url = appContext.getString(R.string.server_url)
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                    LoginSession.getTokenData(appContext)?.let {
                        request.header("Authorization", "Bearer ${it.access_token}")
                    }
                    chain.proceed(request.build())
                }
                .build()
            apolloClient = ApolloClient.builder()
                .serverUrl(url)
                .okHttpClient(okHttpClient)
                .addCustomTypeAdapter(CustomType.DATE, DateAdapter("yyyy-MM-dd"))
                .addCustomTypeAdapter(CustomType.DATETIME, DateAdapter("yyyy-MM-dd HH:mm:ss"))
                .addCustomTypeAdapter(CustomType.TIME, DateAdapter("HH:mm:ss"))
                .addCustomTypeAdapter(CustomType.UPLOAD, UploadAdapter)
                .build()
            clientContext = appContext
            serverUrl = url
        }
        return apolloClient!!
    }

    /**
     * The root of the server's host, for the calls that are not GraphQL. Known once a client was
     * built.
     */
    @Synchronized
    internal fun serverBaseUrl(): HttpUrl =
        (serverUrl ?: error("No Apollo client was built yet")).toHttpUrl().resolve("/")!!

    /**
     * An "Unauthenticated." error refreshes the token, then calls tokenRefreshed; a refused refresh
     * ends the session inside LoginSession.refreshToken. Any other error is shown and passed to
     * onError. The handler is called on the main thread.
     */
    fun handleResponseError(context: Context, response: Response<*>, handler: ResponseErrorInterface) {
        val message = response.errors?.firstOrNull()?.message ?: ""
        val tokenData = LoginSession.getTokenData(context)
        if (message == UNAUTHENTICATED && tokenData != null) {
            LoginSession.refreshToken(context, tokenData.refresh_token, object : RefreshTokenInterface {
                override fun refreshed(success: Boolean) {
                    if (success) {
                        Handler(Looper.getMainLooper()).post { handler.tokenRefreshed() }
                    }
                }
            })
        } else {
            Handler(Looper.getMainLooper()).post {
                if (message.isNotBlank()) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
                handler.onError(message)
            }
        }
    }

    fun handleOnError(context: Context, e: Throwable) {
        e.printStackTrace()
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, e.message ?: e.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Date, DateTime and Time travel as UTC text.
     */
    private class DateAdapter(private val pattern: String) : CustomTypeAdapter<Date> {

        private fun format() = SimpleDateFormat(pattern, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        override fun decode(value: CustomTypeValue<*>): Date = format().parse(value.value.toString())!!

        override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(format().format(value))
    }

    /**
     * A file goes as null in the variables; Apollo sends its content as a part of the multipart
     * request.
     */
    private object UploadAdapter : CustomTypeAdapter<FileUpload> {

        override fun decode(value: CustomTypeValue<*>): FileUpload =
            throw UnsupportedOperationException("Upload is an input type")

        override fun encode(value: FileUpload): CustomTypeValue<*> = CustomTypeValue.GraphQLNull
    }
}
