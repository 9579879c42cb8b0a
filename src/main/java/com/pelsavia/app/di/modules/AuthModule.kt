/*
 * Builds the authentication network chain: a headers and non-fatal-events OkHttpClient, a Retrofit
 * on the shared base URL, the auth API service created from it, and a TokenAuthenticator that
 * pairs that service with the stored preferences. Every binding is a singleton, and the @Auth
 * qualifier keeps this client and Retrofit apart from the integrity ones of the same types.
 */
package com.pelsavia.app.di.modules

import com.google.gson.Gson
import com.pelsavia.app.di.qualifiers.Auth
import com.pelsavia.app.di.qualifiers.BaseUrlQualifier
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.remote.TokenAuthenticator
import com.pelsavia.app.remote.network.ApiServiceFactory
import com.pelsavia.app.remote.network.api.IAuthApiService
import com.pelsavia.app.remote.network.interceptors.AddHeadersInterceptor
import com.pelsavia.app.remote.network.interceptors.NonFatalEventsInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module(includes = [ AppModule::class, HeadersInterceptorModule::class, NonFatalEventsInterceptorModule::class])
class AuthModule {

    @Singleton
    @Provides
    @Auth
    fun provideOkHttpClient(
        addHeadersInterceptor: AddHeadersInterceptor,
        nonFatalEventsInterceptor: NonFatalEventsInterceptor,
    ): OkHttpClient {
        // No tokenAuthenticator is passed, so the authenticator's own calls through
        // IAuthApiService do not depend on the authenticator itself, which would form a dependency
        // cycle that Dagger rejects.
        return ApiServiceFactory.createOkHttpClient(
            addHeadersInterceptor = addHeadersInterceptor,
            nonFatalEventsInterceptor = nonFatalEventsInterceptor,
        )
    }

    @Singleton
    @Provides
    @Auth
    fun provideRetrofit(
        @BaseUrlQualifier
        baseUrl: String,
        @Auth
        client: OkHttpClient,
        gson: Gson,
    ): Retrofit {
        return ApiServiceFactory.createRetrofit(baseUrl, client, gson)
    }

    @Singleton
    @Provides
    fun provideAuthApiService(
        @Auth retrofit: Retrofit,
    ): IAuthApiService {
        return retrofit.create(IAuthApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideTokenAuthenticator(
        preferences: ApplicationPreferences,
        authApiService: IAuthApiService,
    ): TokenAuthenticator {
        return TokenAuthenticator(preferences, authApiService)
    }
}
