/*
 * Backs a city picker screen: on creation it loads the available cities into one list, which then
 * serves as the unfiltered model list, the start items and the fallback when a query is processed,
 * while searches go to searchCitiesUseCase. A city is committed through changeCity, reached
 * directly, from a confirmation Bundle, or after a geolocation lookup; a successful change emits
 * the city on resultFlow and posts navigateToBack. The geolocation header item posts
 * requestPermission, and the permission outcome chooses between a location lookup, a settings
 * alert and an unknown-location alert. Instances are built through the assisted factory so the
 * navigation args reach the constructor.
 */
package com.pelsavia.app.viewmodel.cities

import android.os.Bundle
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
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.cities.LoadAvailableCitiesUseCase
import com.pelsavia.app.domain.usecases.cities.LoadCityByUserLocationUseCase
import com.pelsavia.app.domain.usecases.cities.SearchCitiesUseCase
import com.pelsavia.app.domain.usecases.user.ChangeUserCityUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.utils.IntentsFactory
import com.pelsavia.app.view.cities.SearchPopularCitiesFragmentArgs
import com.pelsavia.app.view.cities.items.CityWithRegionItem
import com.pelsavia.app.view.cities.items.ShowTitleUnderLine
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Only args is supplied at creation time through AssistedFactory; the other dependencies come from
 * injection.
 */
