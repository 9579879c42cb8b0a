/*
 * Drives a street-address search screen where an address can be chosen from typed search results,
 * from a map, or from the device location. Results come through the BaseSearchViewModel hooks
 * (searchModels, createItemsFromModels), and taps arrive in onItemClicked. A full address then
 * follows one of three paths chosen by the navigation args: it is published on selectedAddress,
 * handed back through ReturnAddressHolder with a pop event, or sent to the server first. The
 * location path is a chain: requestPermission is posted, then the screen reports back through
 * locationPermissionResultReceived, then loadCityByLocation runs, and then changeCity ends by
 * posting selectedAddress. Alerts and failures go out on the base class's alert flows.
 */
package com.pelsavia.app.viewmodel.cities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isFailure
import by.kirich1409.result.isSuccess
import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.cities.LoadAddressByUserLocationUseCase
import com.pelsavia.app.domain.usecases.cities.SearchAddressUseCase
import com.pelsavia.app.domain.usecases.cities.SendAddressUseCase
import com.pelsavia.app.domain.usecases.cities.SuggestionsAddressUseCase
import com.pelsavia.app.domain.usecases.user.ChangeUserCityUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.address.SendAddressDom
import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.NavigationEvent
import com.pelsavia.app.utils.IntentsFactory
import com.pelsavia.app.utils.bridge.ReturnAddressHolder
import com.pelsavia.app.view.cities.SearchStreetFragmentArgs
import com.pelsavia.app.view.cities.SearchStreetFragmentDirections
import com.pelsavia.app.view.cities.items.AddressStreetItem
import com.pelsavia.app.view.cities.items.ShowTitleUnderLine
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Flags in args steer the whole flow: choosingForReturn picks the suggestions source and the
 * return-to-caller path, isSafeOrderAddress skips saving, and city/orderCity scope the search and
 * map.
 */
