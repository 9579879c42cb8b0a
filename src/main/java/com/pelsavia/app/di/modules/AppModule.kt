/*
 * Supplies the private shared preferences store and the base URL that the auth and integrity
 * Retrofit instances are built with.
 */
package com.pelsavia.app.di.modules

import android.content.Context
import android.content.SharedPreferences
import com.pelsavia.app.di.qualifiers.BaseUrlQualifier
import com.pelsavia.app.kbframework.plugins.base_url_selector.KBUrlSelectorPlugin
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AppModule() {

    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext appContext: Context): SharedPreferences {
        val name = appContext.packageName
        return appContext.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    @BaseUrlQualifier
    @Provides
    fun provideBaseApiUrl(): String {
        // Unscoped, so the plugin's current URL is read on each request; a null value falls back
        // to the fixed default.
        return KBUrlSelectorPlugin.currentUrl
            ?: "https://api.store.example/"
    }

}
