/*
 * Dagger module that supplies RemoteConfigProviderImpl, built from ApplicationPreferences, as the
 * RemoteConfigProvider.
 */
package com.pelsavia.app.featureflags.di

import com.pelsavia.app.featureflags.RemoteConfigProvider
import com.pelsavia.app.featureflags.RemoteConfigProviderImpl
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FeatureFlagsModule {
    @Provides
    @Singleton
    fun provideRemoteConfigProvider(
        lgPreferences: ApplicationPreferences
    ): RemoteConfigProvider {
        // Because of @Singleton, every injection in the component shares this one instance.
        return RemoteConfigProviderImpl(lgPreferences)
    }
}