class SearchStreetViewModel @AssistedInject constructor(
    @Assisted private val args: SearchStreetFragmentArgs,
    private val searchAddressUseCase: SearchAddressUseCase,
    private val suggestionsAddressUseCase: SuggestionsAddressUseCase,
    private val sendAddressUseCase: SendAddressUseCase,
    private val loadAddressByUserLocationUseCase: LoadAddressByUserLocationUseCase,
    private val changeUserCityUseCase: ChangeUserCityUseCase,
    private val intentsFactory: IntentsFactory
) : BaseSearchViewModel<SavedAddressesDom>() {

    /**
     * Lets Dagger build the view model with args supplied at runtime, while the other dependencies
     * are injected.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: SearchStreetFragmentArgs): SearchStreetViewModel
    }

    companion object {
        /**
         * Ignores modelClass and always builds a SearchStreetViewModel for these args.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: SearchStreetFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast holds only when the requested class is SearchStreetViewModel or a
            // supertype; any other class fails with ClassCastException at the call site.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(args) as T
            }
        }
    }


    /**
     * No replay buffer, so a collector sees only values emitted after it subscribes.
     */
    private val _queryFlow = MutableSharedFlow<String>()
    val queryFlow: Flow<String> = _queryFlow

    /**
     * Starts false and is posted true by both the location row click and the row's own callback;
     * the screen observes it to ask for the location permission.
     */
    private val _requestPermission = MutableLiveData(false)
    val requestPermission: LiveData<Boolean> = _requestPermission

    private val _navigateToBack = MutableLiveData(false)
    val navigateToBack: LiveData<Boolean> = _navigateToBack

    /**
     * Stays null until an address is chosen and, where needed, its save or city change has
     * succeeded.
     */
    private val _selectedAddress = MutableLiveData<SavedAddressesDom?>(null)
    val selectedAddress : LiveData<SavedAddressesDom?> = _selectedAddress

    /**
     * Backs getAllModels and the fallback emitted from onQueryChanged.
     */
    private val availableCities = arrayListOf<SavedAddressesDom>()

    fun onItemClicked(item: Group) {
        if (item is AddressStreetItem) {
            launchInVMScope {
                // An address with an empty houseNumber is not chosen. Its hint text plus a
                // trailing space goes to _titleToolbar, so only entries with a house number reach
                // safeOrderAddress.
                if (item.dom.houseNumber.isEmpty()) _titleToolbar.emit("${item.hintText} ")
                else safeOrderAddress(item.dom)
            }
        } else if (item is ShowTitleUnderLine) {
            // The LOCATION row starts the permission request; every other row type opens the map.
            when (item.type) {
                ShowTitleUnderLine.Companion.TypeTitleUnderLine.LOCATION -> _requestPermission.postValue(true)
                else -> openMapStreet()
            }
        }
    }

    /**
     * The order of checks matters: isSafeOrderAddress wins over choosingForReturn. If both are
     * true, the address is only posted and never returned or saved. When neither is true, the
     * address is saved on the server first.
     */
    private suspend fun safeOrderAddress(savedAddresses: SavedAddressesDom) {
        when {
            args.isSafeOrderAddress -> {
                _selectedAddress.postValue(savedAddresses)
            }
            args.choosingForReturn -> {
                // The holder is filled before the pop event, so the previous screen can read the
                // address once it is back in front.
                ReturnAddressHolder.setReturnAddress(savedAddresses)
                NavigationEvent.NeedPopEvent.emit()
            }
            else -> {
                safeAddress(savedAddresses)
            }
        }
    }

    private fun openMapStreet() {
        // Opens the map with true as its first argument, plus the same return mode and order city
        // this screen received.
        emit(
            SearchStreetFragmentDirections
                .actionSearchAddressFragmentToAddressMapFragment(true, args.choosingForReturn, args.orderCity)
        )
    }

    /**
     * Decision table: granted leads to a location lookup. Denied with shouldShowRationale true
     * leads to the settings alert. Denied with rationale false, for example on a permanent denial,
     * leads to the unknown-location alert.
     */
    fun locationPermissionResultReceived(
        isGranted: Boolean,
        shouldShowRationale: Boolean
    ) {
        when {
            isGranted -> {
                loadCityByLocation()
            }
            shouldShowRationale -> {
                emitNeedPermissionsAlert()
            }
            else -> {
                launchMain {
                    alertsSharedFlow.emit(createAlertParamsForUnknownLocation())
                }
            }
        }
    }

    /**
     * The modal has no close icon, and its only action opens the app settings screen.
     */
    private fun emitNeedPermissionsAlert() {
        viewModelScope.launch {
            alertsSharedFlow.emit(
                AlertParams(
                    title = getString(R.string.request_location_permissions_title),
                    subtitle = getString(R.string.request_location_permissions_subtitle),
                    firstAction = AlertAction(
                        title = getString(R.string.settings),
                        action = ::navigateToAppSettings,
                    ),
                    isBlack = isShowBlackAlerts,
                    showCloseIcon = false,
                    type = AlertType.Modal
                )
            )
        }
    }

    private fun navigateToAppSettings() {
        emitIntent(intentsFactory.createApplicationSettingsIntent())
    }

    /**
     * Runs on Dispatchers.IO and hides the loader on every emission. A success with a null city
     * and choosingForReturn false does nothing further; in return mode the address is handed back
     * without changing the user's city.
     */
    private fun loadCityByLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            loadAddressByUserLocationUseCase()
                .delayedRetry()
                .collect { response ->
                    hideLoading()
                    when {
                        response.isSuccess -> {
                            response.getIfSuccess()?.let { addressDom ->
                                if (!args.choosingForReturn) {
                                    addressDom.city?.let { changeCity(it, addressDom) }
                                } else {
                                    ReturnAddressHolder.setReturnAddress(addressDom)
                                    NavigationEvent.NeedPopEvent.emit()
                                }
                            }
                        }
                        response.isFailure -> {
                            // A failed lookup shows the same alert used for a denied permission,
                            // which offers city search or a retry.
                            alertsSharedFlow.emit(createAlertParamsForUnknownLocation())
                        }
                    }
                }
        }
    }

    /**
     * The retry action calls loadCityByLocation again directly, without checking the permission a
     * second time.
     */
    private fun createAlertParamsForUnknownLocation() = AlertParams(
        title = getString(R.string.no_delivery_to_this_address_title),
        subtitle = getString(R.string.no_delivery_to_this_address_subtitle),
        firstAction = AlertAction(
            title = getString(R.string.open_address_search),
            action = { openSearchCity() }
        ),
        secondAction = AlertAction(
            title = getString(R.string.try_address_search_again),
            action = { loadCityByLocation() }
        ),
        isBlack = true,
        showCloseIcon = true,
        type = AlertType.Modal
    )

    private fun openSearchCity() {
        emit(
            SearchStreetFragmentDirections
                .actionSearchAddressFragmentToSearchCitiesFragment()
        )
    }

    /**
     * The city change must succeed before the location-derived address is published. Both Empty
     * and Value successes post savedAddress, and a failure goes to processError.
     */
    private fun changeCity(city: CityDom, savedAddress: SavedAddressesDom) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            changeUserCityUseCase(city)
                .delayedRetry()
                .collect {
                    hideLoading()
                    if (it.isSuccess) {
                        when (val success = it.asSuccess()) {
                            is Result.Success.Empty -> {
                                _selectedAddress.postValue(savedAddress)
                            }
                            is Result.Success.Value -> {
                                // A message of type ErrorMessagesDom is turned into an alert on
                                // the top flow, but selection still continues; messages of any
                                // other type are ignored.
                                val notCancelableError =
                                    when (val msg = success.messages?.state) {
                                        is ErrorMessagesDom -> messageErrorAnalysis(msg)
                                        else -> null
                                    }
                                notCancelableError?.let { alertsTopSharedFlow.emit(it) }
                                success.value
                                _selectedAddress.postValue(savedAddress)
                            }
                        }
                    } else processError(it.asFailure())
                }
        }
    }

    /**
     * Sends the chosen address to the server and publishes it only after a success. A failure
     * hides the loader and leaves selectedAddress unchanged.
     */
    private fun safeAddress(savedAddress: SavedAddressesDom) {
        launchInVMScope {
            showLoading()
            sendAddressUseCase(params = SendAddressDom(address = savedAddress))
                .delayedRetry()
                .collect {
                    if (it.isSuccess) {
                        hideLoading()
                        when (val success = it.asSuccess()) {
                            is Result.Success.Empty -> {
                                hideLoading()
                                _selectedAddress.postValue(savedAddress)
                            }
                            is Result.Success.Value -> {
                                // As in changeCity, a warning from messageErrorAnalysis is shown
                                // on the top alert flow while the address is still posted.
                                val notCancelableError =
                                    when (val msg = success.messages?.state) {
                                        is ErrorMessagesDom -> messageErrorAnalysis(msg)
                                        else -> null
                                    }
                                notCancelableError?.let { alertsTopSharedFlow.emit(it) }
                                success.value
                                hideLoading()
                                _selectedAddress.postValue(savedAddress)
                            }
                        }
                    } else {
                        hideLoading()
                        processError(it.asFailure())
                    }

                }
        }
    }


    /**
     * Returns the live list itself, not a copy.
     */
    override fun getAllModels(): List<SavedAddressesDom> = availableCities

    /**
     * Both sources receive the query paired with args.city. In return mode the suggestions use
     * case is queried, otherwise the address search use case.
     */
    override fun searchModels(q: String): Flow<Result<List<SavedAddressesDom>>> {
        return if (args.choosingForReturn) {
            suggestionsAddressUseCase.invoke(params = Pair(q, args.city))
        } else {
            searchAddressUseCase.invoke(params = Pair(q, args.city))
        }
    }

    /**
     * Produces one AddressStreetItem per model, keeping the model order.
     */
    override fun createItemsFromModels(models: List<SavedAddressesDom>): List<Group> {
        return mutableListOf<Group>().apply {
            addAll(models.let { cities -> cities.map { AddressStreetItem(it) } })
        }
    }

    /**
     * The initial list holds the map row first, then the geolocation row.
     */
    override fun createItemsForStart(): List<Group> = arrayListOf<Group>().apply {
        add(
            ShowTitleUnderLine(
                R.string.selected_map,
                ShowTitleUnderLine.Companion.TypeTitleUnderLine.MAP
            )
        )
        add(
            ShowTitleUnderLine(
                R.string.identify_by_my_geolocation,
                ShowTitleUnderLine.Companion.TypeTitleUnderLine.LOCATION,
            ) {
                // The geolocation row carries its own callback, which posts the same permission
                // request as the LOCATION branch in onItemClicked.
                _requestPermission.postValue(true)
            }
        )
    }

    /**
     * The lambda passed to processQuery emits availableCities; when it runs is decided by
     * processQuery.
     */
    override fun onQueryChanged(q: CharSequence?) {
        processQuery(q) {
            emitModels(availableCities)
        }
    }

}
