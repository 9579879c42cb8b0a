/*
 * A view model for a map screen where the user picks a store or pickup point, choosing its data
 * source from the navigation arguments: stores limited to available codes, all stores with
 * filters, return stores for the current order, or pickup points. Loaded stores go into
 * availableStores, and filters merged from them are published on filtersFlow. recreateStoresList
 * narrows the stores by the checked filters and the search into clustersStore. In filter-choosing
 * mode, setupScreenForFilters instead marks stores whose codes are in currentCodes and updates the
 * button text. Navigation directions go through emit, and the filter and search methods read
 * availableStores, so they depend on getClusters having loaded it.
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
import com.pelsavia.app.domain.usecases.cart.GetPickPointsUseCase
import com.pelsavia.app.domain.usecases.orders.GetReturnStoresUseCase
import com.pelsavia.app.domain.usecases.orders.GetStoresUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.cart.PickupPointDom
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
import com.pelsavia.app.view.map.pickpoint_map.PickPointMapFragmentArgs
import com.pelsavia.app.view.map.pickpoint_map.PickPointMapFragmentDirections
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import com.yandex.mapkit.MapKitFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Built by assisted injection: the fragment arguments are supplied at runtime and every other
 * dependency comes from the Dagger graph.
 */
@OptIn(ExperimentalStdlibApi::class)
class PickPointMapViewModel @AssistedInject constructor(
    @Assisted private val arguments: PickPointMapFragmentArgs,
    private val bottomNavBarInteractor: BottomNavBarInteractor,
    private val userInteractor: UserInteractor,
    private val getPickPointsUseCase: GetPickPointsUseCase,
    private val getStoresUseCase: GetStoresUseCase,
    private val getReturnStoresUseCase: GetReturnStoresUseCase,
    private val orderReturnHelper: OrderReturnHelper,
    private val lgAnalytics: LgAnalytics
) : BaseViewModel() {

    /**
     * Dagger generates the implementation and passes the runtime args through to the assisted
     * constructor parameter.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(args: PickPointMapFragmentArgs): PickPointMapViewModel
    }

    companion object {

        /**
         * Wraps the assisted factory for ViewModelProvider. modelClass is ignored and a
         * PickPointMapViewModel is created every time, so the unchecked cast only holds when this
         * class or one of its supertypes is requested.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: PickPointMapFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(args) as T
            }
        }
    }

    /**
     * A null value means no search restriction is applied in recreateStoresList.
     */
    private var searchStoreDom: SearchStoreDom? = null
    /**
     * Updated through selectedStore when a store card is opened from onClickItemStore.
     */
    private var selectedStoreId: String = "0"

    /**
     * A mutable copy of the preselected codes, so toggling shops never changes the arguments.
     * chooseShopsClicked compares this copy against arguments.currentCodes to report whether the
     * selection changed.
     */
    private val currentCodes: MutableList<String> = if (arguments.currentCodes != null) {
        arguments?.currentCodes?.toMutableList() ?: mutableListOf()
    } else {
        mutableListOf()
    }

    /**
     * The raw loaded stores, before any filter or search is applied. getClusters loads only while
     * this list is empty, which stops repeated loads from appending duplicates.
     */
    val availableStores = mutableListOf<AvailableStoreDom>()

    /**
     * Filled only in pickup-point mode; in the store modes it stays empty, and getDeliveryId then
     * finds nothing.
     */
    var pickUpPoint = listOf<PickupPointDom>()

    /**
     * The merged filter list, mutated in place by filterClicked and filtersChosen. Deep copies are
     * emitted so collectors never hold these mutable objects.
     */
    val filters = mutableListOf<AvailableCitesMapDom.StoreFilterDom>()

    private val _cardStoreMutableFlow = MutableStateFlow<ViewEvent.Data<List<Group>>>(ViewEvent.Data(listOf()))
    val cardStoreFlow: Flow<ViewEvent.Data<List<Group>>> get() = _cardStoreMutableFlow

    private val _searchHintMutableFlow = MutableStateFlow<String>("Метро, улица, магазин")
    val searchHintFlow: Flow<String> get() = _searchHintMutableFlow

    /**
     * Single-shot event carrying the chosen codes and a flag that is true when they differ from
     * the codes passed in.
     */
    private val _choosingShopsResultMutableLiveData =
        SingleLiveEvent<Pair<List<String>, Boolean>>()
    val choosingShopsResultLiveData: LiveData<Pair<List<String>, Boolean>>
        get() = _choosingShopsResultMutableLiveData

    private val _buttonTextMutableFlow = MutableStateFlow<String>("Выбрать магазин")
    val buttonTextFlow: Flow<String> get() = _buttonTextMutableFlow

    /**
     * Holds the stores to show, paired with a flag that is true only when recreateStoresList was
     * called with fromFilters = true.
     */
    val _clustersStore = MutableStateFlow(Pair<List<AvailableStoreDom>, Boolean>(listOf(), false))
    val clustersStore = _clustersStore.asStateFlow()

    /**
     * No replay buffer, so a filter list emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _filtersMutableFlow =
        MutableSharedFlow<List<AvailableCitesMapDom.StoreFilterDom>>()
    val filtersFlow: Flow<List<AvailableCitesMapDom.StoreFilterDom>> get() = _filtersMutableFlow

    /**
     * Linear scan that returns the delivery service of the first pickup point whose store id
     * matches, or an empty string when none matches.
     */
    fun getDeliveryId(idStore: String) : String {
        pickUpPoint.forEach { pickUpPoint ->
            if(idStore == pickUpPoint.store.id) return pickUpPoint.deliveryServiceId
        }

        return ""
    }

    /**
     * The bottom bar is hidden only while this screen is resumed and is restored when it pauses.
     */
    fun onPause() {
        showBottomBar()
    }

    fun onResume() {
        hideBottomBar()
    }

    /**
     * Forwards the fragment's stop to MapKit; it must be paired with start so the map's lifecycle
     * follows the screen.
     */
    fun stop() {
        MapKitFactory.getInstance().onStop()
    }

    fun hideBottomBar() {
        bottomNavBarInteractor.updateNavBarVisibility(false)
    }

    fun showBottomBar() = bottomNavBarInteractor.updateNavBarVisibility(true)

    fun start() {
        MapKitFactory.getInstance().onStart()
    }

    //здесь я проверяю нужно ли переходить на другой экран (для того,чтоб выбрать доступные значения)
    //или просто их изменить
    fun filterClicked(filter: AvailableCitesMapDom.StoreFilterDom) {
        // The analytics event is sent only when an order city was passed in.
        arguments.orderCity?.let {
            lgAnalytics.pickPointFilterApplied(
                it.name ?: "",
                it.region ?: "",
                filter.title
            )
        }

        // A filter without values is a plain on/off toggle flipped here. A filter with values
        // opens a picker, and its result comes back through filtersChosen.
        if (filter.multipleSelectionValues.isEmpty()) {
            // first throws NoSuchElementException if no merged filter has this id.
            val item = filters.first {
                it.id == filter.id
            }
            item.checked = !item.checked
            viewModelScope.launch {
                _filtersMutableFlow.emit(filters.map {
                    AvailableCitesMapDom.StoreFilterDom(
                        it.id,
                        it.multipleSelectionValues.map { FilterValueDom(it.id, it.value, it.checked) }
                            .toMutableList(),
                        it.title,
                        it.checked
                    )
                })
            }

        } else {
            emit(
                PickPointMapFragmentDirections.actionPickPointMapFragmentToStoreFilterValuesFragment(
                    filter.id, filter.multipleSelectionValues.toTypedArray(), filter.title
                )
            )
        }
    }

    /**
     * Replaces the chosen filter's values with the picker result, recomputes the visible stores
     * and republishes the filters. first throws if the id is unknown.
     */
    fun filtersChosen(filterId: String, filterValues: List<FilterValueDom>) {
        val item = filters.first {
            it.id == filterId
        }
        item.multipleSelectionValues.clear()
        item.multipleSelectionValues.addAll(filterValues)
        recreateStoresList()
        viewModelScope.launch {
            _filtersMutableFlow.emit(filters.map {
                AvailableCitesMapDom.StoreFilterDom(
                    it.id,
                    it.multipleSelectionValues.map { FilterValueDom(it.id, it.value, it.checked) }
                        .toMutableList(),
                    it.title,
                    it.checked
                )
            })
        }
    }

    //проходится по каждому магазину
    //смотрит доступен ли он согласно примененным фильтрам и поиску
    //filter.checked - стоит ли галочка у фильтра,
    //multipleSelectionValues - значения фильтра, отмеченные пользователем через checked
    fun recreateStoresList(fromFilters: Boolean = false) {
        viewModelScope.launch {
            val newStores = mutableListOf<AvailableStoreDom>()
            for (store in availableStores) {
                // Every checked toggle filter must be present by id in the store's own filters.
                var matchesFilters = filters.filter {
                    it.checked
                }.all {
                    store.filters.any { storeFilter ->
                        storeFilter.id == it.id
                    }
                }
                // For each filter that has at least one checked value, the store must carry that
                // filter and contain every checked value id. For example, with values v1 and v2
                // checked, a store offering [v1] fails and a store offering [v1, v2, v3] passes.
                val chosenValues = filters.filter {
                    it.multipleSelectionValues.any {
                        it.checked
                    }
                }
                for (chosenFilter in chosenValues) {
                    val vals = chosenFilter.multipleSelectionValues.filter {
                        it.checked
                    }
                    matchesFilters = matchesFilters && store.filters.any {
                        it.id == chosenFilter.id && vals.all { chP ->
                            it.multipleSelectionValues.any {
                                it.id == chP.id
                            }
                        }
                    }
                }

                if (matchesFilters) {
                    var matchesSearch = true
                    // Runs only for stores that passed the filters. String.contains is
                    // case-sensitive here, and the search type decides which fields are matched.
                    searchStoreDom?.let {
                        val query = it.query ?: ""
                        matchesSearch = when (it.type) {
                            SearchStoreDom.SearchResultType.ADDRESS -> store.address.contains(query)
                            SearchStoreDom.SearchResultType.NAME -> store.name.contains(query)
                            SearchStoreDom.SearchResultType.METRO -> store.metros.any {
                                it.name.contains(query)
                            }
                            SearchStoreDom.SearchResultType.ANY -> {
                                store.address.contains(query) || store.name.contains(query) || store.metros.any {
                                    it.name.contains(query)
                                }
                            }
                            else -> {
                                true
                            }
                        }
                    }
                    if (matchesSearch) {
                        newStores.add(store)
                    }
                }
            }

            // Replaces the whole visible list at once; fromFilters is passed through so the
            // collector can tell why the list changed.
            _clustersStore.value = newStores to fromFilters
        }
    }

    /**
     * Builds the store card: a header, an info block whose brand click navigates with the store
     * code, and a gallery only when the store has directions or map images.
     */
    private fun createItemCites(availableStore: AvailableStoreDom): List<Group> {
        val cites = mutableListOf<Group>()
        cites.add(
            HeadCardStoreItem(availableStore)
        )

        cites.add(
            CardInformationStoreItem(availableStore, userInteractor.getDontShowBrands()) {
                emit(
                    PickPointMapFragmentDirections.actionPickPointMapFragmentToNavBrandsGraph(
                        availableStore.code
                    )
                )
            }
        )

        if (availableStore.directions.isNotEmpty() || availableStore.mapImages.isNotEmpty()) {
            cites.add(
                GalleryStoreItem(availableStore)
            )
        }

        return cites
    }

    /**
     * Records the selection, then replaces the card content with items for this store.
     */
    fun onClickItemStore(item: AvailableStoreDom) {
        viewModelScope.launch {
            selectedStore(item.id)

            _cardStoreMutableFlow.emit(
                ViewEvent.Data(
                    createItemCites(item)
                )
            )
        }
    }

    /**
     * In filter-choosing mode the button shows how many shops were preselected, for example 3
     * codes selects the plural form for 3, and otherwise shows the all-shops text.
     */
    fun init() {
        hideBottomBar()
        if (arguments.choosingForFilters) {
            viewModelScope.launch {
                if (currentCodes.isNotEmpty()) {
                    _buttonTextMutableFlow.emit(
                        getQuantityText(
                            R.plurals.in_n_shops, arguments.currentCodes!!.size,
                            arguments.currentCodes!!.size
                        )
                    )
                } else {
                    _buttonTextMutableFlow.emit(getString(R.string.all_shops))
                }
            }
        }
    }

    /**
     * Shows the no-delivery popup when the arguments ask for it.
     */
    fun setup() {
        if (arguments.errorShow) {
            launchMain {
                alertsSharedFlow.emit(createAlertParamsForEmptyProducts())
            }
        }
    }

    /**
     * An empty selection means all shops.
     */
    fun allStoresClicked() {
        currentCodes.clear()
        setupScreenForFilters()
    }

    /**
     * Does nothing when nothing is selected; otherwise passes only the loaded stores whose code is
     * selected.
     */
    fun chosenShopsClicked() {
        if (currentCodes.isNotEmpty()) {
            emit(
                PickPointMapFragmentDirections.actionPickPointMapFragmentToChosenShopsFragment(
                    availableStores.filter {
                        currentCodes.contains(it.code)
                    }.toTypedArray()
                )
            )
        }
    }

    /**
     * Toggles the code, then refreshes the marks and the button text.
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
     * A null result clears the search and resets the hint to the placeholder; a non-null result
     * shows its query as the hint.
     */
    fun searchStoreItemChosen(result: SearchStoreDom?) {
        searchStoreDom = result
        viewModelScope.launch {
            _searchHintMutableFlow.emit(
                result?.query ?: getString(R.string.place_holder_search)
            )
        }
        recreateStoresList()
    }

    /**
     * The comparison is order-sensitive list equality. With arguments [a, b], selecting and then
     * deselecting c gives [a, b], so the flag is false. Deselecting and reselecting a gives [b,
     * a], so the flag is true. When no codes were passed, the null list never equals currentCodes,
     * so the flag is always true.
     */
    fun chooseShopsClicked() {
        _choosingShopsResultMutableLiveData.postValue(Pair(
            first = currentCodes,
            second = arguments.currentCodes?.toList() != currentCodes
        ))
    }

    /**
     * The popup that setup shows when errorShow is set.
     */
    private fun createAlertParamsForEmptyProducts() = AlertParams(
        title = "К сожалению, в ваш город не осуществляется доставка",
        subtitle = "Вы можете забрать заказ в пунктах самовывоза",
        null,
        null,
        true,
        true,
        type = AlertType.Popup
    )

    private fun selectedStore(id: String) {
        selectedStoreId = id
    }

    /**
     * True for the three store modes and false for the pickup-point mode.
     */
    fun isStoreMode() = arguments.choosingForFilters || arguments.loadStores || arguments.choosingForReturn

    /**
     * Skips loading when stores are already present. Each branch retries through delayedRetry, and
     * the three store modes hand results to their own collectors.
     */
    fun getClusters() {
        if (availableStores.isEmpty()) {
            viewModelScope.launch {
                showLoading()

                if (arguments.choosingForFilters) {
                    getStoresUseCase(arguments.availableCodes?.toList())
                        .delayedRetry()
                        .collect(PickPointMapClustersCollector(this@PickPointMapViewModel, this@PickPointMapViewModel))
                } else if (arguments.loadStores) {
                    getStoresUseCase(null)
                        .delayedRetry()
                        .collect(PickPointMapClustersFiltersCollector(this@PickPointMapViewModel, this@PickPointMapViewModel))
                } else if (arguments.choosingForReturn) {
                    // Falls back to 0 when the helper holds no order id.
                    val orderId = orderReturnHelper.orderId ?: 0
                    getReturnStoresUseCase(orderId)
                        .delayedRetry()
                        .collect(PickPointMapReturnStoresCollector(this@PickPointMapViewModel, this@PickPointMapViewModel))
                } else {
                    getPickPointsUseCase()
                        .delayedRetry()
                        .collectSuccess {
                            // Pickup points keep their delivery ids for getDeliveryId, and their
                            // stores feed the same filter and listing path as the other modes.
                            pickUpPoint = it
                            val stores = it.map { point -> point.store }
                            availableStores.addAll(stores)
                            proceedFilters(stores)
                            recreateStoresList()
                        }
                }
            }
        }
    }

    /**
     * For example, if store 1 has filter F with [v1] and store 2 has F with [v1, v2], the merged F
     * holds [v1, v2], and its title and checked flag come from store 1's copy.
     */
    fun proceedFilters(stores: List<AvailableStoreDom>) {
        stores.forEach { store ->
            store.filters.forEach {
                // Filters are merged across stores by id. A copy of the first store's filter is kept,
                // and later stores only add value ids it does not yet have, so value lists hold no
                // duplicate ids.
                if (!filters.any { f -> it.id == f.id }) {
                    // The value list is copied so that later addAll calls grow the merged list
                    // without changing the first store's own list.
                    filters.add(it.copy(multipleSelectionValues = it.multipleSelectionValues.toMutableList()))
                } else {
                    if (it.multipleSelectionValues.isNotEmpty()) {
                        filters.first {f -> it.id == f.id }.multipleSelectionValues.run {
                            addAll(
                                it.multipleSelectionValues.filter {v ->
                                    !this.any { s -> s.id == v.id }
                                }.toMutableList()
                            )
                        }
                    }
                }
            }
        }
        // Emits deep copies of the merged filters.
        viewModelScope.launch {
            _filtersMutableFlow.emit(filters.map {
                AvailableCitesMapDom.StoreFilterDom(
                    it.id,
                    it.multipleSelectionValues.map { FilterValueDom(it.id, it.value, it.checked) }
                        .toMutableList(),
                    it.title,
                    it.checked
                )
            })
        }
    }

    /**
     * A non-null codes list replaces the whole selection; a null list keeps the current selection
     * and only refreshes the screen.
     */
    fun setupScreenForFilters(codes: List<String>? = null) {
        codes?.let {
            currentCodes.clear()
            currentCodes.addAll(it)
        }

        viewModelScope.launch {
            val newStores =
                availableStores.map {
                    // map returns the same store objects, so the checked flag is written onto the
                    // stores held in availableStores.
                    it.checked = currentCodes.contains(it.code)
                    it
                }

            // The flag is false because this update comes from the shop selection, not from
            // filters.
            _clustersStore.value = newStores to false

            if (currentCodes.isNotEmpty()) {
                _buttonTextMutableFlow.emit(
                    getQuantityText(
                        R.plurals.in_n_shops, currentCodes.size,
                        currentCodes.size
                    )
                )
            } else {
                _buttonTextMutableFlow.emit(getString(R.string.all_shops))
            }
        }
    }

    /**
     * Passes every loaded store, ignoring filters, along with the current query so the search
     * screen opens prefilled.
     */
    fun searchClicked() {
        val arg = availableStores.toTypedArray()

        emit(
            PickPointMapFragmentDirections.actionPickPointMapFragmentToSearchStoreFragment(
                arg, searchStoreDom?.query
            )
        )
    }

    /**
     * Empty strings are sent when no order city was passed.
     */
    fun sendPickPointListViewedAnalyticsEvent() {
        lgAnalytics.pickPointListViewed(
            arguments.orderCity?.name ?: "",
            arguments.orderCity?.region ?: ""
        )
    }
}
