/*
 * Provides one NonFatalEventsInterceptor per component, built with no arguments, for
 * NetworkModule's OkHttpClient.
 */
package com.pelsavia.app.di.modules

import com.pelsavia.app.remote.network.interceptors.NonFatalEventsInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NonFatalEventsInterceptorModule {

    @Singleton
    @Provides
    fun provideNonFatalEventsInterceptor(): NonFatalEventsInterceptor = NonFatalEventsInterceptor()
}
