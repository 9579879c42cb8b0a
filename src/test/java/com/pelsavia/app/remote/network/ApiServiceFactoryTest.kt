/*
 * Builds the app's Retrofit with eager validation, so creating each API interface parses all of
 * its methods at once and throws on any declaration Retrofit rejects. The test passes when no
 * exception is thrown.
 */
package com.pelsavia.app.remote.network

import com.pelsavia.app.di.modules.NetworkModule
import com.pelsavia.app.remote.network.api.IApiService
import com.pelsavia.app.remote.network.api.IAuthApiService
import com.pelsavia.app.remote.network.api.IIntegrityApiService
import okhttp3.OkHttpClient
import org.junit.Test

class ApiServiceFactoryTest {
    /** Retrofit parses every method of the app's API interfaces up front and throws on one it would reject. */
    @Test
    fun everyApiMethodIsAcceptedByTheAppsRetrofit() {
        val gson = NetworkModule().run { provideGson(provideBlockRuntimeTypeAdapterFactory()) }
        // The base URL is never called. newBuilder keeps the factory's client and converters and
        // only adds validateEagerly.
        val retrofit = ApiServiceFactory.createRetrofit("http://127.0.0.1/", OkHttpClient(), gson)
            .newBuilder().validateEagerly(true).build()
        listOf(IApiService::class.java, IAuthApiService::class.java, IIntegrityApiService::class.java).forEach { retrofit.create(it) }
    }
}
