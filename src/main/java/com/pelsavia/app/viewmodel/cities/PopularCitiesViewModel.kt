/*
 * Backs the popular-cities screen: on creation it loads popular cities, wraps them as list items
 * and publishes them through citiesFlow, then reacts to item taps, fragment results and the
 * location-permission outcome. A tapped city is applied straight away when it can be delivered to,
 * and otherwise sent to a confirmation screen whose answer comes back through onResultReceived.
 * Applying a city, or receiving the main-screen result, loads the home content blocks, stores them
 * in homeConstructorFromBdInteractor and then navigates to the main screen. Loading indicators,
 * alerts, error handling and navigation events all go through helpers inherited from
 * BaseViewModel.
 */
package com.pelsavia.app.viewmodel.cities

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isFailure
import by.kirich1409.result.isSuccess
import com.pelsavia.app.NavGlobalGraphDirections
import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.cities.LoadCityByUserLocationUseCase
import com.pelsavia.app.domain.usecases.cities.LoadPopularCitiesUseCase
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase
import com.pelsavia.app.domain.usecases.home.HomeConstructorFromBdInteractor
import com.pelsavia.app.domain.usecases.user.ChangeUserCityUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.cities.OtherCitiesDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.NavigationEvent
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.utils.IntentsFactory
import com.pelsavia.app.view.cities.PopularCitiesFragmentDirections
import com.pelsavia.app.view.cities.items.CityItem
import com.pelsavia.base.BaseViewModel
import com.pelsavia.base.view.Item
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class PopularCitiesViewModel @Inject constructor(
    private val loadPopularCitiesUseCase: LoadPopularCitiesUseCase,
    private val changeUserCityUseCase: ChangeUserCityUseCase,
    private val getContentBlocksUseCase: GetContentBlocksUseCase,
    private val loadCityByUserLocationUseCase: LoadCityByUserLocationUseCase,
    val homeConstructorFromBdInteractor: HomeConstructorFromBdInteractor,
    private val intentsFactory: IntentsFactory,
) : BaseViewModel() {

    /**
     * If the permission is granted, the city is looked up from the device location; otherwise a
     * modal alert offers a path to the app settings.
     */
    fun locationPermissionResultReceived(isGranted: Boolean) {
        if (isGranted) {
            loadCityByLocation()
        } else {
            emitNeedPermissionsAlert()
        }
    }

    private fun getHomeConstructor() {
        launchInVMScope {
            showLoading()
            // Requests the content blocks of type Home, which are the ones stored for the main
            // screen.
            val params = GetContentBlocksUseCase.Companion.Params(ContentBlocksType.Home)
            getContentBlocksUseCase(params).collect { result ->
                val homeConstructor = result.getIfSuccess()
                // A failed result stores nothing, but navigation below still runs, so it happens
                // once for every emitted result, success or not.
                homeConstructor?.let {
                    homeConstructorFromBdInteractor.setHomeConstructor(homeConstructor)
                }
                launchMain { emit(PopularCitiesFragmentDirections.actionPopularCitiesFragmentToMainFragment()) }
            }
        }
    }

    fun onResultReceived(key: String, bundle: Bundle) {
        // Keys this method does not list are ignored.
        when (key) {
            "SEARCH_CITY_REQUEST_KEY" -> onSearchCityResultReceived(bundle)
            "CONFIRM_CITY_REQUEST_KEY" -> onConfirmCityResultReceived(bundle)
            "empty cites" -> {
                // Both extras are checked on their own, so a bundle carrying both keys triggers
                // the location lookup and the global search.
                if (bundle.get("try again") != null) loadCityByLocation()
                if (bundle.get("search city") != null) navigateToGlobalSearchCity()
            }
            "MAIN_REQUEST_KEY" -> {
                getHomeConstructor()
            }
        }
    }

    private fun onConfirmCityResultReceived(bundle: Bundle) {
        val isConfirm = bundle.getBoolean("CONFIRM_CITY_CONFIRMATION_VALUE_ARG")
        // Without a city in the bundle nothing happens, even when the answer was a refusal.
        val selectCity = bundle.getParcelable<CityDom>("CONFIRM_CITY_VALUE_ARG") ?: return
        // A confirmed city is applied; a refusal sends the user to search for another city.
        if (isConfirm) changeCity(selectCity) else navigateToSearchCity()
    }

    private fun onSearchCityResultReceived(bundle: Bundle) {
        // The bundle is not read; any search result only pops the current screen.
        NavigationEvent.NeedPopEvent.emit()
    }

    fun loadPopularCities() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            // Each result from the retried flow hides the loading indicator before it is handled.
            loadPopularCitiesUseCase().delayedRetry().collect { result ->
                when {
                    result.isSuccess -> {
                        hideLoading()
                        when (val success = result.asSuccess()) {
                            is Result.Success.Empty -> {
                                val cities = emptyList<CityDom>()
                                citiesSharedFlow.emit(createCityItems(cities))
                            }
                            else -> {
                                (success.messages?.state as? ErrorMessagesDom)?.let {
                                    messageErrorAnalysis(it)?.let { params ->
                                        alertsTopSharedFlow.emit(params)
                                    }
                                }
                                // First five cities followed by the last entry of the list
                                val cities = success.value.slice(0..4) + success.value.last()
                                citiesSharedFlow.emit(createCityItems(cities))
                            }
                        }
                    }
                    else -> {
                        hideLoading()
                        // Failures go to the shared error handling, and the list keeps its
                        // previous value.
                        processError(result.asFailure())
                    }
                }
            }
        }
    }

    fun citySelected(cityItem: CityItem) {
        // An OtherCitiesDom entry stands for the wider choice and opens search instead of
        // selecting a city.
        if (cityItem.dom is OtherCitiesDom) navigateToSearchCity()
        else checkDeliveryAndChangeCity(cityItem.dom)
    }

    private fun checkDeliveryAndChangeCity(value: CityDom) {
        // Cities that cannot be delivered to are not applied directly; the user confirms first on
        // another screen.
        if (value.canDeliver) changeCity(value) else navigateToConfirmSelectCity(value)
    }

    /**
     * Starts as an empty list, so collectors get an empty screen until the first load finishes.
     */
    private val citiesSharedFlow = MutableStateFlow<List<Item<*>>>(emptyList())
    val citiesFlow: Flow<List<Item<*>>> = citiesSharedFlow

    /**
     * Must stay below citiesSharedFlow: initializers run in textual order, and the load launched
     * here writes to that flow.
     */
    init {
        loadPopularCities()
    }

    private fun changeCity(value: CityDom) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            changeUserCityUseCase(value).delayedRetry().collect { result ->
                when {
                    result.isSuccess -> {
                        hideLoading()
                        // Both an empty success and a success with a value end in navigateToMain,
                        // which first loads the home content blocks.
                        when (val success = result.asSuccess()) {
                            is Result.Success.Empty -> navigateToMain()
                            else -> {
                                (success.messages?.state as? ErrorMessagesDom)?.let {
                                    messageErrorAnalysis(it)?.let { params ->
                                        alertsTopSharedFlow.emit(params)
                                    }
                                }
                                success.value
                                navigateToMain()
                            }
                        }
                    }
                    else -> {
                        hideLoading()
                        processError(result.asFailure())
                    }
                }
            }
        }
    }

    private fun loadCityByLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            loadCityByUserLocationUseCase().delayedRetry().collect { result ->
                result.getIfSuccess()?.let(::navigateToConfirmSelectCity)
                // Any failure opens the empty-cities screen, whose buttons come back as the "empty
                // cites" result.
                result.isFailure.takeIf { it }?.apply { navigateToEmptyCites() }
            }
        }
    }

    /**
     * Builds one CityItem per city, keeping the input order.
     */
    private fun createCityItems(cities: List<CityDom>): List<Item<*>> = List(cities.size) { i ->
        CityItem(dom = cities[i])
    }

    private fun emitNeedPermissionsAlert() {
        viewModelScope.launch {
            alertsSharedFlow.emit(
                value = AlertParams(
                    title = getString(R.string.request_location_permissions_title),
                    subtitle = getString(R.string.request_location_permissions_subtitle),
                    firstAction = AlertAction(
                        title = getString(R.string.settings),
                        action = ::navigateToAppSettings,
                    ),
                    isBlack = isShowBlackAlerts,
                    type = AlertType.Modal,
                ))
        }
    }

    private fun navigateToAppSettings() {
        emitIntent(intentsFactory.createApplicationSettingsIntent())
    }

    /**
     * Named for where it ends up: the content blocks are loaded first, and getHomeConstructor does
     * the actual navigation.
     */
    private fun navigateToMain() {
        getHomeConstructor()
    }

    private fun navigateToConfirmSelectCity(value: CityDom) {
        emit(NavGlobalGraphDirections.actionGlobalConfirmSelectCityFragment(value))
    }

    /**
     * Uses the global graph action, unlike navigateToSearchCity, which uses this fragment's own
     * action.
     */
    private fun navigateToGlobalSearchCity() {
        emit(NavGlobalGraphDirections.actionGlobalSearchCitesFragment())
    }

    private fun navigateToSearchCity() {
        emit(PopularCitiesFragmentDirections.actionPopularCitiesFragmentToSearchCitiesFragment())
    }

    private fun navigateToEmptyCites() {
        emit(PopularCitiesFragmentDirections.actionPopularCitiesFragmentToEmptyCitesFragment())
    }
}
