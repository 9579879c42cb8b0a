/*
 * Combines up to two RemoteConfig sources behind one RemoteConfigProvider: a primary that is never
 * null and an optional secondary. Reads ask the primary first and fall back to the secondary only
 * when the primary gives no value, while lifecycle calls go to both. The source kinds are chosen
 * inside the lazy properties. The remoteValuesFlow initializer touches them during construction,
 * so both sources are built as soon as the class is created. With the shown getConfigType and
 * initialize, the primary is Firebase and the secondary is null.
 */
package com.pelsavia.app.featureflags

import com.pelsavia.app.featureflags.firebase.FirebaseRemoteConfig
import com.pelsavia.app.featureflags.huawei.HmsRemoteConfig
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.zip

class RemoteConfigProviderImpl (private val lgPreferences: ApplicationPreferences) :
    RemoteConfigProvider {

    companion object {
        private const val FLAVOR_GOOGLE = "google"
        private const val FLAVOR_HUAWEI = "huawei"
    }

    /**
     * AB has no branch in either when below, so it falls into the else cases.
     */
    private enum class ConfigType {
        FIREBASE, HMS, AB
    }


    private var configTypePrimary: ConfigType? = null
    private var configTypeSecondary: ConfigType? = null
    /**
     * Each lazy block calls initialize() first so the config types are set before the when is
     * evaluated; a null or AB type still yields Firebase here.
     */
    private val remoteConfigPrimary: RemoteConfig by lazy {
        initialize()
        when (configTypePrimary) {
            ConfigType.FIREBASE -> initFirebase()
            ConfigType.HMS -> initHms()
            else -> initFirebase()
        }
    }

    /**
     * A null or AB type yields no secondary, and every caller below then skips it through safe
     * calls.
     */
    private val remoteConfigSecondary: RemoteConfig? by lazy {
        initialize()
        when (configTypeSecondary) {
            ConfigType.FIREBASE -> initFirebase()
            ConfigType.HMS -> initHms()
            else -> null
        }
    }

    /**
     * Scope that keeps the merged flow collecting when a secondary exists.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    var isStarted: Boolean = false
        private set

    /**
     * With a secondary, zip pairs each primary emission with the next secondary emission and adds
     * the maps, so the secondary's entries replace the primary's on shared flags. Eagerly starts
     * collecting at once, and replay 0 gives late subscribers only later pairs. Without a
     * secondary, the primary's flow is exposed unchanged.
     */
    override val remoteValuesFlow: SharedFlow<Map<FeatureFlag, FeatureFlag.Value>> =
        (remoteConfigSecondary?.let { second ->
            remoteConfigPrimary.remoteValuesFlow.zip(
                second.remoteValuesFlow
            ) { first, second -> first + second }
                .shareIn(scope, SharingStarted.Eagerly, replay = 0)
        } ?: remoteConfigPrimary.remoteValuesFlow)

    /**
     * Runs from both lazy blocks, so the secondary type is null whenever either source is created.
     */
    private fun initialize() {
        configTypePrimary = getConfigType()
        configTypeSecondary = null
    }

    private fun getConfigType(): ConfigType {
        return ConfigType.FIREBASE
    }

    /**
     * The source is initialized before it is returned, so the lazy properties only ever hold
     * initialized instances.
     */
    private fun initFirebase(): FirebaseRemoteConfig {
        val remoteConfig =
            FirebaseRemoteConfig(lgPreferences)
        remoteConfig.initialize()
        return remoteConfig
    }

    private fun initHms(): HmsRemoteConfig {
        val remoteConfig = HmsRemoteConfig(lgPreferences)
        remoteConfig.initialize()
        return remoteConfig
    }

    /**
     * Falls back only when the primary returns null or a Value whose inner value is null;
     * otherwise the primary's answer wins even if the secondary has one.
     */
    override fun getValue(featureFlag: FeatureFlag): FeatureFlag.Value? {
        var value = remoteConfigPrimary.getValue(featureFlag)
        if (value?.value == null && remoteConfigSecondary != null) {
            value = remoteConfigSecondary?.getValue(featureFlag)
        }
        return value
    }

    override fun getStringValue(featureFlag: FeatureFlag): FeatureFlag.Value.String? {
        var value = remoteConfigPrimary.getStringValue(featureFlag)
        if (value?.string == null && remoteConfigSecondary != null) {
            value = remoteConfigSecondary?.getStringValue(featureFlag)
        }
        return value
    }

    override fun getBooleanValue(featureFlag: FeatureFlag): FeatureFlag.Value.Boolean? {
        var value = remoteConfigPrimary.getBoolenValue(featureFlag)
        if (value?.boolean == null && remoteConfigSecondary != null) {
            value = remoteConfigSecondary?.getBoolenValue(featureFlag)
        }
        return value
    }

    override fun getLongValue(featureFlag: FeatureFlag): FeatureFlag.Value.Long? {
        var value = remoteConfigPrimary.getLongValue(featureFlag)
        if (value?.long == null && remoteConfigSecondary != null) {
            value = remoteConfigSecondary?.getLongValue(featureFlag)
        }
        return value
    }

    override fun getDoubleValue(featureFlag: FeatureFlag): FeatureFlag.Value.Double? {
        var value = remoteConfigPrimary.getDoubleValue(featureFlag)
        if (value?.double == null && remoteConfigSecondary != null) {
            value = remoteConfigSecondary?.getDoubleValue(featureFlag)
        }
        return value
    }

    override fun forceUpdateConfig() {
        remoteConfigPrimary.forceUpdateConfig()
        remoteConfigSecondary?.forceUpdateConfig()
    }

    override fun initConfig(flags: List<FeatureFlag>) {
        remoteConfigPrimary.initConfig(flags)
        remoteConfigSecondary?.initConfig(flags)
    }

    /**
     * The guard turns repeated calls into no-ops; the flag is set before the sources start, so it
     * stays true even if a start call throws.
     */
    override fun start() {
        if (!isStarted) {
            isStarted = true

            remoteConfigPrimary.start()
            remoteConfigSecondary?.start()
        }
    }

    /**
     * Map plus lets right-hand entries win, so primary values override secondary ones for the same
     * flag: {A=second} + {A=first} gives A=first, the opposite of the flow merge above.
     */
    override fun getRemoteValues(flags: List<FeatureFlag>): Map<FeatureFlag, FeatureFlag.Value> {
        val values1 = remoteConfigPrimary.getRemoteValues(flags)
        val values2 = remoteConfigSecondary?.getRemoteValues(flags)
        return if (values2 != null) values2 + values1 else values1
    }

    override fun setForceFetchRemoteConfig() {
        remoteConfigPrimary.setForceFetchRemoteConfig()
        remoteConfigSecondary?.setForceFetchRemoteConfig()
    }

    /**
     * True only when every present source reports that its remote values are initialized.
     */
    override fun isRemoteValuesInitialized(): Boolean {
        if (remoteConfigSecondary == null) {
            return remoteConfigPrimary.isRemoteValuesInitialized
        } else {
            // Wait for both to be initialized
            return remoteConfigPrimary.isRemoteValuesInitialized && remoteConfigSecondary?.isRemoteValuesInitialized == true
        }

    }

}
