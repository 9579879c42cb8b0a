/*
 * Keeps the list of selectable servers and saves the chosen base URL in private shared
 * preferences, exposed statically as currentUrl. The constructor opens the preferences first and
 * then assigns servers. That setter replaces the list and falls back to the first entry when the
 * saved URL is missing from it. screen builds a fresh selection fragment from the current list.
 */
package com.pelsavia.app.kbframework.plugins.base_url_selector

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.pelsavia.app.kbframework.plugins.base_url_selector.ui.KBUrlSelectorPluginFragment
import com.pelsavia.base.kbframework.KBPlugin

class KBUrlSelectorPlugin(servers: List<KBServerUrl>, context: Context): KBPlugin {

    companion object {
        private const val KEY_URL = "url"
        /**
         * Reads null, and drops writes, until a plugin instance has run init, because preferences
         * is only assigned there.
         */
        var currentUrl: String?
            get() = preferences?.getString(KEY_URL, null)
            set(value) {
                // commit writes synchronously, so the value is stored before the caller goes on.
                preferences?.edit()?.putString(KEY_URL, value)?.commit()
            }
        private var preferences: SharedPreferences? = null
    }

    private val serversList = mutableListOf<KBServerUrl>()

    var servers: List<KBServerUrl>
        get() = serversList
        set(value) {
            if (value.isEmpty()) throw IllegalArgumentException("Provided servers list cannot be empty")

            with(serversList) {
                clear()
                addAll(value)
            }

            // Example: with saved URL A and servers [B, C], currentUrl becomes B's baseUrl.
            if (serversList.map { it.baseUrl }.contains(currentUrl).not()) {
                currentUrl = serversList.first().baseUrl
            }
        }

    init {
        // Must run before the servers assignment, because that setter reads and writes currentUrl.
        preferences = context.getSharedPreferences(KBUrlSelectorPlugin::class.simpleName, Context.MODE_PRIVATE)
        this.servers = servers
    }

    override val title: String get() = "Выбор сервера"

    override val screen: Fragment get() = KBUrlSelectorPluginFragment.newInstance(servers)

}
