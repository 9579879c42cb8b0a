/*
 * Reads feature-flag values from Firebase Remote Config for the shared RemoteConfig base class.
 * The Firebase client is created lazily and may be null; when it is, every call through it is
 * skipped and lookups yield null values. initConfig and setForceFetchRemoteConfig set the minimum
 * fetch interval from the stale marker in lgPreferences. fetchConfigs then fetches and activates,
 * and getRemoteValues converts each flag using the type of its default value. start and
 * loadRemoteValuesInto both hand off to the base class's loadRemoteValues.
 */
package com.pelsavia.app.featureflags.firebase

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelsavia.app.featureflags.FeatureFlag
import com.pelsavia.app.featureflags.RemoteConfig
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import io.sentry.android.core.SentryLogcatAdapter

class FirebaseRemoteConfig(
    private val lgPreferences: ApplicationPreferences,
) : RemoteConfig(lgPreferences) {

    override val remoteConfigName: String
        get() = "Firebase"

    /**
     * Null when Firebase.remoteConfig throws; the lazy block runs once, so a failed lookup stays
     * null for this object's lifetime.
     */
    private val firebaseRemoteConfig by lazy {
        try {
            Firebase.remoteConfig
        } catch (e: Exception) {
            null
        }
    }

    override fun start() {
        loadRemoteValues()
    }

    /**
     * flags is unused and only the fetch interval is set: 0 seconds when isRemoteConfigStaled() is
     * true, so the next fetch skips the cache, otherwise 3600.
     */
    override fun initConfig(flags: List<FeatureFlag>) {
        firebaseRemoteConfig?.apply {
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    // 3600 - one hour in seconds
                    .setMinimumFetchIntervalInSeconds(if (lgPreferences.isRemoteConfigStaled()) 0 else 3600)
                    .build()
            )
        }
    }

    /**
     * Returns an empty map, whatever flags are passed.
     */
    override suspend fun getRemoteValuesSuspend(flags: List<FeatureFlag>): Map<FeatureFlag, FeatureFlag.Value> {
        return emptyMap()
    }

    override fun fetchConfigs(successAction: () -> Unit) {
        Log.d(TAG, "Beginning of toggles fetching")

        // Runs asynchronously, and a cancelled task also takes the error branch because it is not
        // successful.
        firebaseRemoteConfig?.fetchAndActivate()
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("REMOTE_CONFIG_LOG", "Remote config $remoteConfigName fetched values")
                    Log.d(TAG, "Successfully fetched toggles")
                    // On success the callback fires here a second time, after the base class has
                    // been told of the fetch.
                    remoteValuesFetched()
                    successAction.invoke()
                } else {
                    SentryLogcatAdapter.e("FirebaseRemoteConfig", "Toggles fetching is finished with error: ${task.exception}")
                }
                if (task.isCanceled) {
                    Log.d(TAG, "Toggles fetching is cancelled")
                }
            }
            ?.addOnFailureListener {
                Log.d(TAG, "Fails")
            }

        Log.d(TAG, "Toggles initial initialization")
        // Called at once, before the fetch completes, so callers can read the currently active or
        // default values; it also runs when the Firebase client is null.
        successAction.invoke()
    }

    override fun getRemoteValues(flags: List<FeatureFlag>): Map<FeatureFlag, FeatureFlag.Value> {
        return flags.associate {
            // The default value's type picks the getter. For example, a Long default reads
            // getLong(key) and wraps the result in Value.Long, and a null client yields a wrapper
            // holding null.
            it to when (it.defaultValue) {
                is FeatureFlag.Value.Boolean -> FeatureFlag.Value.Boolean(
                    getBooleanWithCheckAB(it)
                )
                is FeatureFlag.Value.Long -> FeatureFlag.Value.Long(
                    getLongWithCheckAB(it)
                )
                is FeatureFlag.Value.String -> FeatureFlag.Value.String(
                    getStringWithCheckAB(it)
                )
                is FeatureFlag.Value.Double -> FeatureFlag.Value.Double(
                    getDoubleWithCheckAB(it)
                )
            }
        }
    }

    /**
     * An exception from the getter falls back to false; the Long, Double and String readers below
     * fall back to 0, 0.0 and an empty string in the same way.
     */
    private fun getBooleanWithCheckAB(flag: FeatureFlag): Boolean? {
        return try {
            firebaseRemoteConfig?.getBoolean(flag.key)
        } catch (e: Exception) {
            Log.d("Firebase exception", e.localizedMessage ?: "")
            false
        }
    }

    private fun getLongWithCheckAB(flag: FeatureFlag): Long? {
        return try {
            firebaseRemoteConfig?.getLong(flag.key)
        } catch (e: Exception) {
            Log.d("Firebase exception", e.localizedMessage ?: "")
            0
        }
    }

    private fun getDoubleWithCheckAB(flag: FeatureFlag): Double? {
        return try {
            firebaseRemoteConfig?.getDouble(flag.key)
        } catch (e: Exception) {
            Log.d("Firebase exception", e.localizedMessage ?: "")
            0.0
        }
    }

    private fun getStringWithCheckAB(flag: FeatureFlag): String? {
        return try {
            firebaseRemoteConfig?.getString(flag.key)
        } catch (e: Exception) {
            Log.d("Firebase exception", e.localizedMessage ?: "")
            ""
        }
    }

    /**
     * Only reapplies the same interval as initConfig. No fetch starts here, so the setting takes
     * effect on the next fetchConfigs.
     */
    override fun setForceFetchRemoteConfig() {
        firebaseRemoteConfig?.apply {
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(if (lgPreferences.isRemoteConfigStaled()) 0 else 3600)
                    .build()
            )
        }
    }

    override fun loadRemoteValuesInto() {
        loadRemoteValues()
    }

    private companion object {
        const val TAG = "FirebaseRemoteConfig"
    }
}
