/*
 * Keeps feature flag values in memory, seeded from each flag's default, replaced by values a
 * subclass fetches, and published to observers through a shared flow. initialize must run first:
 * it records the flag list, applies defaults and passes the list to initConfig. loadRemoteValues
 * then has the subclass fetch, and on success activates the new values and clears the stale mark
 * in preferences. getCacheFlags restores values from a string map in preferences, which
 * activateValuesSuspend writes. Emits run on an IO scope, so the getters can return new values
 * before observers receive them.
 */
package com.pelsavia.app.featureflags

import android.util.Log
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class RemoteConfig(
    private val lgPreferences: ApplicationPreferences,
) {
    /**
     * Used only in log lines, to number each activation.
     */
    private var incrementActivateValues: Int = 0
    private val job: CompletableJob = Job()
    abstract val remoteConfigName: String

    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Null until initialize runs; while null, activation and cache restore clear remoteValues
     * instead of filling it.
     */
    private var flags: List<FeatureFlag>? = null
    /**
     * Copied from isRemoteValuesFetched at the end of each activation, so it turns true only at an
     * activation that follows a call to remoteValuesFetched.
     */
    var isRemoteValuesInitialized: Boolean = false
        private set

    private var isRemoteValuesFetched: Boolean = false

    private val remoteValues: MutableMap<FeatureFlag, FeatureFlag.Value> = mutableMapOf()
    /**
     * No replay: a collector that subscribes after an emit does not receive that value.
     */
    private val _remoteValuesFlow: MutableSharedFlow<Map<FeatureFlag, FeatureFlag.Value>> =
        MutableSharedFlow()
    val remoteValuesFlow: SharedFlow<Map<FeatureFlag, FeatureFlag.Value>> =
        _remoteValuesFlow.asSharedFlow()

    abstract fun initConfig(flags: List<FeatureFlag>)

    abstract fun setForceFetchRemoteConfig()

    /**
     * Subclasses call this once a fetch has succeeded; it takes effect at the next activation.
     */
    protected fun remoteValuesFetched() {
        isRemoteValuesFetched = true
    }

    /**
     * Defaults are stored before initConfig, so the getters return defaults right away.
     */
    fun initialize() {
        Log.d(LOG_TAG, "Remote config $remoteConfigName initialize")
        val featureFlags = FeatureFlag.featureFlags
        flags = featureFlags
        setDefaultValues()
        initConfig(featureFlags)
    }

    abstract fun start()

    abstract fun fetchConfigs(onSuccess: () -> Unit)
    abstract fun loadRemoteValuesInto()
    abstract fun getRemoteValues(flags: List<FeatureFlag>): Map<FeatureFlag, FeatureFlag.Value>
    abstract suspend fun getRemoteValuesSuspend(flags: List<FeatureFlag>): Map<FeatureFlag, FeatureFlag.Value>

    /**
     * Null for a flag outside the list, or before initialize.
     */
    fun getValue(featureFlag: FeatureFlag): FeatureFlag.Value? {
        return remoteValues[featureFlag]
    }

    /**
     * Like the other typed getters, this returns null when the stored value has another type, for
     * example a flag whose value is a Long.
     */
    fun getStringValue(featureFlag: FeatureFlag): FeatureFlag.Value.String? {
        return getValue(featureFlag) as? FeatureFlag.Value.String
    }

    fun getBoolenValue(featureFlag: FeatureFlag): FeatureFlag.Value.Boolean? {
        return getValue(featureFlag) as? FeatureFlag.Value.Boolean
    }

    fun getLongValue(featureFlag: FeatureFlag): FeatureFlag.Value.Long? {
        return getValue(featureFlag) as? FeatureFlag.Value.Long
    }

    fun getDoubleValue(featureFlag: FeatureFlag): FeatureFlag.Value.Double? {
        return getValue(featureFlag) as? FeatureFlag.Value.Double
    }

    /**
     * setForceFetchRemoteConfig runs before loadRemoteValues so that the fetch which follows uses
     * the forced setting.
     */
    fun forceUpdateConfig() {
        if (lgPreferences.isRemoteConfigStaled()) {
            setForceFetchRemoteConfig()
            loadRemoteValues()
        }
    }

    /**
     * The catch covers only exceptions thrown synchronously by fetchConfigs. The stale mark is
     * cleared only in onSuccess, so a failed fetch leaves it set.
     */
    fun loadRemoteValues() {
        try {
            fetchConfigs {
                activateValues()
                lgPreferences.setRemoteConfigStaled(false)
            }
        } catch (ex: Exception) {
            Log.d(LOG_TAG, Log.getStackTraceString(ex))
        }
    }

    /**
     * Builds a fresh map and then swaps it in with clear and putAll, so flags that are no longer
     * listed are dropped.
     */
    private fun setDefaultValues() {
        if (flags != null) {
            val remoteValues: MutableMap<FeatureFlag, FeatureFlag.Value> = mutableMapOf()
            flags?.forEach { flag ->
                remoteValues[flag] = flag.defaultValue
            }
            this.remoteValues.clear()
            this.remoteValues.putAll(remoteValues)
            scope.launch {
                _remoteValuesFlow.emit(remoteValues)
            }

        }
    }

    /**
     * Example for a flag with isKeepInitialValue: at the first activation after a fetch,
     * isRemoteValuesInitialized is still false, so the fetched value is taken. Later activations
     * keep the current value, or the default if the flag has none.
     */
    private fun activateValues() {
        incrementActivateValues++
        Log.d(LOG_TAG, "Remote config $remoteConfigName activate values($incrementActivateValues)")
        if (flags != null) {
            val updatedValues: MutableMap<FeatureFlag, FeatureFlag.Value> = mutableMapOf()
            // Only flags present in the subclass's result survive, because remoteValues is cleared
            // and then refilled from updatedValues.
            updatedValues.putAll(getRemoteValues(flags!!).mapValues {
                if (it.key.isKeepInitialValue && isRemoteValuesInitialized) {
                    return@mapValues this.remoteValues.getOrElse(it.key) { it.key.defaultValue }
                } else {
                    return@mapValues it.value
                }
            })
            remoteValues.clear()
            remoteValues.putAll(updatedValues)
            // Updated after the mapping, so the current activation still uses the old state.
            isRemoteValuesInitialized = isRemoteValuesFetched
            scope.launch {
                _remoteValuesFlow.emit(updatedValues)
            }
        } else {
            remoteValues.clear()
        }
    }


    /**
     * Same steps as activateValues, but it also writes the new values to the preferences cache
     * before swapping them in.
     */
    private suspend fun activateValuesSuspend() {
        incrementActivateValues++
        Log.d(LOG_TAG, "Remote config $remoteConfigName activate values($incrementActivateValues)")
        if (flags != null) {
            val updatedValues: MutableMap<FeatureFlag, FeatureFlag.Value> = mutableMapOf()
            updatedValues.putAll(getRemoteValuesSuspend(flags!!).mapValues {
                if (it.key.isKeepInitialValue && isRemoteValuesInitialized) {
                    return@mapValues this.remoteValues.getOrElse(it.key) { it.key.defaultValue }
                } else {
                    return@mapValues it.value
                }
            })

            // Store the values in the local preferences cache
            cacheFlags(updatedValues)
            remoteValues.clear()
            remoteValues.putAll(updatedValues)
            isRemoteValuesInitialized = isRemoteValuesFetched
            // Publish the updated values to observers
            scope.launch {
                _remoteValuesFlow.emit(updatedValues)
            }
        } else {
            remoteValues.clear()
        }
    }

    /**
     * If nothing is cached, the current values and observers are left untouched.
     */
    fun getCacheFlags() {
        if (flags != null) {
            val cachedRemoteValues = lgPreferences.getUnleashToggleCache()
            if (cachedRemoteValues != null) {
                val cachedFlags = updateRemoteValuesWithCache(flags!!, cachedRemoteValues)
                remoteValues.clear()
                remoteValues.putAll(cachedFlags)
                scope.launch {
                    _remoteValuesFlow.emit(cachedFlags)
                }
            }
        } else {
            remoteValues.clear()
        }
    }

    /**
     * Stores each flag's key mapped to the value's toString text. A restore succeeds only if that
     * text parses back through updateRemoteValuesWithCache.
     */
    private suspend fun cacheFlags(flagsValue: Map<FeatureFlag, FeatureFlag.Value>) {
        withContext(Dispatchers.IO) {
            flagsValue.mapKeys {
                it.key.key
            }.mapValues {
                it.value.toString()
            }.also {
                lgPreferences.saveUnleashToggleCache(it)
            }
        }
    }

    private fun updateRemoteValuesWithCache(
        flagsValue: List<FeatureFlag>,
        cachedToggles: Map<String, String>
    ): Map<FeatureFlag, FeatureFlag.Value> {
        val remoteValues = mutableMapOf<FeatureFlag, FeatureFlag.Value>()
        flagsValue.forEach { flag ->
            val toggleValue = cachedToggles[flag.key]
            val remoteValue = when (val defaultValue = flag.defaultValue) {
                is FeatureFlag.Value.Boolean ->
                    if (toggleValue != null) FeatureFlag.Value.Boolean(toggleValue.toBoolean()) else defaultValue

                is FeatureFlag.Value.Long ->
                    if (toggleValue != null) FeatureFlag.Value.Long(toggleValue.toLong()) else defaultValue

                is FeatureFlag.Value.String ->
                    if (toggleValue != null) FeatureFlag.Value.String(toggleValue) else defaultValue

                is FeatureFlag.Value.Double ->
                    if (toggleValue != null) FeatureFlag.Value.Double(toggleValue.toDouble()) else defaultValue
            }
            remoteValues[flag] = remoteValue
        }
        return remoteValues
    }


    companion object {
        const val LOG_TAG = "REMOTE_CONFIG_LOG"
    }
}
