/*
 * Describes the remote configuration source that Feature reads from. Its typed getters return null
 * when there is no value, its flow publishes values keyed by flag, and Feature forwards start and
 * forceUpdateConfig to it.
 */
package com.pelsavia.app.featureflags

import com.pelsavia.app.featureflags.FeatureFlag.Value
import kotlinx.coroutines.flow.SharedFlow

interface RemoteConfigProvider {
    fun getRemoteValues(flags: List<FeatureFlag>): Map<FeatureFlag, Value>
    fun getValue(featureFlag: FeatureFlag): Value?
    fun initConfig(flags: List<FeatureFlag>)
    fun getStringValue(featureFlag: FeatureFlag): Value.String?
    fun getBooleanValue(featureFlag: FeatureFlag): Value.Boolean?
    fun getLongValue(featureFlag: FeatureFlag): Value.Long?
    fun getDoubleValue(featureFlag: FeatureFlag): Value.Double?
    fun forceUpdateConfig()
    val remoteValuesFlow: SharedFlow<Map<FeatureFlag, Value>>
    fun isRemoteValuesInitialized(): Boolean
    fun setForceFetchRemoteConfig()
    fun start()
}
