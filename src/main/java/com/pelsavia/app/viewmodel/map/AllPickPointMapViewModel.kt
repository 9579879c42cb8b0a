/*
 * Backs a map screen of pick-up points and stores: the navigation arguments pick one of four
 * loaders in getClusters, and each result is handed to a collector object that receives this view
 * model. The loaded stores live in availableStores and the filter definitions in filtersList.
 * Filter taps, chosen filter values and search choices mutate that shared state, then
 * recreateStoresList republishes the matching subset through clustersStore. Alongside that it
 * drives the bottom navigation bar, the MapKit lifecycle, analytics events and the shop-selection
 * result returned when the screen is used to choose shops for filters.
 */
package com.pelsavia.app.viewmodel.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.cart.GetPickPointUseCase
import com.pelsavia.app.domain.usecases.cart.GetPickPointsForMapUseCase
import com.pelsavia.app.domain.usecases.orders.GetReturnStoresUseCase
import com.pelsavia.app.domain.usecases.orders.GetStoresUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.cart.PickupPointDataDom
import com.pelsavia.app.models.cart.PickupPointForMapDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.map.SearchStoreDom
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.models.size_product.FilterValueDom
import com.pelsavia.app.utils.SingleLiveEvent
import com.pelsavia.app.utils.order_return.OrderReturnHelper
import com.pelsavia.app.view.map.items.CardInformationStoreItem
import com.pelsavia.app.view.map.items.GalleryStoreItem
import com.pelsavia.app.view.map.items.HeadCardStoreItem
import com.pelsavia.app.view.map.pickpoint_map.AllPickPointMapFragmentArgs
import com.pelsavia.app.view.map.pickpoint_map.PickPointMapFragmentDirections
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import com.yandex.mapkit.MapKitFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The arguments instance is supplied per screen through the assisted factory, while the other
 * dependencies come from the injection graph; its flags decide which loading mode and which button
 * text apply.
 */
