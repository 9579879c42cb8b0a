/*
 * Builds the integrity network chain: an @Integrity OkHttpClient with the shared headers and
 * non-fatal-events interceptors plus the TokenAuthenticator, a Retrofit on the shared base URL,
 * the integrity API service, and an IntegrityInterceptor that combines that service with
 * preferences and the integrity check manager. All bindings are singletons, so the interceptor and
 * the client it serves come from one graph.
 */
package com.pelsavia.app.di.modules

import com.google.gson.Gson
import com.pelsavia.app.di.qualifiers.BaseUrlQualifier
import com.pelsavia.app.di.qualifiers.Integrity
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.remote.TokenAuthenticator
import com.pelsavia.app.remote.network.ApiServiceFactory
import com.pelsavia.app.remote.network.api.IIntegrityApiService
import com.pelsavia.app.remote.network.interceptors.AddHeadersInterceptor
import com.pelsavia.app.remote.network.interceptors.IntegrityInterceptor
import com.pelsavia.app.remote.network.interceptors.NonFatalEventsInterceptor
import com.pelsavia.app.utils.IntegrityCheckManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module(includes = [AppModule::class, HeadersInterceptorModule::class, NonFatalEventsInterceptorModule::class])
class IntegrityInterceptorModule {

    @Provides
    @Singleton
    @Integrity
    fun provideOkHttpClient(
        addHeadersInterceptor: AddHeadersInterceptor,
        nonFatalEventsInterceptor: NonFatalEventsInterceptor,
        authenticator: TokenAuthenticator
    ): OkHttpClient {
        // Unlike the @Auth client, this one gets the authenticator, which Dagger can build because
        // the authenticator depends only on the @Auth chain.
        return ApiServiceFactory.createOkHttpClient(
            addHeadersInterceptor = addHeadersInterceptor,
            nonFatalEventsInterceptor = nonFatalEventsInterceptor,
            tokenAuthenticator = authenticator
        )
    }

    @Provides
    @Singleton
    @Integrity
    fun provideRetrofit(
        @BaseUrlQualifier
        baseUrl: String,
        @Integrity
        client: OkHttpClient,
        gson: Gson
    ): Retrofit {
        return ApiServiceFactory.createRetrofit(baseUrl, client, gson)
    }

    @Provides
    @Singleton
    fun provideIntegrityApiService(
        @Integrity retrofit: Retrofit
    ): IIntegrityApiService {
        return retrofit.create(IIntegrityApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideIntegrityInterceptor(
        prefs: ApplicationPreferences,
        integrityCheckManager: IntegrityCheckManager,
        integrityApiService: IIntegrityApiService,
    ): IntegrityInterceptor {
        // The integrity service passed here runs on the @Integrity client, which does not include
        // this interceptor, so building it needs no interceptor and no cycle arises.
        return IntegrityInterceptor(
            prefs = prefs,
            integrityCheckManager = integrityCheckManager,
            integrityApiService = integrityApiService,
        )
    }

}
