/*
 * Holds one feature flag together with its remote and local values, typed by the kind of flag:
 * boolean, integer or string.
 */
package com.pelsavia.base.kbframework.debug_menu.model

import com.pelsavia.app.featureflags.FeatureFlag

/**
 * Both values are nullable, and the mapper matches exhaustively on these three subtypes.
 */
sealed class FeatureFlagModel(
    open val featureFlag: FeatureFlag
) {

    data class Toggle(
        override val featureFlag: FeatureFlag,
        val remoteValue: Boolean?,
        val localValue: Boolean?,
    ) : FeatureFlagModel(featureFlag)

    data class Number(
        override val featureFlag: FeatureFlag,
        val remoteValue: Int?,
        val localValue: Int?,
    ) : FeatureFlagModel(featureFlag)

    data class Text(
        override val featureFlag: FeatureFlag,
        val remoteValue: String?,
        val localValue: String?,
    ) : FeatureFlagModel(featureFlag)
}