@OptIn(ExperimentalStdlibApi::class)
class AllPickPointMapViewModel @AssistedInject constructor(
    @Assisted private val arguments: AllPickPointMapFragmentArgs,
    private val bottomNavBarInteractor: BottomNavBarInteractor,
    private val userInteractor: UserInteractor,
    private val getPickPointUseCase: GetPickPointUseCase,
    private val getPickPointsForMapUseCase: GetPickPointsForMapUseCase,
    private val getStoresUseCase: GetStoresUseCase,
    private val getReturnStoresUseCase: GetReturnStoresUseCase,
    private val orderReturnHelper: OrderReturnHelper,
    private val lgAnalytics: LgAnalytics
) : BaseViewModel() {

    private var searchStoreDom: SearchStoreDom? = null
    /**
     * Holds the raw id string last passed to selectedStore, starting at "0".
     */
    private var selectedStoreId = "0"
    /**
     * getDeliveryId only reads the first element of this list, so any points in later elements are
     * never searched.
     */
    internal var pickUpPoint: List<PickupPointForMapDom> = emptyList()
    var logos = listOf<String>()

    /**
     * Internal rather than private so that code elsewhere in the module can write the clicked
     * store, while the UI only gets the read-only StateFlow.
     */
    internal val _clickedStore = MutableStateFlow<AvailableStoreDom?>(null)
    val clickedStore = _clickedStore.asStateFlow()

    /**
     * Starts as an empty list of card groups; the public getter exposes the same StateFlow typed
     * as Flow, so callers outside the module cannot set it.
     */
    internal val _cardStoreMutableFlow = MutableStateFlow<ViewEvent.Data<List<Group>>>(ViewEvent.Data(emptyList()))
    val cardStoreFlow: Flow<ViewEvent.Data<List<Group>>>
        get() = _cardStoreMutableFlow

    private val _searchHintMutableFlow = MutableStateFlow(
        "Метро, улица, магазин"
    )

    val searchHintFlow: Flow<String>
        get() = _searchHintMutableFlow

    /**
     * Receives one value per chooseShopsClicked call; being a single-shot event, it is not
     * redelivered to a new observer after a configuration change.
     */
    private val _choosingShopsResultMutableLiveData = SingleLiveEvent<Pair<List<String>, Boolean>>()

    val choosingShopsResultLiveData: LiveData<Pair<List<String>, Boolean>>
        get() = _choosingShopsResultMutableLiveData

    private val _buttonTextMutableFlow =
        MutableStateFlow("Выбрать магазин")

    val buttonTextFlow: Flow<String>
        get() = _buttonTextMutableFlow

    /**
     * The first element is the filtered store list and the second is the fromFilters flag passed
     * to recreateStoresList, letting the UI tell a filter-driven refresh from another one.
     */
    internal val _clustersStore = MutableStateFlow<Pair<List<PickupPointDataDom>, Boolean>>(Pair(listOf(), false))
    val clustersStore = _clustersStore.asStateFlow()

    /**
     * A MutableSharedFlow with no replay, so filter lists emitted while nothing is collecting are
     * dropped rather than buffered.
     */
    private val _filters = MutableSharedFlow<List<AvailableCitesMapDom.StoreFilterDom>>()
    val filters = _filters.asSharedFlow()

    /**
     * The unfiltered source that recreateStoresList narrows down; getClusters loads nothing again
     * while it holds any store.
     */
    internal val availableStores = mutableListOf<PickupPointDataDom>()

    /**
     * A mutable copy of the codes passed in, so toggling shops never alters the arguments that
     * chooseShopsClicked compares against.
     */
    private val currentCodes = arguments.currentCodes?.toMutableList() ?: mutableListOf()
    /**
     * Accumulated by proceedFilters, toggled by filterClicked and given new values by
     * filterChosen; list position matters because recreateStoresList matches stores by a filter's
     * 1-based index.
     */
    private val filtersList = mutableListOf<AvailableCitesMapDom.StoreFilterDom>()


    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: AllPickPointMapFragmentArgs): AllPickPointMapViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: AllPickPointMapFragmentArgs
        ): ViewModelProvider.Factory {
            // The returned factory ignores modelClass and always builds this view model, so asking
            // it for any other class fails at the unchecked cast.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(args) as T
                }
            }
        }
    }

    /**
     * Scans the first pick-point group linearly and returns the delivery service id of the first
     * point whose numeric id, as text, equals idStore; for example idStore "42" matches a point
     * with id 42. An empty pickUpPoint makes first() throw NoSuchElementException, and no match
     * yields "".
     */
    fun getDeliveryId(idStore: String): String {
        for (pickPoint in pickUpPoint.first().points) {
            if (idStore == pickPoint.id.toString()) {
                return pickPoint.deliveryServiceId
            }
        }
        return ""
    }


    /**
     * The bar is shown when the screen pauses and hidden again on resume, so it is only visible
     * while the map is not in the foreground.
     */
    fun onPause() {
        return showBottomBar()
    }


    fun onResume() {
        return hideBottomBar()
    }

    /**
     * stop and start forward the screen lifecycle to the shared MapKit instance, which the map
     * needs to pause and resume rendering.
     */
    fun stop() {
        MapKitFactory.getInstance().onStop()
    }

    fun hideBottomBar() = bottomNavBarInteractor.updateNavBarVisibility(false)

    fun showBottomBar() = bottomNavBarInteractor.updateNavBarVisibility(true)
    fun start() {
        MapKitFactory.getInstance().onStart()
    }


    /**
     * Analytics are sent only when an order city is present. A filter without value options is
     * toggled in place, while a filter with options opens the value-picker screen instead, whose
     * answer comes back through filtersChosen.
     */
    fun filterClicked(filter: AvailableCitesMapDom.StoreFilterDom) {
        if (arguments.orderCity != null)
            lgAnalytics.pickPointFilterApplied(
                arguments.orderCity?.name ?: "",
                arguments.orderCity?.region ?: "",
                filter.title
            )
        if (filter.multipleSelectionValues.isEmpty()) {
            // Throws NoSuchElementException if the filter id is not already in filtersList. This
            // branch does not call recreateStoresList, so only the emitted filter list changes
            // here.
            filtersList.first { it.id == filter.id }.checked =
                !filtersList.first { it.id == filter.id }.checked
            viewModelScope.launch {
                // Emits freshly built filter and value objects, so collectors do not share the
                // mutable instances kept in filtersList.
                _filters.emit(
                    filtersList.map {
                        AvailableCitesMapDom.StoreFilterDom(
                            it.id,
                            it.multipleSelectionValues.map { dom ->
                                FilterValueDom(
                                    dom.id,
                                    dom.value,
                                    dom.checked
                                )
                            }
                                .toMutableList(),
                            it.title,
                            it.checked
                        )
                    }
                )
            }
        } else
            emit(
                PickPointMapFragmentDirections.actionPickPointMapFragmentToStoreFilterValuesFragment(
                    filter.id,
                    filter.multipleSelectionValues.toTypedArray(),
                    filter.title
                )
            )
    }


    /**
     * Replaces the chosen filter's values wholesale, re-filters the stores and republishes a
     * copied filter list; an unknown filterId throws from first().
     */
    fun filtersChosen(filterId: String, filterValues: List<FilterValueDom>) {
        filtersList.first { it.id == filterId }.multipleSelectionValues.clear()
        filtersList.first { it.id == filterId }.multipleSelectionValues.addAll(filterValues)
        recreateStoresList()
        viewModelScope.launch {
            _filters.emit(
                filtersList.map {
                    AvailableCitesMapDom.StoreFilterDom(
                        it.id,
                        it.multipleSelectionValues
                            .map { dom ->
                                FilterValueDom(
                                    dom.id,
                                    dom.value,
                                    dom.checked
                                )
                            }
                            .toMutableList(),
                        it.title,
                        it.checked
                    )
                }
            )
        }


    }

    /**
     * Keeps a store only if, for every filter that is checked or has any checked value, the
     * store's filter codes include that filter's 1-based position as a string. With filters [A
     * checked, B unchecked, C with a checked value], a store with codes ["1","3"] passes, while
     * ["1"] fails on C. The result replaces the clustersStore value.
     */
    fun recreateStoresList(fromFilters: Boolean = false) {
        viewModelScope.launch {
            val storeList = mutableListOf<PickupPointDataDom>()

            // A store matches a filter when its filter codes contain the filter's 1-based position
            for (store in availableStores) {
                var ok = true
                filtersList.forEachIndexed { index, filter ->
                    if (filter.checked && store.filters.none { it == (index + 1).toString() }
                    ) {
                        ok = false
                    }
                }
                filtersList.forEachIndexed { index, filter ->
                    if (filter.multipleSelectionValues.any { it.checked } && store.filters.none { it == (index + 1).toString() }) {
                        ok = false
                    }
                }
                if (ok) {
                    storeList.add(store)
                }

            }
            _clustersStore.value =
                Pair(storeList, fromFilters)
        }

    }

    /**
     * Builds two or three card groups: a header, an information card whose brand action navigates
     * to the brand graph with the store code, and a gallery only when the store has directions or
     * map images.
     */
    internal fun createItemCites(availableStore: AvailableStoreDom): List<Group> {
        val list = mutableListOf<Group>()
        list.add(HeadCardStoreItem(availableStore))
        list.apply {
            add(
                CardInformationStoreItem(
                    availableStore,
                    userInteractor.getDontShowBrands(),
                    {
                        emit(
                            PickPointMapFragmentDirections.actionPickPointMapFragmentToNavBrandsGraph(
                                availableStore.code
                            )
                        )
                    }
                )
            )
            if (availableStore.directions.isNotEmpty() || availableStore.mapImages.isNotEmpty()) {
                add(GalleryStoreItem(availableStore))
            }
        }

        return list
    }

    /**
     * A missing item id is sent as an empty string; the request is retried by delayedRetry and its
     * results go to a collector that receives this view model in both parameters.
     */
    fun onClickItemStore(item: PickupPointDataDom) {
        viewModelScope.launch {

            getPickPointUseCase.invoke(
                Pair(
                    item.deliveryServiceId,
                    item.id ?: ""
                )
            )
                .delayedRetry()
                .collect(AllPickPointMapOnClickItemStoreCollector(this@AllPickPointMapViewModel, this@AllPickPointMapViewModel))
        }
    }

    /**
     * In shop-choosing mode the button shows a pluralized shop count, or the all-shops text when
     * nothing is selected. The count is read from arguments.currentCodes, which cannot be null
     * when currentCodes is non-empty because currentCodes is built from it.
     */
    fun init() {
        hideBottomBar()
        if (arguments.choosingForFilters) {
            viewModelScope.launch {
                if (currentCodes.isNotEmpty()) {
                    _buttonTextMutableFlow.emit(
                        getQuantityText(
                            R.plurals.in_n_shops,
                            arguments.currentCodes!!.size,
                            arguments.currentCodes!!.size
                        )
                    )
                } else {
                    _buttonTextMutableFlow.emit(
                        getString(R.string.all_shops)
                    )
                }
            }
        }
    }

    /**
     * Pushes the no-delivery popup through the base class alert flow only when the arguments ask
     * for it.
     */
    fun setup() {
        if (arguments.errorShow) {
            launchMain {
                alertsSharedFlow.emit(createAlertParamsForEmptyProducts())
            }
        }
    }

    /**
     * Both this and storeSelected change currentCodes and then call setupScreenForFilters with no
     * codes argument.
     */
    fun allStoresClicked() {
        currentCodes.clear()
        setupScreenForFilters()
    }

    /**
     * Toggles membership: a code already chosen is removed, otherwise it is added, so tapping a
     * shop twice leaves the selection unchanged.
     */
    fun storeSelected(shopCode: String) {
        if (currentCodes.contains(shopCode)) {
            currentCodes.remove(shopCode)
        } else {
            currentCodes.add(shopCode)
        }
        setupScreenForFilters()
    }


    /**
     * Stores the search result, shows its query as the hint or the placeholder string when result
     * is null, then re-filters the store list.
     */
    fun searchStoreItemChosen(result: SearchStoreDom?) {
        searchStoreDom = result
        viewModelScope.launch {
            _searchHintMutableFlow.emit(result?.query ?: getString(R.string.place_holder_search))
        }


        recreateStoresList()
    }

    /**
     * Posts the current codes together with a changed flag. The flag compares ordered lists, so
     * choosing ["a","b"] when the arguments held ["b","a"] still counts as changed, and a null
     * argument list always differs.
     */
    fun chooseShopsClicked() {
        _choosingShopsResultMutableLiveData.postValue(
            Pair(
                currentCodes,
                arguments.currentCodes?.toList() != currentCodes
            )
        )
    }


    private fun createAlertParamsForEmptyProducts(): AlertParams =
        AlertParams(
            "К сожалению, в ваш город не осуществляется доставка",
            "Вы можете забрать заказ в пунктах самовывоза",
            isBlack = true,
            showCloseIcon = true,
            type = AlertType.Popup
        )


    internal fun selectedStore(id: String) {
        selectedStoreId = id
    }


    /**
     * Loads only while availableStores is empty. Modes are checked in a fixed priority: filter
     * choosing, then plain store loading, then return stores (a missing order id is sent as 0),
     * and otherwise the pick points for the map.
     */
    fun getClusters() {
        if (availableStores.isEmpty()) {
            viewModelScope.launch {
                showLoading()
                if (arguments.choosingForFilters) {
                    getStoresUseCase.invoke(arguments.availableCodes?.toList())
                        .delayedRetry().collect(AllPickPointMapFilterStoresCollector(this@AllPickPointMapViewModel))
                } else if (arguments.loadStores) {
                    getStoresUseCase.invoke(null)
                        .delayedRetry().collect(AllPickPointMapStoresCollector(this@AllPickPointMapViewModel))
                } else if (arguments.choosingForReturn) {
                    getReturnStoresUseCase.invoke(orderReturnHelper.orderId ?: 0)
                        .delayedRetry().collect(AllPickPointMapReturnStoresCollector(this@AllPickPointMapViewModel))
                } else {
                    getPickPointsForMapUseCase.invoke()
                        .delayedRetry().collect(AllPickPointMapGetClustersCollector(this@AllPickPointMapViewModel, this@AllPickPointMapViewModel))
                }
            }
        }
    }

    fun sendPickPointListViewedAnalyticsEvent() {
        if (arguments.orderCity != null)
            lgAnalytics.pickPointListViewed(
                arguments.orderCity?.name ?: "",
                arguments.orderCity?.region ?: ""
            )
    }


    /**
     * New filter ids are appended as received, keeping their order and therefore the positions
     * recreateStoresList uses. For known ids only values with unseen ids are added, so existing
     * checked states survive a reload; a copied list is then emitted.
     */
    internal fun proceedFilters(
        stores: PickupPointForMapDom
    ) {
        // Adds new filters and merges values of already known ones
        for (filter in stores.filters) {
            if (filtersList.none { it.id == filter.id }) {
                filtersList.add(filter)
            } else if (filter.multipleSelectionValues.isNotEmpty()) {
                filtersList.first { it.id == filter.id }.multipleSelectionValues
                    .addAll(
                        filter.multipleSelectionValues.filter { dom ->
                            filtersList.first { it.id == filter.id }.multipleSelectionValues
                                .none { it.id == dom.id }
                        }
                    )
            }
        }
        viewModelScope.launch {
            _filters.emit(
                filtersList.map {
                    AvailableCitesMapDom.StoreFilterDom(
                        it.id,
                        it.multipleSelectionValues.map { dom ->
                            FilterValueDom(
                                dom.id,
                                dom.value,
                                dom.checked
                            )
                        }
                            .toMutableList(),
                        it.title,
                        it.checked
                    )
                }
            )
        }
    }

    fun setupScreenForFilters(codes: List<String>? = null) {
    }
}
