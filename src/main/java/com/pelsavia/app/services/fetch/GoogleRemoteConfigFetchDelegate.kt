/*
 * Fetches and activates Firebase Remote Config, with a stale flag in ApplicationPreferences
 * choosing the fetch interval: needFetchConfig sets the flag and a successful activation clears
 * it. fetch also registers a real-time update listener that activates pushed changes. Fetch
 * failures go to Crashlytics, listener errors are only logged, and subscribeToTopic joins the
 * PUSH_RC messaging topic.
 */
package com.pelsavia.app.services.fetch

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.services.RemoteConfigServiceFacade
import javax.inject.Inject
import timber.log.Timber

class GoogleRemoteConfigFetchDelegate @Inject constructor(
    private val preferences: ApplicationPreferences,
) : RemoteConfigFetchDelegate {

    override fun fetch() {
        val isStale = preferences.isConfigStale
        // A stale config fetches with interval 0, skipping throttling; otherwise values fetched
        // within the last 43200 seconds (12 hours) are reused.
        val minInterval = if (isStale) 0L else 43200L
        Firebase.remoteConfig.apply {
            fetch(minInterval)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful)
                        activate().addOnCompleteListener { result ->
                            if (result.result) {
                                // Cleared only when activate reports that values were applied, so
                                // a fetch bringing nothing new leaves the next fetch unthrottled.
                                preferences.isConfigStale = false
                            }
                        }
                    else
                        FirebaseCrashlytics.getInstance().recordException(
                            IllegalStateException("RemoteConfig fetch failed"),
                        )
                }
            addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    activate().addOnCompleteListener {
                        // Runs after activation completes and copies isVerdictOn into preferences
                        // only when that key is among the pushed changes.
                        if (configUpdate.updatedKeys.contains("isVerdictOn")) {
                            preferences.isVerdictOn = RemoteConfigServiceFacade.get().isVerdictOn
                        }
                    }
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                    Timber.d(error)
                }
            })
        }
    }

    override fun subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
    }

    override fun needFetchConfig() {
        // Only marks the config stale; the unthrottled fetch happens on the next fetch call.
        preferences.isConfigStale = true
    }
}
