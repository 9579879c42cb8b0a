/*
 * Builds one model per flag in FeatureFlag.featureFlags by pairing the value from
 * RemoteConfigProvider with a local override read from ApplicationPreferences under the flag's
 * key. The subtype of the flag's default value picks both the preference getter and the model.
 * Boolean gives a Toggle, Double and Long both give a Number, and String gives Text.
 */
package com.pelsavia.base.kbframework.debug_menu.repository

import com.pelsavia.app.featureflags.FeatureFlag
import com.pelsavia.app.featureflags.RemoteConfigProvider
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.base.kbframework.debug_menu.model.FeatureFlagModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class FeatureFlagsRepository @Inject constructor(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val lgPreferences: ApplicationPreferences,
) {

    /**
     * Passes the provider's flow through as it is, with no mapping or caching, so collectors see
     * exactly the provider's emissions.
     */
    val remoteValuesFlow: SharedFlow<Map<FeatureFlag, FeatureFlag.Value>> = remoteConfigProvider.remoteValuesFlow

    fun loadFeatureFlags(): List<FeatureFlagModel> {
        return FeatureFlag.featureFlags.map { featureFlag ->
            val remoteValue = remoteConfigProvider.getValue(featureFlag)
            // Each branch casts the remote value to the subtype of the default value, so a remote
            // value of any other subtype throws ClassCastException.
            when (featureFlag.defaultValue) {
                is FeatureFlag.Value.Boolean -> {
                    val localValue = lgPreferences.getBooleanValue(
                        key = featureFlag.key
                    )
                    FeatureFlagModel.Toggle(
                        featureFlag = featureFlag,
                        remoteValue = (remoteValue as FeatureFlag.Value.Boolean).boolean,
                        localValue = localValue,
                    )
                }

                is FeatureFlag.Value.Double -> {
                    // Double flags use the Int getter, and toInt truncates toward zero, so 2.9
                    // becomes 2 and -2.9 becomes -2. A null double stays null.
                    val localValue = lgPreferences.getIntValue(
                        key = featureFlag.key
                    )

                    FeatureFlagModel.Number(
                        featureFlag = featureFlag,
                        localValue = localValue,
                        remoteValue = (remoteValue as FeatureFlag.Value.Double).double?.toInt(),
                    )
                }

                is FeatureFlag.Value.Long -> {
                    val localValue = lgPreferences.getIntValue(
                        key = featureFlag.key
                    )
                    // toInt on a Long keeps only the low 32 bits, so 4294967297L becomes 1.
                    FeatureFlagModel.Number(
                        featureFlag = featureFlag,
                        localValue = localValue,
                        remoteValue = (remoteValue as FeatureFlag.Value.Long).long?.toInt(),
                    )
                }

                is FeatureFlag.Value.String -> {
                    val localValue = lgPreferences.getStringValue(
                        key = featureFlag.key
                    )
                    FeatureFlagModel.Text(
                        featureFlag = featureFlag,
                        localValue = localValue,
                        remoteValue = (remoteValue as FeatureFlag.Value.String).string,
                    )
                }
            }
        }
    }
}
