/*
 * Backs a size picker screen by turning the sizes passed in the navigation arguments into list
 * items, loading city availability for the checked size and opening a map with the result. Reading
 * sizeList picks chosenType and starts a load for each checked size, and onSizeSelected marks one
 * size and starts a new load. Each load runs in availabilityJob, so only one is active. A
 * successful load posts city items to citesFlow, stores the result in availableInCities and sets
 * the availability flag. City item clicks and openMap read that stored result to navigate.
 */
package com.pelsavia.app.viewmodel.size_product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.usecases.catalog.LoadProductSizeAvailabilityUseCase
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.map.LocationDom
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.view.products.details.items.SizeItemNew
import com.pelsavia.app.view.size_product.SizeSelectProductFragmentArgs
import com.pelsavia.app.view.size_product.SizeSelectProductFragmentDirections
import com.pelsavia.app.view.size_product.item.CityAvailabilityItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The arguments come in through AssistedFactory, so each instance serves the one size set it was
 * created with.
 */
class SizeProductViewModel @AssistedInject constructor(
    @Assisted private val arguments: SizeSelectProductFragmentArgs,
    private val loadProductSizeAvailabilityUseCase: LoadProductSizeAvailabilityUseCase,
) : BaseViewModel() {

    /**
     * Stays null until a load succeeds, and openMap and city clicks do nothing until then. Each
     * later success replaces it.
     */
    private var availableInCities: AvailableCitesMapDom? = null

    private val _isShowAvailabilityMutableLiveData = MutableLiveData<ViewEvent.Data<Boolean>>(ViewEvent.Data(false))
    val isShowAvailabilityLiveData: LiveData<ViewEvent.Data<Boolean>> = _isShowAvailabilityMutableLiveData

    val productSizeList = arguments.size.sizeValues

    private val productMutableLiveData = MutableLiveData<ViewEvent.Data<List<Group>>>(ViewEvent.Data(listOf()))
    val productLiveData: LiveData<ViewEvent.Data<List<Group>>> = productMutableLiveData

    private val _citesMutableFlow = MutableStateFlow<ViewEvent.Data<List<Group>>>(ViewEvent.Data(listOf()))
    val citesFlow: Flow<ViewEvent.Data<List<Group>>> = _citesMutableFlow
    /**
     * An empty value means no type has been chosen yet. Only the sizeList getter fills it, and it
     * never overwrites a value that is already set.
     */
    var chosenType: String = ""

    private var availabilityJob: Job? = null

    init {
        launchInVMScope {
            // Reading sizeList here builds the items and also starts an availability load if a
            // size arrives already checked.
            productMutableLiveData.postValue(ViewEvent.Data(sizeList))
        }
    }


    /**
     * The getter runs again on every read, so each read builds new items and may start new loads.
     * The checks give precedence: types {"default", "eu"} give "default", {"eu",
     * "for_shoes_placeholder"} give "manufacturer", and {"for_shoes_placeholder"} alone gives
     * "for_shoes_placeholder".
     */
    val sizeList: List<Group>
        get() {
            val list: MutableList<Group> = ArrayList()
            if (chosenType.isEmpty()) {
                if (productSizeList.any { it.sizeValues.any { sizeValue -> sizeValue.type == "default" } }) {
                    chosenType = "default"
                }
            }
            if (productSizeList.any { sizeDom ->
                    sizeDom.sizeValues.any { sizeValue ->
                        sizeValue.type.isNotEmpty()
                                && sizeValue.type != "default"
                                && sizeValue.type != "for_shoes_placeholder"
                    }
                }
            ) {
                chosenType = chosenType.ifEmpty { "manufacturer" }
            }
            if (productSizeList.any { sizeDom -> sizeDom.sizeValues.any { it.type == "for_shoes_placeholder" } }) {
                this.chosenType = chosenType.ifEmpty { "for_shoes_placeholder" }
            }

            for (sizeDom in productSizeList) {
                // Out-of-stock sizes get no item, but if one is checked it still starts a load
                // below.
                if (!sizeDom.outOfStock) {
                    // The callback captures this same list, so a selection reposts these item
                    // instances rather than rebuilding them.
                    list.add(SizeItemNew(sizeDom) { selectedSize: ProductSizeDom -> onSizeSelected(selectedSize, list) })
                }
                // Every checked size starts a load that cancels the one before, so with several
                // checked sizes only the last one's load runs to its end.
                if (sizeDom.checked) {
                    getProductSizeAvailabilityAsync(sizeDom.id.toInt())
                }
            }
            return list
        }



    /**
     * Clearing every flag first leaves only the picked size checked. The reposted items hold the
     * same size objects, so they show the new state.
     */
    private fun onSizeSelected(selectedSize: ProductSizeDom, sizesList: List<Group>) {
        productSizeList.forEach { it.checked = false }
        selectedSize.checked = true
        productMutableLiveData.postValue(ViewEvent.Data(sizesList))
        getProductSizeAvailabilityAsync(selectedSize.id.toInt())
    }

    /** A new load cancels the one still running for an earlier size; it hides the loading itself. */
    private fun getProductSizeAvailabilityAsync(idSize: Int) {
        availabilityJob?.cancel()
        // Runs on the IO dispatcher, which is why the LiveData updates below use postValue.
        availabilityJob = viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            loadProductSizeAvailabilityUseCase("$idSize", "").collect { result ->
                when {
                    result.isSuccess() -> {
                        hideLoading()
                        // An Empty success returns only from this collect callback, after the
                        // loading has already been hidden, so later emissions are still handled.
                        val citiesMapDom = when (result.asSuccess()) {
                            // An empty success carries no availability, so there is nothing to show
                            is Result.Success.Empty -> return@collect
                            else -> {
                                with(result.asSuccess()) {
                                    // Messages attached to a success are shown as a top alert, and
                                    // the returned data is still used.
                                    messages?.state?.let { state ->
                                        if (state is ErrorMessagesDom) {
                                            messageErrorAnalysis(state)?.let {
                                                alertsTopSharedFlow.emit(it)
                                            }
                                        }
                                    }
                                }
                                // Any other value type fails this cast and throws a
                                // ClassCastException inside the job.
                                result.asSuccess().value as AvailableCitesMapDom
                            }
                        }
                        hideLoading()
                        _citesMutableFlow.emit(ViewEvent.Data(createItemCites(citiesMapDom.availableInCities)))
                        // Stored after the items are emitted, and city clicks read it when they
                        // are tapped, not when the items are built.
                        this@SizeProductViewModel.availableInCities = citiesMapDom
                        // For size ids 0 and 1 the panel stays hidden and the map opens at the
                        // last availableAt location, if there is one. Every other id shows the
                        // panel.
                        when (idSize) {
                            1, 0 -> {
                                _isShowAvailabilityMutableLiveData.postValue(ViewEvent.Data(false))
                                if (citiesMapDom.availableAt.isNotEmpty()) {
                                    openMap(citiesMapDom.availableAt.last().location)
                                }
                            }
                            else -> {
                                _isShowAvailabilityMutableLiveData.postValue(ViewEvent.Data(true))
                            }
                        }
                    }
                    else -> {
                        // Every non-success result goes to processError after the loading is
                        // hidden.
                        hideLoading()
                        processError(result.asFailure())
                    }
                }

            }

        }
    }

    /**
     * Only the first two cities become items, so five cities give two items and an empty list
     * gives none.
     */
    private fun createItemCites(availableInCitiesList: List<AvailableCitesMapDom.AvailableCitesDom>): List<Group> {
        val list: MutableList<Group> = ArrayList()
        availableInCitiesList.forEachIndexed { index, availableCitesDom ->
            if (index < 2) addItemCites(list, availableCitesDom)
        }
        return list
    }

    private fun addItemCites(mutableList: MutableList<Group>, availableCitesDom: AvailableCitesMapDom.AvailableCitesDom) {
        // The click writes the tapped city's location into the shared stored result before
        // navigating, so the map receives that zoom.
        mutableList.add(CityAvailabilityItem(availableCitesDom) {
            availableInCities?.let { deliveryDom ->
                deliveryDom.zoomCityDom = it.location
                emit(
                    SizeSelectProductFragmentDirections
                        .actionSizeSelectProductFragmentToMapFragment(
                            arguments.size.id,
                            deliveryDom
                        )
                )
            }
        })
    }

    /**
     * Does nothing before the first successful load. A null location is passed through as the
     * zoom, and the size id always comes from the arguments.
     */
    fun openMap(locationZoom: LocationDom?) {
        availableInCities?.let {
            it.zoomCityDom = locationZoom
            emit(
                SizeSelectProductFragmentDirections
                    .actionSizeSelectProductFragmentToMapFragment(arguments.size.id, it)
            )
        }
    }

    /**
     * Dagger generates this so the arguments can be supplied when the ViewModel is created.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: SizeSelectProductFragmentArgs): SizeProductViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always creates this ViewModel. The unchecked
         * cast means a request for another class fails where the result is used.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: SizeSelectProductFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(args) as T
            }
        }
    }
}
