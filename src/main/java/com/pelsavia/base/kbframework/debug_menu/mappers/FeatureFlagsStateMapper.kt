/*
 * Turns the loaded flag models into the list of view states that the debug menu shows, one state
 * per model in the same order, with the state kind picked from the model subtype. Feature supplies
 * availability for toggles and the shown value for text flags. Only toggle states receive the
 * change and reset callbacks.
 */
package com.pelsavia.base.kbframework.debug_menu.mappers

import com.pelsavia.app.featureflags.Feature
import com.pelsavia.base.kbframework.debug_menu.model.FeatureFlagModel
import com.pelsavia.base.kbframework.debug_menu.ui.FeatureFlagItemState
import com.pelsavia.base.kbframework.debug_menu.ui.ViewState
import javax.inject.Inject

class FeatureFlagsStateMapper @Inject constructor(
    private val feature: Feature,
) {
    /**
     * A null list yields an empty result, and the flag key fills both of the first two arguments
     * of each state.
     */
    fun map(
        data: List<FeatureFlagModel>?,
        onToggleChanged: (String, Boolean) -> Unit,
        removeLocalValue: (String) -> Unit,
    ): List<ViewState> {
        val states = mutableListOf<ViewState>()
        data?.let {
            // Toggles are marked as fixed when the flag has an immutable value. Number states show
            // the local value when it is set and the remote one otherwise: local 5 with remote 10
            // shows 5, local null shows 10, and both null shows null. Text states take their shown
            // value from Feature instead.
            val mappedData = it.map { featureFlagItem ->
                when (featureFlagItem) {
                    is FeatureFlagModel.Toggle -> FeatureFlagItemState.Toggle(
                        featureFlagItem.featureFlag.key,
                        featureFlagItem.featureFlag.key,
                        featureFlagItem.featureFlag.name,
                        featureFlagItem.featureFlag.comment,
                        featureFlagItem.featureFlag.restartApp,
                        featureFlagItem.featureFlag.immutableValue != null,
                        feature.available(featureFlagItem.featureFlag),
                        featureFlagItem.localValue,
                        featureFlagItem.remoteValue,
                        onToggleChanged,
                        removeLocalValue,
                    )
                    is FeatureFlagModel.Number -> FeatureFlagItemState.Number(
                        featureFlagItem.featureFlag.key,
                        featureFlagItem.featureFlag.key,
                        featureFlagItem.featureFlag.name,
                        featureFlagItem.featureFlag.comment,
                        featureFlagItem.featureFlag.restartApp,
                        featureFlagItem.localValue ?: featureFlagItem.remoteValue,
                        featureFlagItem.localValue,
                        featureFlagItem.remoteValue,
                    )
                    is FeatureFlagModel.Text -> FeatureFlagItemState.Text(
                        featureFlagItem.featureFlag.key,
                        featureFlagItem.featureFlag.key,
                        featureFlagItem.featureFlag.name,
                        featureFlagItem.featureFlag.comment,
                        featureFlagItem.featureFlag.restartApp,
                        feature.stringValue(featureFlagItem.featureFlag),
                        featureFlagItem.localValue,
                        featureFlagItem.remoteValue,
                    )
                }
            }
            states.addAll(mappedData)
        }
        return states
    }
}
