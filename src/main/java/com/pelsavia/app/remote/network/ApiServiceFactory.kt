/*
 * Builds the HTTP stack for remote calls. createOkHttpClient assembles an OkHttpClient with
 * timeouts, interceptors and an optional authenticator. createRetrofit then wraps that client in
 * Retrofit with Gson conversion and a Result call adapter. Build the client first and pass it in,
 * since the factory keeps no state of its own.
 */
package com.pelsavia.app.remote.network

import by.kirich1409.result.retrofit.ResultAdapterFactory

import com.google.gson.Gson
import com.pelsavia.app.remote.TokenAuthenticator
import com.pelsavia.app.remote.network.interceptors.AddHeadersInterceptor
import com.pelsavia.app.remote.network.interceptors.IntegrityInterceptor
import com.pelsavia.app.remote.network.interceptors.NonFatalEventsInterceptor

import io.sentry.HttpStatusCodeRange
import io.sentry.android.okhttp.SentryOkHttpInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceFactory {
    /**
     * Used for the connect, read and write timeouts alike, so each phase of a request can wait up
     * to 60 seconds.
     */
    private const val DEFAULT_TIMEOUT_IN_SECONDS: Long = 60

    fun createOkHttpClient(
        addHeadersInterceptor: AddHeadersInterceptor,
        nonFatalEventsInterceptor: NonFatalEventsInterceptor,
        tokenAuthenticator: TokenAuthenticator? = null,
        integrityInterceptor: IntegrityInterceptor? = null
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .apply {
                connectTimeout(
                    DEFAULT_TIMEOUT_IN_SECONDS,
                    TimeUnit.SECONDS
                )
                readTimeout(
                    DEFAULT_TIMEOUT_IN_SECONDS,
                    TimeUnit.SECONDS
                )
                writeTimeout(
                    DEFAULT_TIMEOUT_IN_SECONDS,
                    TimeUnit.SECONDS
                )

                // Application interceptors run in the order they are added. Header setting sees
                // the request first, and the Sentry interceptor, added last, sees it last.
                addInterceptor(addHeadersInterceptor)
                addInterceptor(nonFatalEventsInterceptor)
                // The integrity interceptor joins the chain only when one is passed in.
                integrityInterceptor?.let { addInterceptor(it) }

                // Report server errors (5xx) to Sentry
                addInterceptor(
                    SentryOkHttpInterceptor(
                        captureFailedRequests = true,
                        failedRequestStatusCodes = listOf(
                            HttpStatusCodeRange(
                                500,
                                509
                            )
                        )
                    )
                )

                // OkHttp calls the authenticator on a 401 response to get a request to retry.
                // Without one, a 401 reaches the caller unchanged.
                tokenAuthenticator?.let { authenticator(it) }
            }
            .build()
    }

    fun createRetrofit(
        baseUrl: String,
        client: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // Response bodies are parsed with the given gson, so its settings decide how nullable
        // response fields get filled.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ResultAdapterFactory())
            .build()
    }
}
