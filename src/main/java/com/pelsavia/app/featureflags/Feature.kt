/*
 * Resolves feature flag values by combining values stored in application preferences with values
 * from a RemoteConfigProvider. A stored preference picks which of the two sources takes
 * precedence. Each typed getter first checks that the flag's defaultValue has the matching Value
 * subtype and throws IllegalArgumentException if it does not. The lifecycle and refresh methods
 * pass straight through to the provider.
 */
package com.pelsavia.app.featureflags

import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class Feature @Inject constructor(
    private val lgPreferences: ApplicationPreferences,
    private val remoteConfigProvider: RemoteConfigProvider,
) {
    private val featureUpdate: SharedFlow<Map<FeatureFlag, FeatureFlag.Value>> =
        remoteConfigProvider.remoteValuesFlow

    /**
     * This is read once when Feature is created, and every getter below takes its source order
     * from this cached value rather than from a fresh preference lookup.
     */
    private var isUseLocalValues: Boolean = lgPreferences.isUseLocalConfigValues()

    fun available(featureFlag: FeatureFlag): Boolean {
        // Only the subtype of defaultValue is checked here; the default itself is never returned,
        // so a flag with no stored or remote value ends up false from the final return.
        if (featureFlag.defaultValue !is FeatureFlag.Value.Boolean) {
            throw IllegalArgumentException("FeatureFlag is not Boolean")
        }
        // A non-null immutableValue overrides both sources.
        featureFlag.immutableValue?.let { return it }

        // With local values any stored preference wins; otherwise either source enabling the flag is enough.
        if (isUseLocalValues) {
            // Example: a stored preference of false and a remote true give false here, while the
            // other branch gives true.
            lgPreferences.getBooleanValue(featureFlag.key)?.let { return it }
            return remoteConfigProvider.getBooleanValue(featureFlag)?.boolean ?: false
        } else {
            if (lgPreferences.getBooleanValue(featureFlag.key) == true) return true
            if (remoteConfigProvider.getBooleanValue(featureFlag)?.boolean == true) return true
            return false
        }
    }

    fun stringValue(featureFlag: FeatureFlag): String? {
        if (featureFlag.defaultValue !is FeatureFlag.Value.String) {
            throw IllegalArgumentException("FeatureFlag is not String")
        }
        // In local mode preferences are read first, with the remote value as fallback; otherwise
        // the remote value wins and preferences are the fallback. The result is null when neither
        // source has a value.
        return if (isUseLocalValues) {
            lgPreferences.getStringValue(featureFlag.key)?.let { return it }
            remoteConfigProvider.getStringValue(featureFlag)?.string
        } else {
            remoteConfigProvider.getStringValue(featureFlag)?.string?.let { return it }
            lgPreferences.getStringValue(featureFlag.key)
        }
    }

    fun longValue(featureFlag: FeatureFlag): Long? {
        if (featureFlag.defaultValue !is FeatureFlag.Value.Long) {
            throw IllegalArgumentException("FeatureFlag is not Long")
        }
        return if (isUseLocalValues) {
            lgPreferences.getLongValue(featureFlag.key)?.let { return it }
            var longValue = remoteConfigProvider.getLongValue(featureFlag)?.long
            longValue
        } else {
            remoteConfigProvider.getLongValue(featureFlag)?.long?.let { return it }
            lgPreferences.getLongValue(featureFlag.key)
        }
    }

    fun doubleValue(featureFlag: FeatureFlag): Double? {
        if (featureFlag.defaultValue !is FeatureFlag.Value.Double) {
            throw IllegalArgumentException("FeatureFlag is not Double")
        }
        return if (isUseLocalValues) {
            lgPreferences.getDoubleValue(featureFlag.key)?.let { return it }
            remoteConfigProvider.getDoubleValue(featureFlag)?.double
        } else {
            remoteConfigProvider.getDoubleValue(featureFlag)?.double?.let { return it }
            lgPreferences.getDoubleValue(featureFlag.key)
        }
    }

    fun setUseLocalConfig(use: Boolean) {
        lgPreferences.saveUseLocalConfigValues(use)
    }

    fun forceUpdateConfig() {
        remoteConfigProvider.forceUpdateConfig()
    }

    fun start() {
        remoteConfigProvider.start()
    }

    fun isRemoteValuesInitialized(): Boolean {
        return remoteConfigProvider.isRemoteValuesInitialized()
    }
}
