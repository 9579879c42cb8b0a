/*
 * Holds the state of a map screen where the user picks a store that stocks a product size and
 * reserves it there. Stores from the navigation arguments are narrowed by the held filters and by
 * the search choice in recreateStoresList, and the result is published through clustersStore.
 * proceedFilters builds the filter list. filterClicked and filtersChosen then edit that list and
 * republish copies of it through LiveData, so they rely on proceedFilters having registered each
 * filter id first. Tapping a store records its code, and reserveProduct later sends that code
 * along with the size id. Navigation goes through emit with generated fragment directions.
 */
package com.pelsavia.app.viewmodel.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.catalog.ReserveProductUseCase
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.map.SearchStoreDom
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.models.size_product.FilterValueDom
import com.pelsavia.app.view.map.MapFragmentArgs
import com.pelsavia.app.view.map.MapFragmentDirections
import com.pelsavia.app.view.map.items.CardInformationStoreItem
import com.pelsavia.app.view.map.items.GalleryStoreItem
import com.pelsavia.app.view.map.items.HeadCardStoreItem
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.products.ReserveDom
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import com.yandex.mapkit.MapKitFactory

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MapViewModel @AssistedInject constructor(
    @Assisted private val arguments: MapFragmentArgs,
    private val bottomNavBarInteractor: BottomNavBarInteractor,
    private val reserveProductUseCase: ReserveProductUseCase,
    private val userInteractor: UserInteractor,
    val lgAnalytics: LgAnalytics
) : BaseViewModel() {

    /**
     * A StateFlow keeps only the latest card list, so a collector that starts late still receives
     * the last tapped store's cards.
     */
    private val _cardStoreMutableFlow = MutableStateFlow<ViewEvent.Data<List<Group>>>(ViewEvent.Data(listOf()))
    private val _clustersStore = MutableStateFlow<List<AvailableStoreDom>>(listOf())
    val clustersStore: StateFlow<List<AvailableStoreDom>> = _clustersStore.asStateFlow()
    private val _filtersMutableFlow = MutableLiveData<List<AvailableCitesMapDom.StoreFilterDom>>()
    /**
     * The working filter list, built up by proceedFilters. filterClicked and filtersChosen change
     * its entries in place, so observers only ever receive copies of it.
     */
    private val filters = mutableListOf<AvailableCitesMapDom.StoreFilterDom>()
    private var searchStoreDom: SearchStoreDom? = null
    /**
     * The full set of stores from the arguments. Each filter or search pass starts from this list,
     * so a store hidden by one pass can reappear when the criteria loosen.
     */
    private var availableStores: MutableList<AvailableStoreDom> = arguments.map.availableAt.toMutableList()
    /**
     * The store code sent with a reservation. It keeps this initial value until onClickItemStore
     * records a tapped store.
     */
    private var selectedStoreId: String = "0"
    val _closeFlowMap = MutableStateFlow<Boolean>(false)
    val cardStoreFlow: Flow<ViewEvent.Data<List<Group>>>
        get() = _cardStoreMutableFlow

    val filtersFlow: LiveData<List<AvailableCitesMapDom.StoreFilterDom>>
        get() = _filtersMutableFlow

    val closeFlowMap: Flow<Boolean>
        get() = _closeFlowMap

    /**
     * The two lifecycle hooks are crossed: pausing calls hideBottomBar and resuming calls
     * showBottomBar.
     */
    fun onPause() {
        hideBottomBar()
    }

    fun onResume() {
        showBottomBar()
    }

    fun stop() {
        MapKitFactory.getInstance().onStop()
    }

    fun hideBottomBar() {
        // hideBottomBar passes true to the interactor and showBottomBar passes false.
        bottomNavBarInteractor.updateNavBarVisibility(true)
    }

    fun showBottomBar() {
        bottomNavBarInteractor.updateNavBarVisibility(false)
    }

    fun start() {
        // start and stop forward the screen's lifecycle to the process-wide MapKit instance.
        MapKitFactory.getInstance().onStart()
    }

    /**
     * Builds the store card from three items in a fixed order: header, information, then gallery.
     * The information item receives the user's brand-display preference and a callback that opens
     * the brands graph for this store's code.
     */
    private fun createItemCites(availableStore: AvailableStoreDom): List<Group> = mutableListOf<Group>().apply {
        add(HeadCardStoreItem(availableStore))
        add(CardInformationStoreItem(availableStore, userInteractor.getDontShowBrands()) {
            emit(MapFragmentDirections.actionMapFragmentToNavBrandsGraph(availableStore.code))
        })
        add(GalleryStoreItem(availableStore))
    }

    fun onClickItemStore(item: AvailableStoreDom) {
        launchInVMScope {
            // The code is recorded before the cards are emitted, so a reservation made from the
            // shown card uses this store.
            selectedStore(item.code)
            _cardStoreMutableFlow.emit(ViewEvent.Data(createItemCites(item)))
        }
    }

    fun init() {
        hideBottomBar()
    }

    private fun selectedStore(id : String) {
        this.selectedStoreId = id
    }

    /**
     * Guests are only sent to authorization. Signed-in users get a request keyed by SIZE_ID and
     * STORE_ID, whose result flow is collected until it ends.
     */
    fun reserveProduct() {
        if (!userInteractor.isAuthUser())
            openAuth()
        else {
            launchInVMScope {
                showLoading()
                val reserveResult =
                    reserveProductUseCase.invoke(
                        mapOf(
                            SIZE_ID to arguments.idSize,
                            STORE_ID to selectedStoreId
                        )
                    )
                reserveResult.collect { result ->

                    if (result.isSuccess) {
                        hideLoading()
                        val reserve : ReserveDom
                        // A non-empty success may carry messages alongside the value. An
                        // ErrorMessagesDom state is turned into a top alert when
                        // messageErrorAnalysis yields one, and the reservation still proceeds.
                        if(result.asSuccess() !is Result.Success.Empty) {
                            val success =  result.asSuccess()
                            val  success2 = success.messages?.state
                            if(success2 is ErrorMessagesDom){
                                messageErrorAnalysis(success2)?.let {
                                    alertsTopSharedFlow.emit(it)
                                }
                            }
                            // The value is cast unchecked, so a success value of any other type
                            // ends this collect with a ClassCastException.
                            reserve = success.value as ReserveDom
                        } else {
                            // An empty success holds no reservation to report or show; the loading
                            // is already hidden above.
                            return@collect
                        }
                        hideLoading()
                        // After a reservation, analytics gets the product and reservation ids as
                        // strings. The close flag is then set before navigating to the reservation
                        // screen with the ReserveDom.
                        lgAnalytics.onReservationSubmitted(reserve.product.productId.toString(), reserve.id.toString())
                        _closeFlowMap.emit(true)
                        emit(
                            MapFragmentDirections.actionMapFragmentToReserveProductFragment(
                                reserve
                            )
                        )
                    } else {
                        hideLoading()
                        processError(result.asFailure())
                    }

                }
            }
        }
    }

    private fun openAuth() {
        emit(MapFragmentDirections.actionMapFragmentToNavAuthoFlowGraph())
    }

    fun searchClicked() {
        // The search screen always receives every store from the arguments, not the filtered list,
        // plus the previous query so it can be restored.
        val stores = arguments.map.availableAt.toTypedArray()
        emit(
            MapFragmentDirections.actionMapFragmentToSearchStoreFragment(stores, searchStoreDom?.query)
        )
    }

    /**
     * Only stores the choice. The visible stores are recomputed on the next filterClicked or
     * filtersChosen.
     */
    fun searchStoreChosen(searchStoreDom: SearchStoreDom?) {
        this.searchStoreDom = searchStoreDom
    }

    fun filterClicked(filter: AvailableCitesMapDom.StoreFilterDom) {
        // A filter without multiple values acts as an on/off toggle. Any other filter opens a
        // screen for picking its values, whose result is expected back through filtersChosen.
        if (filter.multipleSelectionValues.isEmpty()) {
            // first throws NoSuchElementException if proceedFilters never registered this id.
            filters.first { it.id == filter.id }.checked = !filters.first { it.id == filter.id }.checked
            recreateStoresList()
            // Deep copies are posted because entries in filters are mutated later. Handing out the
            // same objects would change what observers already hold.
            _filtersMutableFlow.postValue(filters.map {
                AvailableCitesMapDom.StoreFilterDom(
                    id = it.id,
                    multipleSelectionValues = it.multipleSelectionValues.map { filterValue ->
                        FilterValueDom(
                            id = filterValue.id,
                            value = filterValue.value,
                            checked = filterValue.checked
                        )
                    }
                        .toMutableList(),
                    title = it.title,
                    checked = it.checked
                )
            })
        } else {
            emit(
                MapFragmentDirections.actionMapFragmentToStoreFilterValuesFragment(filter.id, filter.multipleSelectionValues.toTypedArray(), filter.title)
            )
        }
    }

    fun filtersChosen(filterId: String, filterValues: List<FilterValueDom>) {
        // Replaces the filter's values wholesale with the chosen list, checked flags included,
        // rather than merging them.
        filters.first { it.id == filterId }.multipleSelectionValues.clear()
        filters.first { it.id == filterId }.multipleSelectionValues.addAll(filterValues)
        recreateStoresList()
        _filtersMutableFlow.postValue(filters.map {
            AvailableCitesMapDom.StoreFilterDom(
                id = it.id,
                multipleSelectionValues = it.multipleSelectionValues.map { filterValue ->
                    FilterValueDom(
                        id = filterValue.id,
                        value = filterValue.value,
                        checked = filterValue.checked
                    )
                }
                    .toMutableList(),
                title = it.title,
                checked = it.checked
            )
        })
    }


    /**
     * Merges the filters of all given stores by id. A new id is stored as a copy with its own
     * mutable value list, so later additions never touch the store's list. For a known id, only
     * values with unseen ids are appended: held values {1,2} plus incoming {2,3} give {1,2,3}.
     * Incoming checked flags are ignored for known ids.
     */
    fun proceedFilters(stores: List<AvailableStoreDom>) {
        stores.forEach {
            it.filters.forEach { filter ->
                if (!filters.any { it.id == filter.id }) {
                    filters.add(filter.copy(multipleSelectionValues = filter.multipleSelectionValues.toMutableList()))
                } else {
                    if (filter.multipleSelectionValues.isNotEmpty()) {
                        filters.first { it.id == filter.id }.multipleSelectionValues.addAll(filter.multipleSelectionValues.filter { newValue ->
                            !filters.first { it.id == filter.id }.multipleSelectionValues.any { it.id == newValue.id }
                        })
                    }
                }
            }
        }
        // postValue can be called from any thread; observers receive the value on the main thread.
        _filtersMutableFlow.postValue(filters.map {
            AvailableCitesMapDom.StoreFilterDom(
                id = it.id,
                multipleSelectionValues = it.multipleSelectionValues.map { filterValue ->
                    FilterValueDom(
                        id = filterValue.id,
                        value = filterValue.value,
                        checked = filterValue.checked
                    )
                }
                    .toMutableList(),
                title = it.title,
                checked = it.checked
            )
        })
    }

    private fun recreateStoresList() {
        val newStores = mutableListOf<AvailableStoreDom>()
        availableStores.forEach { store ->
            val isRatityFilterChecked =
                filters.filter { it.checked }.all { checkedFilter ->
                    store.filters.any { it.id == checkedFilter.id }
                }
            var isMultipleFilterChecked = true
            // Only filters with at least one checked value take part. For example, if values a and
            // b are checked, a store passes only if its filter with that id offers both a and b.
            filters.filter { it.multipleSelectionValues.any { it.checked } }.forEach { filter ->
                // the store must offer every checked value of the filter
                val filterIsChecked = store.filters.any { storeFilter ->
                    storeFilter.id == filter.id && filter.multipleSelectionValues.filter { it.checked }.all { checkedValue ->
                        storeFilter.multipleSelectionValues.any { newValue ->
                            newValue.id == checkedValue.id
                        }
                    }
                }
                if (!filterIsChecked) isMultipleFilterChecked = false
            }
            var isSearchFit = true
            // The search compares with case-sensitive contains. A null query is treated as an
            // empty string.
            searchStoreDom?.let { search ->
                val query = search.query ?: ""
                when (search.type) {
                    SearchStoreDom.SearchResultType.ADDRESS -> {
                        if (!store.address.contains(query)) {
                            isSearchFit = false
                        }
                    }
                    SearchStoreDom.SearchResultType.NAME -> {
                        if (!store.name.contains(query)) {
                            isSearchFit = false
                        }
                    }
                    SearchStoreDom.SearchResultType.METRO -> {
                        if (!store.metros.any { it.name.contains(query) }) {
                            isSearchFit = false
                        }
                    }
                    // ANY accepts a store if the query occurs in its address, its name or any of
                    // its metro station names.
                    SearchStoreDom.SearchResultType.ANY -> {
                        val matchesAddress = store.address.contains(query)
                        val matchesName = store.name.contains(query)
                        val matchesMetro = store.metros.any { it.name.contains(query) }
                        if (!matchesAddress && !matchesName && !matchesMetro) {
                            isSearchFit = false
                        }
                    }
                    else -> {}
                }
            }
            if (isRatityFilterChecked && isMultipleFilterChecked && isSearchFit) {
                newStores.add(store)
            }
        }
        // Assigning the value replaces the whole list. StateFlow skips emission when the new list
        // equals the previous one.
        _clustersStore.value = newStores
    }



    companion object {
        /**
         * The returned factory ignores modelClass and returns the assisted-built MapViewModel
         * through an unchecked cast for any requested type.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: MapFragmentArgs
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(args) as T
                }
            }
        }

        /**
         * These keys name the size and store entries in the reservation request map.
         */
        const val SIZE_ID = "size_id"
        const val STORE_ID = "store_code"
    }

    /**
     * Dagger generates this factory so the navigation arguments can be supplied at runtime while
     * the other constructor parameters are injected.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: MapFragmentArgs): MapViewModel
    }
}
