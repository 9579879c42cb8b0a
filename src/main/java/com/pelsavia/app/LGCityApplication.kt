/*
 * Sets up the process once at start: logging first, then Firebase and remote config, then the
 * debug framework with its list of selectable API servers. The server list is built only in
 * onCreate, so the local-server property has to be set before the application starts for that
 * server to be offered.
 */
package com.pelsavia.app

import com.google.firebase.FirebaseApp
import com.pelsavia.app.kbframework.plugins.base_url_selector.KBServerUrl
import com.pelsavia.app.kbframework.plugins.base_url_selector.KBUrlSelectorPlugin
import com.pelsavia.app.services.RemoteConfigServiceFacade
import com.pelsavia.base.kbframework.KBFramework
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

/**
 * The application: Hilt's root, logging, Firebase and remote config, and the debug menu with its
 * base-URL selector. The selector lists the servers the app knows; a local server (the
 * replacement API server of a run or test) joins them, first, when the system property
 * [LOCAL_SERVER_PROPERTY] names its base URL, e.g. http://127.0.0.1:8080/.
 */
@HiltAndroidApp
class LGCityApplication : Hilt_LGCityApplication() {

    override fun onCreate() {
        super.onCreate()
        // Plants the debug tree only when no tree is planted yet, so a tree planted earlier is not
        // joined by a second one that would print every log twice.
        if (Timber.forest().isEmpty()) Timber.plant(Timber.DebugTree())
        FirebaseApp.initializeApp(this)
        // Runs after FirebaseApp.initializeApp, because remote config reads from the default
        // Firebase app.
        RemoteConfigServiceFacade.get().init(this)
        KBFramework.configure(listOf(KBUrlSelectorPlugin(servers(), this)))
    }

    private fun servers(): List<KBServerUrl> {
        val local = localServerUrl()
            ?.let { KBServerUrl(it, "local", "Сервер на этой машине") }
        // listOfNotNull drops the local entry when the property is absent or blank (a value of
        // only spaces counts as unset), so prod leads the list; with the property set, local comes
        // first and prod second.
        return listOfNotNull(
            local,
            KBServerUrl(BuildConfig.BASE_URL, "prod"),
            KBServerUrl("https://api-service-stage.shop-dev.example/", "stage"),
            KBServerUrl("https://api-service-dev.shop-dev.example/", "lg-dev"),
            KBServerUrl("https://api-service-kingbird-dev.shop-dev.example/", "kingbird-dev"),
            KBServerUrl("https://api-service-kingbird2-dev.shop-dev.example/", "kingbird2-dev"),
        )
    }

    companion object {
        /** The setting that points the app at a server on this machine. */
        const val LOCAL_SERVER_PROPERTY = "shop.localServerUrl"

        /** The base URL [LOCAL_SERVER_PROPERTY] names, or null in a build without it. */
        fun localServerUrl(): String? = System.getProperty(LOCAL_SERVER_PROPERTY)?.takeIf { it.isNotBlank() }
    }
}