class SearchPopularCitiesViewModel @AssistedInject constructor(
    @Assisted private val args: SearchPopularCitiesFragmentArgs,
    private val searchCitiesUseCase: SearchCitiesUseCase,
    private val changeUserCityUseCase: ChangeUserCityUseCase,
    private val loadCityByUserLocationUseCase: LoadCityByUserLocationUseCase,
    private val loadAvailableCitiesUseCase: LoadAvailableCitiesUseCase,
    val userInteractor: UserInteractor,
    private val intentsFactory: IntentsFactory
) : BaseSearchViewModel<CityDom>() {

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a value emitted while nobody collects is dropped.
     */
    private val _resultMutableFlow = MutableSharedFlow<CityDom>()
    val resultFlow: Flow<CityDom> get() = _resultMutableFlow

    private val _choosePickPointMutableFlow = MutableSharedFlow<Pair<Boolean, CityDom>>()
    val choosePickPointFlow: Flow<Pair<Boolean, CityDom>> get() = _choosePickPointMutableFlow

    /**
     * Starts false and is only ever posted true here; nothing in this class resets it.
     */
    private val _navigateToBack = MutableLiveData(false)
    val navigateToBack: LiveData<Boolean> get() = _navigateToBack

    private val _requestPermission = MutableLiveData(false)
    val requestPermission: LiveData<Boolean> get() = _requestPermission

    /**
     * Cleared and refilled on each successful load result, so a second emission from the load flow
     * replaces the cities instead of appending duplicates.
     */
    private val availableCities = arrayListOf<CityDom>()

    override fun getAllModels(): List<CityDom> {
        return availableCities
    }

    override fun searchModels(q: String): Flow<Result<List<CityDom>>> {
        return searchCitiesUseCase.invoke(q)
    }

    /**
     * The geolocation header always comes first, followed by one CityWithRegionItem per model, so
     * three cities give four groups; selectedId is null when the args carry no city.
     */
    override fun createItemsFromModels(models: List<CityDom>): List<Group> {
        val result = mutableListOf<Group>()

        result += (ShowTitleUnderLine(
            idRes = R.string.identify_by_my_geolocation,
            type = ShowTitleUnderLine.Companion.TypeTitleUnderLine.LOCATION,
            onClicked = {
                _requestPermission.postValue(true)
            }
        ))
        result += (models.map {
            CityWithRegionItem(
                dom = it,
                selectedId = args.city?.id
            )
        })
        return result
    }

    override fun createItemsForStart(): List<Group> {
        return createItemsFromModels(availableCities)
    }

    /**
     * The lambda handed to processQuery re-emits the whole available list rather than search
     * results.
     */
    override fun onQueryChanged(q: CharSequence?) {
        processQuery(q) {
            emitModels(availableCities)
        }
    }

    /**
     * Keys other than the confirm key are ignored; a missing city parcelable returns early, and an
     * absent confirmation flag reads as false, so neither changes the city.
     */
    fun onConfirmCityResultReceived(key: String, bundle: Bundle) {
        when (key) {
            "CONFIRM_CITY_REQUEST_KEY" -> {
                val confirm = bundle.getBoolean("CONFIRM_CITY_CONFIRMATION_VALUE_ARG")
                val city = bundle.getParcelable<CityDom>("CONFIRM_CITY_VALUE_ARG") ?: return
                if (confirm) {
                    changeCity(city)
                }
            }
        }
    }

    /**
     * Started once from init. An Empty success clears the list and emits an empty one; any other
     * success may first raise a top alert when its messages carry ErrorMessagesDom, yet still
     * stores and emits its value; failures go to processError.
     */
    private fun loadAvailableCities() {
        launchInVMScope {
            showLoading()
            loadAvailableCitiesUseCase.invoke().collect { result ->
                hideLoading()
                if (result.isSuccess()) {
                    result.asSuccess().let { resultData ->
                        if (resultData is Result.Success.Empty) {
                            val models = emptyList<CityDom>()
                            hideLoading()
                            availableCities.clear()
                            availableCities += (models)
                            emitModels(models)
                        } else {
                            resultData.messages?.state?.let { messageState ->
                                if (messageState is ErrorMessagesDom) {
                                    messageErrorAnalysis(messageState)?.let { alertParams ->
                                        alertsTopSharedFlow.emit(alertParams)
                                    }
                                }
                            }
                            val models = resultData.value
                            hideLoading()
                            availableCities.clear()
                            availableCities += (models)
                            emitModels(models)
                        }
                    }
                } else {
                    processError(result.asFailure())
                }
            }
        }
    }

    /**
     * postValue rather than setValue because changeCity calls this from a coroutine on the IO
     * dispatcher.
     */
    internal fun navigateToMain() {
        _navigateToBack.postValue(true)
    }

    /**
     * Runs on the IO dispatcher; both the Empty and the value-carrying success lead to emitting
     * the city and navigating back, while a failure goes to processError and leaves the screen in
     * place.
     */
    fun changeCity(city: CityDom) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            changeUserCityUseCase.invoke(city)
                .delayedRetry()
                .collect { result ->
                    hideLoading()
                    if (result.isSuccess()) {
                        result.asSuccess().let { resultData ->
                            if (resultData is Result.Success.Empty) {
                                hideLoading()
                            } else {
                                resultData.messages?.state?.let { messageState ->
                                    if (messageState is ErrorMessagesDom) {
                                        messageErrorAnalysis(messageState)?.let { alertParams ->
                                            alertsTopSharedFlow.emit(alertParams)
                                        }
                                    }
                                }
                                resultData.value
                                hideLoading()
                            }
                            // Suspends until collectors of resultFlow receive the city, and only
                            // then is navigation back posted.
                            _resultMutableFlow.emit(city)
                            navigateToMain()
                        }
                    } else {
                        processError(result.asFailure())
                    }
                }
        }
    }

    /**
     * Placed after the property declarations because Kotlin runs initializers in order, so the
     * flows and availableCities already exist when loading starts.
     */
    init {
        loadAvailableCities()
    }

    fun requestLocation() {
        loadCityByLocation()
    }

    /**
     * On a successful lookup, the saved user's city name is overwritten and stored before
     * changeCity runs; when getUserInfo returns null, the found city is not applied at all. The
     * success and failure checks are separate, and only a failure raises the unknown-location
     * alert.
     */
    private fun loadCityByLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            loadCityByUserLocationUseCase.invoke()
                .delayedRetry()
                .collect { result ->
                    hideLoading()
                    if (result.isSuccess()) {
                        result.getIfSuccess()?.let { city ->
                            hideLoading()
                            userInteractor.getUserInfo()?.let { user ->
                                user.city?.name = city.name
                                userInteractor.saveUserInfo(user)
                                changeCity(city)
                            }
                        }
                    }
                    if (result.isFailure()) {
                        alertsSharedFlow.emit(createAlertParamsForUnknownLocation())
                    }
                }
        }
    }

    /**
     * The second action calls loadCityByLocation again, so a repeated failure produces this same
     * popup once more.
     */
    internal fun createAlertParamsForUnknownLocation(): AlertParams {
        return AlertParams(
            title = "Мы не можем вас найти",
            subtitle = "Найдите город в поиске или попробуйте ещё раз определить по геолокации",
            firstAction = AlertAction(
                title = "Открыть поиск города",
                action = {}
            ),
            secondAction = AlertAction(
                title = "Попробовать ещё раз",
                action = {
                    loadCityByLocation()
                }
            ),
            showCloseIcon = true,
            showNotificationIcon = true,
            type = AlertType.Popup
        )
    }

    /**
     * Three outcomes: granted starts the lookup, a denial that still allows a rationale shows the
     * settings alert, and any other denial shows the unknown-location popup.
     */
    fun locationPermissionResultReceived(
        isGranted: Boolean,
        shouldShowRationale: Boolean
    ) {
        if (isGranted) {
            loadCityByLocation()
        } else if (shouldShowRationale) {
            emitNeedPermissionsAlert()
        } else {
            launchMain {
                alertsSharedFlow.emit(
                    value = createAlertParamsForUnknownLocation()
                )
            }
        }
    }

    /**
     * A modal whose single action opens the app settings; whether it shows a close icon follows
     * isShowBlackAlerts.
     */
    private fun emitNeedPermissionsAlert() {
        viewModelScope.launch {
            alertsSharedFlow.emit(
                AlertParams(
                    title = getString(R.string.request_location_permissions_title),
                    subtitle = getString(R.string.request_location_permissions_subtitle),
                    firstAction = AlertAction(
                        title = getString(R.string.settings),
                        action = ::navigateToAppSettings
                    ),
                    showCloseIcon = isShowBlackAlerts,
                    showNotificationIcon = false,
                    type = AlertType.Modal
                )
            )
        }
    }

    /**
     * The intent is not started here; it is passed to emitIntent for whoever observes it.
     */
    internal fun navigateToAppSettings() {
        val intent = intentsFactory.createApplicationSettingsIntent()
        emitIntent(intent)
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: SearchPopularCitiesFragmentArgs): SearchPopularCitiesViewModel
    }

    companion object {
        /**
         * modelClass is ignored and the assisted instance is returned cast to T, so the factory
         * only works when the requested class is this view model.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: SearchPopularCitiesFragmentArgs
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val model = assistedFactory.create(args)
                    return model as T
                }
            }
    }
}
