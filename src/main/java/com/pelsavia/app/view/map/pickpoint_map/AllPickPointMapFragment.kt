/*
 * Shows pickup points on a Yandex map so the user can pick one, whether for checkout, for
 * filtering shops or for a return, and hands the choice back to the caller. The view model
 * supplies clusters, filters, card data, button text and search hints through flows. Collector
 * objects get this fragment and apply that data to the view. Bottom-sheet callbacks from
 * BottomSheetMap decide which map controls show and whether a store is focused. The location
 * permission result picks the sort order and starting zoom. MapObjectsDelegate, BottomSheetMap and
 * the view model all need the view, so they are built or rebound in onViewCreated and released in
 * onDestroyView.
 */
package com.pelsavia.app.view.map.pickpoint_map

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentPickpointMapBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.models.cart.PickupPointDataDom
import com.pelsavia.app.models.catalog.CategorySortingDom
import com.pelsavia.app.models.map.LocationDom
import com.pelsavia.app.models.map.SearchStoreDom
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.models.order.PickPointArgs
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.models.size_product.FilterValueDom
import com.pelsavia.app.utils.order_return.OrderReturnHelper
import com.pelsavia.app.view.filters_sort.items.SortBottomSheetItem
import com.pelsavia.app.view.map.BaseMap
import com.pelsavia.app.view.map.BottomSheetMap
import com.pelsavia.app.view.map.MapObjectsDelegate
import com.pelsavia.app.viewmodel.map.AllPickPointMapViewModel
import com.pelsavia.appcity.data.location.ILocationProvider
import com.pelsavia.base.extensions.fadeInAll
import com.pelsavia.base.extensions.fadeOutAll
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.GroupieAdapter
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class AllPickPointMapFragment : Hilt_AllPickPointMapFragment(R.layout.fragment_pickpoint_map) {

    internal val viewBinding by viewBinding(FragmentPickpointMapBinding::bind)
    internal val args: AllPickPointMapFragmentArgs by navArgs()
    /**
     * Read from the raw arguments bundle rather than navArgs; a missing key or missing arguments
     * counts as false, which sends navigateBack to navigateUp.
     */
    private val fromMain: Boolean by lazy { arguments?.getBoolean("fromMain") ?: false }

    internal var fromAddressSearch = false

    @Inject
    lateinit var navBarInteractor: BottomNavBarInteractor

    @Inject
    lateinit var mapViewModelAssistedFactory: AllPickPointMapViewModel.AssistedFactory
    internal val viewModel: AllPickPointMapViewModel by viewModels {
        AllPickPointMapViewModel.provideFactory(
            mapViewModelAssistedFactory, args
        )
    }

    private var mapObjectsDelegateHolder: MapObjectsDelegate? = null

    /**
     * Built on first access and cached in the holder; because onDestroyView nulls the holder, the
     * next view gets a fresh delegate bound to its own MapView. Clicking a cluster zooms in one
     * step centred on that cluster, and clicking a store goes to the view model.
     */
    internal val mapObjectsDelegate: MapObjectsDelegate
        get() = mapObjectsDelegateHolder ?: MapObjectsDelegate(viewBinding.mapView, resources.displayMetrics.density)
            .also { delegate ->
                delegate.addClusterClick { point -> addZoom(1, point) }
                delegate.addStoreClickForCart { store -> viewModel.onClickItemStore(store) }
            }.also { mapObjectsDelegateHolder = it }

    internal lateinit var bottomSheetHelper: BottomSheetMap
    /**
     * The pick point the selected-store button acts on; while null, that button sends a null
     * result or skips the filter selection.
     */
    internal var result: PickPointArgs? = null
    /**
     * Starts as ALPHABET and switches to DISTANCE once any location permission is granted.
     */
    private var sort: BottomSheetMap.MapSort = BottomSheetMap.MapSort.ALPHABET
    internal var userLocation: Location? = null
    /**
     * Shared zoom level: addZoom updates it and move reuses it, so the location button keeps
     * whatever zoom the user last chose.
     */
    internal var selectedZoom = 16F

    /**
     * Every sort change goes through here so the bottom sheet hears of it.
     */
    private fun setSort(value: BottomSheetMap.MapSort) {
        sort = value
        setupNewSort()
    }


    /**
     * Null until pickup points are assigned; findClosestStore and setupNewSort both do nothing
     * while it is null.
     */
    internal var stores: List<PickupPointDataDom>? = null

    @Inject
    lateinit var locationProvider: ILocationProvider

    @Inject
    lateinit var orderReturnHelper: OrderReturnHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are tied to this fragment's lifecycle, so they use the same route as the
        // exit button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
        requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::locationPermissionsResultReceived
        )
        // Both fine and coarse location are requested each time the fragment is created; the
        // answer arrives in locationPermissionsResultReceived.
        requestPermissionsLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )

        setFragmentResultListener("rk_filter_values") { _, bundle ->
            val filterId = bundle.getString("filterId")
            val selectedFilterValueList = bundle.getParcelableArrayList<FilterValueDom>("filterValues")
            // A missing filter id, or an empty or absent value list, is ignored rather than
            // clearing the filters.
            if (filterId != null && !selectedFilterValueList.isNullOrEmpty()) {
                viewModel.filtersChosen(filterId, selectedFilterValueList.toList())
            }
        }

        setFragmentResultListener("rk_search_dom") { _, bundle ->
            fromAddressSearch = true
            val searchItem = bundle.getParcelable<SearchStoreDom>("key_item")
            viewModel.searchStoreItemChosen(searchItem)
            // Any open store card is closed so the searched location is not hidden behind it.
            bottomSheetHelper.closeBottomSheetCard()
        }

        setFragmentResultListener("CHOSEN_SHOPS_LIST_KEY") { _, bundle ->
            viewModel.setupScreenForFilters(bundle.getStringArrayList("CHOSEN_SHOPS_LIST_KEY"))
        }
    }

    override fun locationPermissionsResultReceived(permissions: Map<String, Boolean>) {
        super.locationPermissionsResultReceived(permissions)
        // Granting either of the two permissions is enough to switch the list to distance sorting.
        if (permissions.values.firstOrNull { it } == true) {
            setSort(BottomSheetMap.MapSort.DISTANCE)
        }
        try {
            userLocation = locationProvider.lastKnownLocation()
        } catch (e: Exception) {
            // the last known location stays as it was
        }
        // For example, with a known location the map opens at zoom 16; if none is available or the
        // lookup threw, it opens at the wider zoom 12.
        selectedZoom = if (userLocation != null) 16F else 12F
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search panel is hidden and the control group is set up before setup() wires the
        // listeners on those views.
        applyCartMapState()
        setup()
        // Clusters are requested before the collectors start; they still show up, provided
        // clustersStore keeps its latest value for ClusterCollector.
        viewModel.getClusters()
        clusterCollect()
        collectFilters()
        collectCardStore()
        collectButtonText()
        collectChoosingShopsResult()
        collectSearchText()

        collectDefaultEvents(viewModel)
        viewModel.setup()

        setupChoosingSort()
        storeCollect()

        val bottomSheetStoreCardBehavior =
            BottomSheetBehavior.from(viewBinding.attributes.bottomSheetStoreCard.bottomSheetStoreCard)
        val bottomSheetStoreListBehavior =
            BottomSheetBehavior.from(viewBinding.attributes.bottomSheetStoreList.bottomSheetStoreList)
        // The store list can hide fully and starts hidden, so only the map and its controls show
        // at first.
        bottomSheetStoreListBehavior.isHideable = true
        bottomSheetStoreListBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // The store-click lambda moves the camera target 0.0016 degrees of latitude south of the
        // store, which puts the store above the screen centre. The trailing lambda passes the
        // chosen store on to viewModel.storeSelected.
        bottomSheetHelper = BottomSheetMap(
            null,
            bottomSheetStoreCardBehavior,
            viewBinding.attributes.bottomSheetStoreList.tvSort,
            args.choosingForFilters,
            { store: AvailableStoreDom ->
                moveCameraPosition(Point(store.location.lat - .0016, store.location.lon), 16F, 1F)
            }) {
            viewModel.storeSelected(it)
        }.apply {
            onStateChangedStoreCard { newState ->
                newStateStoreCard(newState)
            }
            onStateChangedStoreList { newState ->
                newStateStoreList(newState)
            }
            // When the card closes, the selected-store button is hidden and the choose-shops
            // button comes back only in filter-choosing mode.
            onCallBackCloseCardBottomSheet = {
                viewBinding.flSelectedStore.gone()
                viewBinding.flChooseStores.isVisible = args.choosingForFilters
            }
        }


        initBottomSheet()
        // The card starts closed; this also runs the close callback above, so the buttons begin in
        // their closed state.
        bottomSheetHelper.closeBottomSheetCard()
        viewModel.sendPickPointListViewedAnalyticsEvent()
    }

    /**
     * The group gathers the header, the sort list and the button group, so newStateStoreCard can
     * fade them in and out together.
     */
    private fun applyCartMapState() = with(viewBinding.attributes) {
        searchPanel.gone()
        exit.background = null
        group.referencedIds = listOf(
            headerBg.id,
            rvSort.id,
            groupButton.id
        ).toIntArray()
    }

    override fun onStart() {
        // The view model starts before the superclass onStart and stops before the superclass
        // onStop.
        viewModel.start()
        super.onStart()
    }

    override fun onResume() {
        viewModel.hideBottomBar()
        super.onResume()
    }

    override fun onStop() {
        viewModel.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        viewModel.showBottomBar()
        // The delegate is cleared and dropped together with the view; the getter will create a new
        // one for the next view.
        mapObjectsDelegateHolder?.onClear()
        mapObjectsDelegateHolder = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mapObjectsDelegateHolder?.onClear()
        super.onDestroy()
    }

    private fun navigateBack() {
        // When opened from the main screen, the fragment pops itself and selects the HOME
        // bottom-nav tab; otherwise it goes up normally.
        if (fromMain) {
            findNavController().popBackStack()
            navBarInteractor.selectNavBarItem(NavItem.HOME)
        } else findNavController().navigateUp()
    }


    private fun initBottomSheet() = with(viewBinding.attributes) {
        // init runs before the recyclers are attached; the store list and sort row stay gone until
        // something shows them.
        bottomSheetHelper.init()
        viewBinding.attributes.bottomSheetStoreList.bottomSheetStoreList.gone()
        viewBinding.attributes.rvSort.gone()
        bottomSheetHelper.setupSortRecycler(viewBinding.attributes.rvSort)
        bottomSheetHelper.setupStoreRecycler(viewBinding.attributes.bottomSheetStoreList.rvStore)
        bottomSheetHelper.setupCardStoreRecycler(viewBinding.attributes.bottomSheetStoreCard.rvCardStore)
    }

    private fun newStateStoreCard(newState: Int) = with(viewBinding.attributes) {
        when (newState) {
            // A collapsed card means a store is selected: the controls fade out, the exit button
            // gets a circular background and the selected store gets map focus if it lacks it.
            BottomSheetBehavior.STATE_COLLAPSED -> {
                group.fadeOutAll()
                exit.setBackgroundResource(R.drawable.bg_circle_map)
                group.isInvisible = true
                // The selected-store button shows only when args.loadStores is false.
                viewBinding.flSelectedStore.isVisible = !args.loadStores
                viewBinding.flChooseStores.gone()
                if (!mapObjectsDelegate.isFocus) mapObjectsDelegate.focusStore()
            }
            // A hidden card undoes all of that: the controls come back, the exit background is
            // cleared, the store loses focus and every pin shows again.
            BottomSheetBehavior.STATE_HIDDEN -> {
                bottomSheetHelper.closeBottomSheetCard()
                group.fadeInAll()
                exit.background = null
                if (mapObjectsDelegate.isFocus) {
                    mapObjectsDelegate.defocusStore()
                }
                mapObjectsDelegate.showAllPins()
            }
            else -> {
                group.fadeOutAll()
                exit.setBackgroundResource(R.drawable.bg_circle_map)
            }
        }
    }

    /**
     * Picks the pickup point with the smallest distanceInMeters and returns an AvailableStoreDom
     * carrying only its lat and lon; every other field is left empty or zero. Returns null when
     * stores is null or empty.
     */
    override fun findClosestStore(): AvailableStoreDom? {
        stores?.let { pickupPoints ->
            val sortedList = pickupPoints.sortedBy { it.distanceInMeters }
            with(sortedList.firstOrNull() ?: return null) {
                return AvailableStoreDom(
                    id = "",
                    shopCode = "",
                    name = "",
                    code = "",
                    isStore = false,
                    storageTime = "",
                    deliveryTime = "",
                    address = "",
                    description = "",
                    openingHours = "",
                    directions = "",
                    mapImages = listOf(),
                    phoneNumbers = listOf(),
                    listServices = "",
                    metros = listOf(),
                    location = LocationDom(lat = lat, lon = lon),
                    selectedIco = "",
                    defaultIco = "",
                    filters = listOf(),
                    deliveryServiceId = "",
                    offer = 0,
                )
            }
        }

        return null
    }

    /**
     * Gives the superclass the MapView from the binding.
     */
    override val mapView: MapView
        get() = viewBinding.mapView

    /**
     * The store list scrolls in every state except collapsed.
     */
    private fun newStateStoreList(newState: Int) =
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) bottomSheetHelper.setScrollEnabled(false)
        else bottomSheetHelper.setScrollEnabled(true)

    private fun storeCollect() {
        launchInMain {
            // Each collector receives the fragment itself, so it can reach the fragment's internal
            // members such as viewBinding and mapObjectsDelegate.
            viewModel.clickedStore.collect(StoreCollector(this@AllPickPointMapFragment))
        }
    }

    private fun collectCardStore() {
        launchInMain {
            viewModel.cardStoreFlow.collect(CollectCardStoreCollector(this@AllPickPointMapFragment))
        }
    }

    private fun collectButtonText() {
        launchInMain {
            viewModel.buttonTextFlow.collect { text ->
                viewBinding.selectedStore.text = text
            }
        }
    }

    private fun collectChoosingShopsResult() {
        // It observes with viewLifecycleOwner, so results stop arriving once the view is
        // destroyed. CHOOSE_SHOPS_RESULT serves as both the request key and the key for
        // pair.first, and pair.second goes under SHOPS_CHOSEN; the screen then closes.
        viewModel.choosingShopsResultLiveData.observe(viewLifecycleOwner) { pair ->
            setFragmentResult(
                CHOOSE_SHOPS_RESULT, bundleOf(
                    CHOOSE_SHOPS_RESULT to pair.first,
                    SHOPS_CHOSEN to pair.second
                )
            )
            findNavController().popBackStack()
        }
    }

    private fun collectSearchText() {
        launchInMain {
            viewModel.searchHintFlow.collect(CollectSearchTextCollector(this@AllPickPointMapFragment))
        }
    }

    private fun clusterCollect() {
        launchInMain {
            viewModel.clustersStore.collect(ClusterCollector(this@AllPickPointMapFragment))
        }
    }

    private fun collectFilters() {
        launchInMain {
            viewModel.filters.collect(CollectFiltersCollector(this@AllPickPointMapFragment))
        }
    }

    private fun setup() = with(viewBinding.attributes) {
        if (!args.loadStores && !args.choosingForReturn) {
            viewBinding.attributes.bottomSheetStoreList.labelStoreList.text = "Пункты самовывоза"
        }

        zoomIn.setOnClickListener { addZoom(1) }
        zoomOut.setOnClickListener { addZoom(-1) }

        if (!args.showActionButton) viewBinding.selectedStore.gone()
        // The button acts by mode: filter mode closes the card and selects result's shop code;
        // return mode stores the chosen store for the return flow and opens confirmation;
        // otherwise the result goes back to the caller and the screen closes.
        viewBinding.selectedStore.setOnClickListener {
            if (args.choosingForFilters) {
                bottomSheetHelper.closeBottomSheetCard()
                result?.shopCode?.let { shopCode ->
                    viewModel.storeSelected(shopCode)
                }
            } else if (args.choosingForReturn) {
                orderReturnHelper.returnStore = result?.store
                findNavController().navigate(R.id.action_mapFragment_to_returnConfirmationFragment)
            } else {
                // This key is the same text as PICK_POINT_RESULT, so callers can listen with that
                // constant.
                setFragmentResult(
                    "pick point result", bundleOf(
                        "pick point result" to result
                    )
                )
                findNavController().popBackStack()
            }
        }

        viewBinding.flChooseStores.isVisible = args.choosingForFilters

        viewBinding.chooseShops.setOnClickListener {
            viewModel.chooseShopsClicked()
        }

        location.setOnClickListener {
            // If no location is known, the tap does nothing; otherwise the camera moves there and
            // the user marker is placed.
            launchInMain {
                requestUserLocation()?.let { location ->
                    move(
                        lat = location.latitude,
                        lon = location.longitude
                    )
                    mapObjectsDelegate.setupUserLocation(
                        location.latitude, location.longitude
                    )
                }

            }
        }

        bottomSheetStoreCard.closeCard.setOnClickListener { bottomSheetHelper.closeBottomSheetCard() }
        exit.setOnClickListener {
            with(
                viewBinding.mapView
            ) {
                // The map view is hidden before navigating away.
                visibility = View.GONE
            }
            navigateBack()
        }

        // The height is read once the screen has been laid out; before that it is 0.
        viewBinding.root.doOnLayout {
            // The bottom padding equals the choose-shops frame's height, which keeps the end of
            // the list clear of that frame.
            bottomSheetStoreList.bottomSheetStoreList.setPadding(0, 0, 0, viewBinding.flChooseStores.height)
        }
    }

    override fun addZoom(index: Int, point: Point?) = with(mapView.map.cameraPosition) {
        // For example, at zoom 14.3 with index 1 the camera moves to 15.3 over 0.4 seconds,
        // centred on point if one is given or else on the current target.
        selectedZoom = zoom + index
        val toMove = point ?: target
        moveCameraPosition(toMove, selectedZoom, 0.4F)
    }


    /** The user's last known position, for the location button; null while none is known. */
    private fun requestUserLocation(): Location? =
        try { locationProvider.lastKnownLocation() } catch (e: Exception) { null }

    /** Moves the camera to the point, at the zoom in use. */
    private fun move(lat: Double, lon: Double) = moveCameraPosition(Point(lat, lon), selectedZoom, 1F)

    internal fun setupStoreList(storeList: List<PickupPointDataDom>) {
    }

    /**
     * Each item is changed in place and the same objects are returned. distanceBetween puts the
     * distance in metres into results[0], which is rounded, so 1234.6 becomes 1235.
     */
    internal fun getStoreListWithDistance(lat: Double, lon: Double, storeList: List<PickupPointDataDom>) =
        storeList.map {
            val results = FloatArray(1) { 0F }
            Location.distanceBetween(
                lat,
                lon,
                it.lat,
                it.lon,
                results
            )
            it.apply {
                it.distanceInMeters = results[0].roundToInt()
            }
            it
        }

    private fun setupNewSort() {
        // The bottom sheet gets the new order; if stores is loaded it is passed on too.
        bottomSheetHelper.setSort(sort)
        stores?.let { setupStoreList(it) }
    }

    private fun setupChoosingSort() {
        viewBinding.attributes.bottomSheetStoreList.tvSort.setOnClickListener {
            // The option ids match the MapSort constant names exactly, because the click handler
            // turns them back into a sort with valueOf. The option that matches the current sort
            // is marked chosen.
            val sortByDistance = CategorySortingDom(
                id = "DISTANCE",
                title = getString(R.string.by_remoteness),
                chosen = sort == BottomSheetMap.MapSort.DISTANCE,
            )

            val sortByAlphabet = CategorySortingDom(
                id = "ALPHABET",
                title = getString(R.string.by_alphabet),
                chosen = sort == BottomSheetMap.MapSort.ALPHABET
            )

            val list = listOf(sortByDistance, sortByAlphabet).map {
                SortBottomSheetItem(it)
            }

            val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
            // The parent is passed only for layout params; the sheet is not attached to it,
            // because the dialog takes the view through setContentView.
            val sheetView = layoutInflater.inflate(
                R.layout.layout_bottom_sheet_sortings,
                view as? ViewGroup,
                false
            )

            val rv = sheetView.findViewById<RecyclerView>(R.id.rv_items)
            val adapter = GroupieAdapter().also { rv.adapter = it }
            adapter.update(list)
            adapter.setOnItemClickListener { item, _ ->
                (item as? SortBottomSheetItem)?.sort
                    ?.let { sortDom -> setSort(BottomSheetMap.MapSort.valueOf(sortDom.id)) }

                // After a choice the dialog closes and so does any open store card.
                dialog.dismiss()
                bottomSheetHelper.closeBottomSheetCard()
            }

            dialog.setContentView(sheetView)
            dialog.show()
        }
    }

    companion object {
        const val PICK_POINT_RESULT = "pick point result"
        const val CHOOSE_SHOPS_RESULT = "choose_shops_result"
        const val SHOPS_CHOSEN = "SHOPS_CHOSEN"
    }
}
