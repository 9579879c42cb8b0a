/*
 * Backs a map screen for choosing an address. Picking a point starts a lookup of the address at
 * those coordinates, with retries, and stores the result in a state flow. Confirming then sends
 * that address's city to the city-change use case and navigates to the order delivery screen.
 * Because the address is shared state, changeCurrentCity only does work after selectedPoint has
 * stored one. onResume and onPause toggle the bottom navigation bar through the interactor.
 */
package com.pelsavia.app.viewmodel.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.usecases.cities.LoadLocationSelectedUseUseCase
import com.pelsavia.app.domain.usecases.cities.SendAddressUseCase
import com.pelsavia.app.domain.usecases.user.ChangeUserCityUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.view.map.address_map.AddressMapFragmentDirections
import com.pelsavia.base.BaseViewModel

import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Takes no assisted parameters, so the assisted factory only adds a way to build it through a
 * ViewModelProvider.
 */
class AddressMapViewModel @AssistedInject constructor(
    private val bottomNavBarInteractor: BottomNavBarInteractor,
    private val loadLocationSelectedUseUseCase: LoadLocationSelectedUseUseCase,
    private val changeUserCityUseCase: ChangeUserCityUseCase,
    private val sendAddressUseCase: SendAddressUseCase,
) : BaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): AddressMapViewModel
    }

    companion object {
        /**
         * Ignores modelClass and always returns a new AddressMapViewModel from the assisted
         * factory.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create() as T
            }
        }
    }

    /**
     * Holds the last address that was looked up. It starts as null and is read by
     * changeCurrentCity.
     */
    private val _addressSelected: MutableStateFlow<SavedAddressesDom?> =
        MutableStateFlow(null)

    /**
     * Collectors see only a read-only Flow. Being a StateFlow, it replays the current address to
     * each new collector.
     */
    val addressSelected: Flow<SavedAddressesDom?>
        get() = _addressSelected

    fun onResume() {
        showBottomBar()
    }

    fun onPause() {
        hideBottomBar()
    }

    fun hideBottomBar() {
        bottomNavBarInteractor.updateNavBarVisibility(true)
    }

    fun showBottomBar() {
        bottomNavBarInteractor.updateNavBarVisibility(false)
    }

    /**
     * Coordinates are passed as Pair(lat, long) in that order. delayedRetry wraps the flow, and
     * every result it emits is handled below.
     */
    fun selectedPoint(lat: Double, long: Double) {
        launchInVMScope {
            showLoading()

            loadLocationSelectedUseUseCase(Pair(lat, long))
                .delayedRetry()
                .collect { result ->
                    if (result.isSuccess()) {
                        hideLoading()
                        // An empty success sets the address back to null, which clears any earlier
                        // pick, so a later changeCurrentCity does nothing.
                        if (result.asSuccess() is Result.Success.Empty) {
                            // An empty success carries no value, so no address is passed on
                            val address: SavedAddressesDom? = null
                            hideLoading()
                            _addressSelected.emit(address)
                        } else {
                            val success = result.asSuccess()
                            // Messages attached to a success become top alerts when
                            // messageErrorAnalysis returns one. The address is still emitted
                            // afterwards.
                            if (success.messages?.state is ErrorMessagesDom) {
                                messageErrorAnalysis(
                                    success.messages?.state as ErrorMessagesDom
                                )?.let { alert ->
                                    alertsTopSharedFlow.emit(alert)
                                }
                            }
                            // The cast assumes any non-empty success from this use case holds a
                            // SavedAddressesDom.
                            val address = success.value as SavedAddressesDom
                            hideLoading()
                            _addressSelected.emit(address)
                        }
                    } else {
                        // A failure leaves _addressSelected unchanged and passes the error to
                        // processError.
                        hideLoading()
                        processError(result.asFailure())
                    }
                }
        }
    }

    fun changeCurrentCity() {
        launchInVMScope {
            showLoading()

            // With no selected address the let block is skipped and the elvis branch only hides
            // the loader.
            _addressSelected.value?.let { address ->
                changeUserCityUseCase(
                    CityDom(
                        address.city?.id ?: ""
                    )
                ).collect { result ->
                    if (result.isSuccess()) {
                        hideLoading()
                        if (result.asSuccess() is Result.Success.Empty) {
                            // Empty and non-empty successes both leave the screen. A failure keeps
                            // the user on the map.
                            navigateToBack()
                        } else {
                            val success = result.asSuccess()
                            if (success.messages?.state is ErrorMessagesDom) {
                                messageErrorAnalysis(
                                    success.messages?.state as ErrorMessagesDom
                                )?.let { alert ->
                                    alertsTopSharedFlow.emit(alert)
                                }
                            }
                            success.value

                            navigateToBack()
                        }
                    } else {
                        hideLoading()

                        processError(result.asFailure())
                    }
                }
            } ?: hideLoading()
        }
    }

    /**
     * Emits the navigation action from the address map to the order delivery screen through the
     * base class.
     */
    private fun navigateToBack() {
        emit(
            AddressMapFragmentDirections
                .actionAddressMapFragmentToOrderDeliveryFragment()
        )
    }
}
