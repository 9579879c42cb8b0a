/*
 * Backs the feature-flag part of the debug menu: it loads flags from the interactor, maps them
 * into view rows and publishes them in state. Loads run on start and again whenever the
 * interactor's remote values emit. Each row gets callbacks into this view model, so toggling
 * writes a local boolean preference and removing deletes it, both followed by a reload. It also
 * records whether leaving the menu should restart the app.
 */
package com.pelsavia.base.kbframework.debug_menu

import androidx.lifecycle.viewModelScope
import com.pelsavia.app.featureflags.Feature
import com.pelsavia.app.featureflags.FeatureFlag
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.base.BaseViewModel
import com.pelsavia.base.kbframework.debug_menu.domain.FeatureFlagsInteractor
import com.pelsavia.base.kbframework.debug_menu.mappers.FeatureFlagsStateMapper
import com.pelsavia.base.kbframework.debug_menu.model.FeatureFlagModel
import com.pelsavia.base.kbframework.debug_menu.ui.ViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class KBDebugMenuViewModel @Inject constructor(
    private val lgPreferences: ApplicationPreferences,
    private val featureFlagsInteractor: FeatureFlagsInteractor,
    private val featureFlagsStateMapper: FeatureFlagsStateMapper,
    private val feature:Feature

) : BaseViewModel() {

    /**
     * Replaced with a whole new list on each successful load; empty until the first load finishes.
     */
    val state = MutableStateFlow<List<ViewState>>(listOf())
    /**
     * Set when a changed flag asks for a restart or local config was off; this class never resets
     * it.
     */
    internal var isNeedRestartAfterExit = false
    private var featureFlags: List<FeatureFlagModel>? = null

    init {
        // Reload the flags whenever new remote values arrive
        viewModelScope.launch {
            featureFlagsInteractor.remoteValuesFlow.collect {
                loadFeatureFlags()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun onStart() {
        loadFeatureFlags()
    }

    internal fun loadFeatureFlags() {
        viewModelScope.launch {
            val result = runCatching {
                featureFlagsInteractor.loadFeatureFlags()
            }
            // On failure the previous flags and state are kept and only the stack trace is
            // printed.
            if (result.isSuccess) {
                featureFlags = result.getOrNull()
                updateState()
            }
            result.exceptionOrNull()?.printStackTrace()
        }
    }

    private fun updateState() {
        val resultList = mutableListOf<ViewState>()
        resultList.addAll(
            featureFlagsStateMapper.map(
                featureFlags,
                ::onToggleChanged,
                ::removeLocalValue
            )
        )
        state.value = resultList
    }

    internal fun onToggleChanged(key: String, value: Boolean) {
        lgPreferences.putBooleanValue(key, value)
        // Read before local config is switched on, so a toggle made while it was off also requests
        // a restart.
        val canRequestConfig = lgPreferences.isUseLocalConfigValues()
        if (!lgPreferences.isUseLocalConfigValues()){
            feature.setUseLocalConfig(true)
        }
        viewModelScope.launch {
            with(
                FeatureFlag.featureFlags.firstOrNull {
                    it.key == key
                }
            ) {
                if (this?.restartApp == true) isNeedRestartAfterExit = true
                if (!canRequestConfig)  isNeedRestartAfterExit = true
                loadFeatureFlags()
            }
        }
    }
    internal fun removeLocalValue(key:String){
        lgPreferences.removeValue(key)
        loadFeatureFlags()
    }
}
