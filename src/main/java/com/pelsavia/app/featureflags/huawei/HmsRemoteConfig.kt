/*
 * Reads feature-flag values from Huawei AppGallery Connect remote config for the RemoteConfig base
 * class. initConfig registers each flag's default, and fetchConfigs applies cached values and then
 * freshly fetched ones. getRemoteValues reads the values back, typed by each flag's default. A
 * single AGConnectConfig instance is taken at construction with developer mode on, and all methods
 * share it.
 */
package com.pelsavia.app.featureflags.huawei

import android.util.Log
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.pelsavia.app.featureflags.FeatureFlag
import com.pelsavia.app.featureflags.RemoteConfig
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import io.sentry.android.core.SentryLogcatAdapter

class HmsRemoteConfig(
    lgPreferences: ApplicationPreferences,
) : RemoteConfig(lgPreferences) {

    override val remoteConfigName: String
        get() = "HMS"

    private val config: AGConnectConfig = AGConnectConfig.getInstance().apply {
        setDeveloperMode(true)
    }

    override fun start() {
        loadRemoteValues()
    }

    override fun initConfig(flags: List<FeatureFlag>) {
        // Keys map to raw default values; if two flags share a key, the later one wins.
        val map = mutableMapOf<String, Any?>()
        flags.forEach { flag ->
            map[flag.key] = flag.defaultValue.value
        }
        config.applyDefault(map)
    }

    override fun fetchConfigs(successAction: () -> Unit) {
        // Last fetched values are applied first so lookups work before the network fetch ends;
        // when there are none, successAction waits for the fetch.
        val values = config.loadLastFetched()
        values?.let {
            config.apply(it)
            successAction()
        }

        // On failure only the error is logged, so when no cached values existed successAction
        // never runs; on success it may run a second time.
        config
            .fetch(3600)
            .addOnSuccessListener { fetchedValues ->
                config.apply(fetchedValues)
                remoteValuesFetched()
                successAction()
                Log.d("HMSRemoteConfig", "RemoteConfig fetched and activated")
                Log.d("REMOTE_CONFIG_LOG", "Remote config $remoteConfigName fetched values")
            }
            .addOnFailureListener { e ->
                SentryLogcatAdapter.e("HMSRemoteConfig", "Toggles fetching is finished with error: $e")
            }
    }

    override fun getRemoteValues(flags: List<FeatureFlag>): Map<FeatureFlag, FeatureFlag.Value> {
        return flags.associate {
            // The default value's type picks the typed getter, e.g. a Double default reads
            // getValueAsDouble(key).
            val value = when (it.defaultValue) {
                is FeatureFlag.Value.Boolean -> FeatureFlag.Value.Boolean(
                    config.getValueAsBoolean(it.key)
                )
                is FeatureFlag.Value.Long -> FeatureFlag.Value.Long(
                    config.getValueAsLong(it.key)
                )
                is FeatureFlag.Value.String -> FeatureFlag.Value.String(
                    config.getValueAsString(it.key)
                )
                is FeatureFlag.Value.Double -> FeatureFlag.Value.Double(
                    config.getValueAsDouble(it.key)
                )
            }

            // Logs each key with its value and the source reported by the config.
            Log.d(
                "HMSRemoteConfig",
                "key: ${it.key}, value: ${value}, source: ${config.getSource(it.key)}"
            )

            it to value
        }
    }

    /**
     * Returns an empty map, whatever flags are passed.
     */
    override suspend fun getRemoteValuesSuspend(flags: List<FeatureFlag>): Map<FeatureFlag, FeatureFlag.Value> {
        return emptyMap()
    }

    /**
     * Does nothing here; the interval is fixed by the 3600 passed to fetch.
     */
    override fun setForceFetchRemoteConfig() {
        // stub
    }

    override fun loadRemoteValuesInto() {
        loadRemoteValues()
    }
}
