/*
 * Holds one slider item's image list, taken from its navigation arguments, and exposes it as a
 * read-only flow. Construction seeds that flow with an empty array and calls loadPage, which emits
 * the argument images from a coroutine. The view calls onStart and onStop so the bottom navigation
 * bar is hidden while the item is shown and restored afterwards.
 */
package com.pelsavia.app.viewmodel.slider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.view.slider.SliderItemFragmentArgs
import com.pelsavia.base.BaseViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SliderItemViewModel @AssistedInject constructor(
    @Assisted private val arguments: SliderItemFragmentArgs,
    val bottomNavBarInteractor: BottomNavBarInteractor
) : BaseViewModel() {

    private var _imageMutableFlow: MutableStateFlow<ViewEvent.Data<Array<String>>>
    val imageFlow: Flow<ViewEvent.Data<Array<String>>>
        get() = _imageMutableFlow


    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: SliderItemFragmentArgs): SliderItemViewModel
    }

    init {
        // Starts empty so collectors get a value before loadPage emits the argument images.
        _imageMutableFlow = MutableStateFlow(ViewEvent.Data(emptyArray()))
        loadPage()
    }

    fun loadPage() {
        launchInVMScope {
            showLoading()
            loadImages(arguments)
        }
    }

    private fun loadImages(result: SliderItemFragmentArgs) {
        launchInVMScope {
            _imageMutableFlow.emit(ViewEvent.Data(result.images))
        }
    }

    companion object {
        /**
         * Builds a ViewModelProvider factory that ignores modelClass and always returns a
         * SliderItemViewModel for args; the unchecked cast holds only when the requested type is
         * this class.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: SliderItemFragmentArgs,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
            ): T {
                return assistedFactory.create(args) as T
            }
        }
    }

    /**
     * Builds a modal alert whose subtitle is the modelInfo string carried in the navigation
     * arguments.
     */
    fun createAlertParamsForCurrentItem() : AlertParams {
        return AlertParams(
            title = getString(R.string.params),
            subtitle = arguments.modelInfo,
            type = AlertType.Modal
        )
    }

    fun onStop() {
        bottomNavBarInteractor.updateNavBarVisibility(true)
    }

    fun onStart() {
        bottomNavBarInteractor.updateNavBarVisibility(false)
    }
}
