/*
 * Drives a city search screen by caching the list of available cities and letting the user pick
 * one. An init block fetches that list into availableCities, which then supplies the start items,
 * the fallback when the query changes and getAllModels; text searches go through searchModels. A
 * city reaches changeCity either through the confirmation result in onConfirmCityResultReceived or
 * through the location lookup. On success, changeCity emits a bundle on resultFlow and posts true
 * to navigateToBack. Each flow shows loading before collecting and hides it on every emission, and
 * sends failures to processError.
 */
package com.pelsavia.app.viewmodel.cities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isFailure
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.cities.LoadAvailableCitiesUseCase
import com.pelsavia.app.domain.usecases.cities.LoadCityByUserLocationUseCase
import com.pelsavia.app.domain.usecases.cities.SearchCitiesUseCase
import com.pelsavia.app.domain.usecases.user.ChangeUserCityUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.view.cities.items.CityWithRegionItem
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.xwray.groupie.Group
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SearchCitiesViewModel @Inject constructor(
    private val searchCitiesUseCase: SearchCitiesUseCase,
    private val changeUserCityUseCase: ChangeUserCityUseCase,
    private val loadCityByUserLocationUseCase: LoadCityByUserLocationUseCase,
    private val loadAvailableCitiesUseCase: LoadAvailableCitiesUseCase,
    private val userInteractor: UserInteractor
) : 
    BaseSearchViewModel<CityDom>() {

    /**
     * Built with no replay and no buffer, so a value emitted while nothing collects resultFlow is
     * dropped, and emit suspends until the active collectors take it.
     */
    private val _resultMutableFlow: MutableSharedFlow<Bundle> =
        MutableSharedFlow()
    /**
     * Starts false and is only ever set to true, by navigateToMain; nothing here resets it.
     */
    private val _navigateToBack: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Shared cache of cities: the Empty and Value branches of loadAvailableCities clear and refill
     * it, while a failure leaves the previous contents in place.
     */
    private val availableCities: ArrayList<CityDom> = arrayListOf()

    val resultFlow: Flow<Bundle> = _resultMutableFlow

    val navigateToBack: LiveData<Boolean> = _navigateToBack

    /**
     * Starts the fetch at construction, so each ViewModel instance requests the available cities
     * once.
     */
    init {
        loadAvailableCities()
    }

    override fun searchModels(q: String): Flow<Result<List<CityDom>>> {
        return searchCitiesUseCase.invoke(q)
    }

    override fun createItemsFromModels(models: List<CityDom>): List<Group> {
        return mutableListOf<Group>().apply { 
            // Maps one CityWithRegionItem per city, in the same order as the models.
            addAll(models.map { CityWithRegionItem(it)})
        }
    }

    override fun createItemsForStart(): List<Group> {
        return if (availableCities.isNotEmpty())
            createItemsFromModels(availableCities)
        else
            emptyList()
    }

    override fun onQueryChanged(q: CharSequence?) {
        // Gives processQuery a block that re-emits the cached available cities instead of search
        // results.
        processQuery(q) {
            emitModels(availableCities)
        }
    }

    fun onConfirmCityResultReceived(key: String, bundle: Bundle) {
        if (key == "CONFIRM_CITY_REQUEST_KEY") {
            // Bundle.getBoolean returns false when the key is absent, so a result without the flag
            // never changes the city.
            val confirmed = bundle.getBoolean("CONFIRM_CITY_CONFIRMATION_VALUE_ARG")
            // When no city is in the bundle, the method returns without doing anything, whatever
            // the flag says.
            val value = bundle.getParcelable<CityDom>("CONFIRM_CITY_VALUE_ARG") ?: return
            if (confirmed) {
                changeCity(value)
            }
        }
    }

    private fun loadAvailableCities() {
        launchInVMScope {
            showLoading()
            // Loading is hidden on each emission, so a flow that emits several times keeps the
            // indicator off after the first one.
            loadAvailableCitiesUseCase.invoke().collect { userCity ->
                hideLoading()
                if (!userCity.isSuccess()) {
                    processError(userCity.asFailure())
                } else {
                    when(val success = userCity.asSuccess()) {
                        is Result.Success.Empty -> {
                            // An Empty success empties the cache, so start items and getAllModels
                            // then produce empty lists.
                            val models = emptyList<CityDom>()
                            availableCities.run {
                                clear()
                                addAll(models)
                            }
                            hideLoading()
                            emitModels(models)
                        }
                        is Result.Success.Value -> {
                            // Messages attached to a success are cast to ErrorMessagesDom; only a
                            // non-null result from messageErrorAnalysis is pushed to
                            // alertsTopSharedFlow, and the city list is used either way.
                            success.messages?.state.let { messages ->
                                (messages as? ErrorMessagesDom)?.let { stateErrors ->
                                    messageErrorAnalysis(stateErrors)?.let { params ->
                                        alertsTopSharedFlow.emit(params)
                                    }
                                }
                            }
                            val models = success.value
                            availableCities.run {
                                clear()
                                addAll(models)
                            }
                            hideLoading()
                            emitModels(models)
                        }
                    }
                }
            }
        }
    }

    private fun navigateToMain() {
        _navigateToBack.postValue(true)
    }

    fun changeCity(city: CityDom) {
        // Runs on Dispatchers.IO, which is why navigation uses postValue instead of setValue.
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            changeUserCityUseCase.invoke(city).delayedRetry()
                .collect { result ->

                    hideLoading()

                    if (!result.isSuccess()) {
                        processError(result.asFailure())
                    } else {
                        when(val success = result.asSuccess()) {
                            is Result.Success.Empty -> {
                                // Both success branches send the city passed in, not a value from
                                // the use case, under SEARCH_CITY_REQUEST_KEY, and they emit it
                                // before posting navigation.
                                _resultMutableFlow.emit(bundleOf(
                                    "SEARCH_CITY_REQUEST_KEY" to city
                                ))
                                navigateToMain()
                            }
                            is Result.Success.Value -> {
                                success.messages?.state.let { messages ->
                                    (messages as? ErrorMessagesDom)?.let { stateErrors ->
                                        messageErrorAnalysis(stateErrors)?.let { params ->
                                            alertsTopSharedFlow.emit(params)
                                        }
                                    }
                                }
                                val model = success.value
                                _resultMutableFlow.emit(bundleOf(
                                    "SEARCH_CITY_REQUEST_KEY" to city
                                ))
                                navigateToMain()
                            }
                        }
                    }
                }
        }
    }

    override fun getAllModels(): List<CityDom> {
        // Returns the cache itself rather than a copy, so later refills show through any reference
        // a caller keeps.
        return availableCities
    }

    fun requestLocation() {
        loadCityByLocation()
    }

    private fun loadCityByLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            loadCityByUserLocationUseCase.invoke()
                .delayedRetry()
                .collect { result ->
                    hideLoading()
                    // Runs only when the user info is present; if the stored user has no city, the
                    // name assignment is skipped but the user is still saved.
                    result.getIfSuccess()?.let { city ->
                        userInteractor.getUserInfo()?.let { user ->
                            user.city?.name = city.name
                            userInteractor.saveUserInfo(user = user)
                            // changeCity posts navigation itself once the change succeeds.
                            changeCity(city)
                        }
                    }
                    // Checked separately from the success path, so any failing emission reports
                    // its error.
                    if (result.isFailure()) {
                        processError(result.asFailure())
                    }
                }
        }
    }
}
