/*
 * Chooses the remote-config fetch delegate by build flavor: Google builds get one that uses
 * ApplicationPreferences, and every other flavor gets a Huawei one without it.
 */
package com.pelsavia.app.di.modules

import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.services.fetch.GoogleRemoteConfigFetchDelegate
import com.pelsavia.app.services.fetch.HuaweiRemoteConfigFetchDelegate
import com.pelsavia.app.services.fetch.RemoteConfigFetchDelegate
import com.pelsavia.base.flavor.Flavor
import dagger.Module
import dagger.Provides

@Module
object UtilModule {

    /**
     * This binding has no scope, so each injection builds a new delegate.
     */
    @Provides
    fun provideRemoteConfigFetchDelegate(preferences: ApplicationPreferences): RemoteConfigFetchDelegate {
        return when {
            Flavor.isGoogle() -> GoogleRemoteConfigFetchDelegate(preferences)
            else -> HuaweiRemoteConfigFetchDelegate()
        }
    }
}
