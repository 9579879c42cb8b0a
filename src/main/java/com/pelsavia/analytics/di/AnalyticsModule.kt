/*
 * Dagger module that provides one application-wide LgAnalytics and one AFAnalytics, both built
 * from the Application.
 */
package com.pelsavia.analytics.di

import android.app.Application
import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.analytics.LgAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides @Singleton
    fun provideAnalytics(app: Application, afAnalytics: AFAnalytics): LgAnalytics {
        return LgAnalytics(app, afAnalytics)
    }

    @Provides @Singleton
    fun provideAFAnalytics(app: Application): AFAnalytics {
        return AFAnalytics(app)
    }
}
