/*
 * Provides the single AddHeadersInterceptor shared by the auth and integrity clients, built from
 * the preferences, a VPN-connection delegate and a fixed string argument.
 */
package com.pelsavia.app.di.modules

import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.remote.network.interceptors.AddHeadersInterceptor
import com.pelsavia.app.utils.CheckConnectionOverVPNDelegate
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class HeadersInterceptorModule() {

    @Singleton
    @Provides
    fun provideAddHeadersInterceptor(
        prefs: ApplicationPreferences,
        checkConnectionOverVPNDelegate: CheckConnectionOverVPNDelegate,
    ): AddHeadersInterceptor {
        return AddHeadersInterceptor(prefs, "1.4.0", checkConnectionOverVPNDelegate)
    }

}
