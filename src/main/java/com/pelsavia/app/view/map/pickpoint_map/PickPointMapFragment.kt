/*
 * Shows stores or pick-up points on a map and lets the user choose one. The choice leaves in one
 * of three ways: a fragment result to the caller, a saved return store plus navigation to return
 * confirmation, or a shop selection for filters. View-model flows for clusters, filters, card
 * data, button text and search hint are collected into collector objects that receive this
 * fragment. Those collectors, the pin and list click handlers and the sort logic share the
 * fragment's mutable fields (`result`, `stores`, `sort`, `selectedZoom`, `userLocation`).
 * `onCreate` registers listeners and the permission request, and `onViewCreated` wires the views,
 * starts collecting and builds `bottomSheetHelper`.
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
import com.pelsavia.app.models.catalog.CategorySortingDom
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
import com.pelsavia.app.viewmodel.map.PickPointMapViewModel
import com.pelsavia.appcity.data.location.ILocationProvider
import com.pelsavia.base.extensions.fadeInAll
import com.pelsavia.base.extensions.fadeOutAll
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.GroupieAdapter
import com.yandex.mapkit.geometry.Point
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Members marked internal are reachable from the collector classes, which get
 * `this@PickPointMapFragment` and read or change the fragment's state.
 */
@AndroidEntryPoint
class PickPointMapFragment : Hilt_PickPointMapFragment(R.layout.fragment_pickpoint_map) {

    @Inject
    lateinit var navBarInteractor: BottomNavBarInteractor

    @Inject
    lateinit var locationProvider: ILocationProvider

    @Inject
    lateinit var orderReturnHelper: OrderReturnHelper

    @Inject
    lateinit var mapViewModelAssistedFactory: PickPointMapViewModel.AssistedFactory
    internal val viewBinding: FragmentPickpointMapBinding by viewBinding(FragmentPickpointMapBinding::bind)
    internal val args: PickPointMapFragmentArgs by navArgs()
    /**
     * Read straight from the raw arguments bundle, so a missing bundle or key gives false.
     */
    private val fromMain: Boolean by lazy { arguments?.getBoolean("fromMain") == true }
    /**
     * The last store tapped on a pin or in the list. It stays null until then, and the
     * selected-store button sends whatever value it holds.
     */
    internal var result: PickPointArgs? = null
    /**
     * Starts at 16. It becomes 16 or 12 after the permission result, and `addZoom` updates it on
     * every zoom step.
     */
    internal var selectedZoom = 16f
    /**
     * Stays null until data is assigned from outside this class. `setupNewSort` and
     * `findClosestStore` skip their work while it is null.
     */
    internal var stores: List<AvailableStoreDom>? = null
    internal lateinit var bottomSheetHelper: BottomSheetMap
    internal var userLocation: Location? = null
    /**
     * Set to true when an address-search result comes back. Nothing in this class resets it.
     */
    internal var fromAddressSearch = false
    /**
     * Defaults to alphabetical order. It switches to distance once any location permission is
     * granted, or when the user picks it in the sort dialog.
     */
    private var sort: BottomSheetMap.MapSort = BottomSheetMap.MapSort.ALPHABET

    /**
     * Built through the assisted factory so the view model receives this screen's navigation
     * arguments.
     */
    internal val viewModel: PickPointMapViewModel by viewModels() {
        PickPointMapViewModel.provideFactory(mapViewModelAssistedFactory, args)
    }

    private var mapObjectsDelegateHolder: MapObjectsDelegate? = null

    /**
     * Created on first access and cached in the holder. After `onDestroyView` clears the holder,
     * the next access builds a fresh delegate bound to the current view's map. A cluster tap zooms
     * in one level centred on the cluster point.
     */
    internal val mapObjectsDelegate: MapObjectsDelegate
        get() = mapObjectsDelegateHolder ?: MapObjectsDelegate(viewBinding.mapView, resources.displayMetrics.density).apply {

            addClusterClick { point ->
                addZoom(1, point)
            }
            addStoreClick { store ->
                viewModel.onClickItemStore(store)
                // A pin tap records the same kind of result as a list tap, with the delivery id
                // looked up from the view model.
                result = PickPointArgs(store.isStore, store.id, viewModel.getDeliveryId(store.id), store.code, store)
            }

        }.also { mapObjectsDelegateHolder = it }

    /**
     * The view model is told to stop before the base class runs its own stop handling, mirroring
     * `onStart`.
     */
    override fun onStop() {
        viewModel.stop()
        super.onStop()
    }

    override fun onStart() {
        viewModel.start()
        super.onStart()
    }

    /**
     * Runs on every resume, because `onDestroyView` shows the bottom bar again.
     */
    override fun onResume() {
        viewModel.hideBottomBar()
        super.onResume()
    }

    private fun setSort(newSort: BottomSheetMap.MapSort) {
        sort = newSort
        setupNewSort()
    }

    /**
     * The store list scrolls only while the sheet is not collapsed, so dragging a collapsed sheet
     * moves the sheet instead of the list.
     */
    private fun newStateStoreList(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetHelper.setScrollEnabled(false)
        } else {
            bottomSheetHelper.setScrollEnabled(true)
        }
    }

    override val mapView get() = viewBinding.mapView

    /**
     * Handles store-card sheet states. Collapsed hides the overlay controls and focuses the pin.
     * Hidden restores the controls, defocuses the pin and shows all pins. Any other state, such as
     * expanded or settling, only hides the controls.
     */
    private fun newStateStoreCard(newState: Int) {
        with(viewBinding.attributes) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    group.fadeOutAll()
                    exit.setBackgroundResource(R.drawable.bg_circle_map)
                    // The selected-store button shows only when the screen was not opened to load
                    // stores. The choose-stores bar is hidden while a card is open.
                    viewBinding.flSelectedStore.isVisible = !args.loadStores
                    viewBinding.flChooseStores.isVisible = false

                    if (!mapObjectsDelegate.isFocus) {
                        mapObjectsDelegate.focusStore()
                    }
                }

                BottomSheetBehavior.STATE_HIDDEN -> {
                    bottomSheetHelper.closeBottomSheetCard()
                    group.fadeInAll()
                    // In store mode the exit button keeps its circle background even with the card
                    // hidden.
                    if (!viewModel.isStoreMode()) {
                        exit.background = null
                    }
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
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back callback is tied to this fragment's lifecycle, so it is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
        // Activity result launchers must be registered before the fragment reaches STARTED, which
        // is why this happens in `onCreate`. Location is requested on every creation, including
        // recreation.
        requestPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            locationPermissionsResultReceived(isGranted)
        }
        requestPermissionsLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        // Only non-empty value lists are forwarded. A missing filter id or a missing list is
        // ignored.
        setFragmentResultListener("rk_filter_values") { _, bundle ->
            bundle.getString("filterId")?.let { filterId ->
                bundle.getParcelableArrayList<FilterValueDom>("filterValues")?.let { filterValues ->
                    if (filterValues.isNotEmpty()) {
                        viewModel.filtersChosen(filterId, filterValues.toList())
                    }
                }
            }
        }

        // The chosen item may be null and is passed on as is. Any open store card is closed so the
        // search result is not hidden behind it.
        setFragmentResultListener("rk_search_dom") { _, bundle ->
            fromAddressSearch = true
            val item: SearchStoreDom? = bundle.getParcelable("key_item")
            viewModel.searchStoreItemChosen(item)
            bottomSheetHelper.closeBottomSheetCard()
        }
        // The list may be null when the key is absent. The view model gets it unchanged.
        setFragmentResultListener("CHOSEN_SHOPS_LIST_KEY") { _, bundle ->
            val list = bundle.getStringArrayList("CHOSEN_SHOPS_LIST_KEY")
            viewModel.setupScreenForFilters(list)
        }
    }

    override fun locationPermissionsResultReceived(permissions: Map<String, Boolean>) {
        super.locationPermissionsResultReceived(permissions)
        // `firstOrNull { it } == true` holds when at least one permission was granted. For
        // example, coarse granted and fine denied still switches to distance sort.
        if (permissions.values.firstOrNull { isGranted -> isGranted } == true) setSort(BottomSheetMap.MapSort.DISTANCE)

        // Any exception from the provider is swallowed, so `userLocation` keeps its previous
        // value.
        try { userLocation = locationProvider.lastKnownLocation() } catch (e: Exception) { }
        // Zoom 16 with a known location, and a wider 12 without one.
        selectedZoom = if (userLocation != null) 16f else 12f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `setup` runs first so click listeners exist before the flows start delivering.
        setup()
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

        with(viewBinding.attributes) {

            searchPanel.setOnClickListener { viewModel.searchClicked() }

            val bottomSheetStoreCard = BottomSheetBehavior.from(bottomSheetStoreCard.bottomSheetStoreCard)
            val bottomSheetStoresList = BottomSheetBehavior.from(bottomSheetStoreList.bottomSheetStoreList)
            // A list tap moves the camera with a one-second animation and stores the same
            // `PickPointArgs` as a pin tap. The check callback selects the shop directly.
            bottomSheetHelper = BottomSheetMap(
                bottomSheetStoresList,
                bottomSheetStoreCard,
                bottomSheetStoreList.tvSort,
                args.choosingForFilters,
                onStoreClick = { storeModel ->
                    // Shift the camera slightly south so the pin stays visible above the store card
                    moveCameraPosition(Point(storeModel.location.lat - 0.0016, storeModel.location.lon), 16f, 1f)
                    viewModel.onClickItemStore(storeModel)

                    val mapResult = PickPointArgs(storeModel.isStore, storeModel.id, viewModel.getDeliveryId(storeModel.id), storeModel.code, storeModel)

                    result = mapResult
                },
                onCheckStoreClick = { viewModel.storeSelected(it) }
            ).apply {
                onStateChangedStoreCard { newState -> newStateStoreCard(newState) }
                onStateChangedStoreList { newState -> newStateStoreList(newState) }
                // When the card closes, the selected-store button hides and the choose-stores bar
                // returns, but only in filter mode.
                onCallBackCloseCardBottomSheet = {
                    viewBinding.flSelectedStore.isVisible = false
                    viewBinding.flChooseStores.isVisible = args.choosingForFilters
                }
            }

            initBottomSheet()

            bottomSheetHelper.closeBottomSheetCard()

            // Analytics are sent only when the screen was opened for a specific order city.
            if (args.orderCity != null) {
                viewModel.sendPickPointListViewedAnalyticsEvent()
            }

            // Store mode drops the header and top sort row.
            if (viewModel.isStoreMode()) {
                applyStoresMapState()
            }
        }
    }

    private fun applyStoresMapState() {
        with(viewBinding.attributes) {
            headerBg.gone()
            rvSort.gone()
            // The constraint group then drives only the search panel and the button group, so the
            // card handler's fade calls affect just those two.
            group.setReferencedIds(intArrayOf(searchPanel.id, groupButton.id))
        }
    }

    /**
     * The delegate is cleared and dropped with the view so a new one is built for the next view.
     */
    override fun onDestroyView() {
        viewModel.showBottomBar()
        mapObjectsDelegateHolder?.onClear()
        mapObjectsDelegateHolder = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears a delegate only if one was created after `onDestroyView` released the previous
        // one.
        mapObjectsDelegateHolder?.onClear()
        super.onDestroy()
    }


    /**
     * When opened from the main screen, it pops this screen and selects the home tab. Otherwise it
     * navigates up.
     */
    private fun navigateBack() {
        if (fromMain) {
            findNavController().popBackStack()
            navBarInteractor.selectNavBarItem(NavItem.HOME)
        } else findNavController().navigateUp()
    }

    /**
     * In store mode the sort chips live inside the list sheet. In other modes they use the top
     * row, and the list sheet is hidden entirely.
     */
    private fun initBottomSheet() {
        with(viewBinding.attributes) {
            bottomSheetHelper.init()

            if (viewModel.isStoreMode()) {
                headerBg.gone()
                rvSort.gone()
                bottomSheetHelper.setupSortRecycler(bottomSheetStoreList.rvSort)
                bottomSheetHelper.setupStoreRecycler(bottomSheetStoreList.rvStore)
            } else {
                exit.background = null
                bottomSheetHelper.setupSortRecycler(rvSort)
                bottomSheetStoreList.bottomSheetStoreList.gone()
            }
            bottomSheetHelper.setupCardStoreRecycler(bottomSheetStoreCard.rvCardStore)
        }
    }

    private fun collectCardStore() {
        launchInMain {
            viewModel.cardStoreFlow.collect { bottomSheetHelper.updateCardStore(it.data) }
        }
    }

    private fun collectButtonText() {
        launchInMain {
            viewModel.buttonTextFlow.collect(ButtonTextCollector(this@PickPointMapFragment))
        }
    }

    private fun collectChoosingShopsResult() {
        // The pair is destructured into the result and the chosen shops. Both go to the caller
        // under `CHOOSE_SHOPS_RESULT` before this screen pops.
        viewModel.choosingShopsResultLiveData.observe(viewLifecycleOwner) { (result, shopsChosen) ->
            setFragmentResult(CHOOSE_SHOPS_RESULT, bundleOf(
                CHOOSE_SHOPS_RESULT to result,
                SHOPS_CHOSEN to shopsChosen
            ))
            findNavController().popBackStack()
        }
    }

    private fun collectSearchText() {
        launchInMain {
            viewModel.searchHintFlow.collect(SearchTextCollector(this@PickPointMapFragment))
        }
    }

    private fun clusterCollect() {
        launchInMain {
            viewModel.clustersStore.collect(ClusterCollectCollector(this@PickPointMapFragment))
        }
    }

    private fun collectFilters() {
        launchInMain {
            viewModel.filtersFlow.collect(FiltersCollector(this@PickPointMapFragment))
        }
    }

    private fun setupNewSort() {
        bottomSheetHelper.setSort(sort)
        stores?.let { setupStoreList(it) }
    }

    /**
     * Sorting returns a new list and is stable, so equal keys keep input order. For example,
     * distances 1200, 300 and 800 become 300, 800, 1200. Address sorting compares plain strings,
     * so it is case-sensitive.
     */
    internal fun setupStoreList(storeList: List<AvailableStoreDom>) {
        val sortedStoreList = when (sort) {
            BottomSheetMap.MapSort.DISTANCE -> storeList.sortedBy { it.distanceInMeters }
            BottomSheetMap.MapSort.ALPHABET -> storeList.sortedBy { it.address }
        }

        bottomSheetHelper.updateStoreList(
            sortedStoreList,
            args.choosingForFilters,
            allShopsClickListener = {
                viewModel.allStoresClicked()
                bottomSheetHelper.closeBottomSheetCard()
            },
            chosenShopsListener = {
                viewModel.chosenShopsClicked()
            }
        )
    }

    /**
     * Each store object is changed in place and the same instances are returned. `distanceBetween`
     * writes metres as a float into `results[0]`, so 1234.6 becomes 1235.
     */
    internal fun getStoreListWithDistance(lat: Double, lon: Double, storeList: List<AvailableStoreDom>) = storeList.map { storeDom ->
        val results = FloatArray(1)
        Location.distanceBetween(
            lat,
            lon,
            storeDom.location.lat,
            storeDom.location.lon,
            results
        )
        storeDom.apply { distanceInMeters = results[0].roundToInt() }
    }

    /**
     * Returns null for an empty list and while no cluster data has arrived.
     */
    override fun findClosestStore() = stores?.sortedBy { it.distanceInMeters }?.firstOrNull()

    private fun setup() {
        with(viewBinding.attributes) {
            // The list gets a fixed title only when neither loading stores nor choosing for a
            // return.
            if (!args.loadStores && !args.choosingForReturn) {
                bottomSheetStoreList.labelStoreList.text = "Пункты самовывоза"
            }

            zoomIn.setOnClickListener { addZoom(1) }
            zoomOut.setOnClickListener { addZoom(-1) }

            if (!args.showActionButton) {
                viewBinding.selectedStore.gone()
            }

            // In filter mode it selects the tapped shop's code. In return mode it saves the store
            // and opens confirmation. Otherwise the result, possibly null, goes back under
            // `PICK_POINT_RESULT` and the screen pops.
            viewBinding.selectedStore.setOnClickListener {
                if (args.choosingForFilters) {
                    bottomSheetHelper.closeBottomSheetCard()
                    result?.shopCode?.let { shop ->
                        viewModel.storeSelected(shop)
                    }
                } else if (args.choosingForReturn) {
                    orderReturnHelper.returnStore = result?.store
                    findNavController().navigate(R.id.action_mapFragment_to_returnConfirmationFragment)
                } else {
                    val bundle = Bundle().apply { putParcelable(PICK_POINT_RESULT, result) }
                    setFragmentResult(PICK_POINT_RESULT, bundle)
                    findNavController().popBackStack()
                }
            }

            viewBinding.flChooseStores.isVisible = args.choosingForFilters
            viewBinding.chooseShops.setOnClickListener { viewModel.chooseShopsClicked() }

            location.setOnClickListener { moveToLocation() }

            bottomSheetStoreCard.closeCard.setOnClickListener { bottomSheetHelper.closeBottomSheetCard() }

            // The map view is hidden before navigating back.
            exit.setOnClickListener {
                viewBinding.mapView.isVisible = false
                navigateBack()
            }

            // The height is read at setup time, so if layout has not happened yet the bottom
            // padding is 0.
            bottomSheetStoreList.bottomSheetStoreList.setPadding(0, 0, 0, viewBinding.flChooseStores.height)
        }
    }

    /**
     * The new zoom is the current zoom plus `index`, so 14.3 with +1 becomes 15.3. The camera
     * centres on the given point, or the current target when none is given, with a 0.4-second
     * animation.
     */
    override fun addZoom(index: Int, point: Point?) {
        val zoomModifier = mapView.map.cameraPosition
        selectedZoom = zoomModifier.zoom + index

        val location = point ?: zoomModifier.target
        moveCameraPosition(location, selectedZoom, 0.4f)
    }

    private fun setupChoosingSort() {
        viewBinding.attributes.bottomSheetStoreList.tvSort.setOnClickListener {
            // The item ids must equal the `MapSort` constant names, because the click handler
            // converts them with `valueOf`, which throws on any other text.
            val list = listOf(
                CategorySortingDom(
                    "DISTANCE",
                    getString(R.string.by_remoteness),
                    sort == BottomSheetMap.MapSort.DISTANCE
                ),
                CategorySortingDom(
                    "ALPHABET",
                    getString(R.string.by_alphabet),
                    sort == BottomSheetMap.MapSort.ALPHABET
                )
            ).map { SortBottomSheetItem(it) }
            val sortBottomSheet = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
            val view = layoutInflater.inflate(R.layout.layout_bottom_sheet_sortings, view as? ViewGroup, false)
            val rvSort = view.findViewById<RecyclerView>(R.id.rv_items)
            rvSort.adapter = GroupieAdapter()
            with(rvSort.adapter as GroupieAdapter) {
                update(list)
                // The dialog is dismissed and the card closed on any item tap. The sort changes
                // only when the tapped item is a `SortBottomSheetItem`.
                setOnItemClickListener { item, _ ->
                    if (item is SortBottomSheetItem) setSort(BottomSheetMap.MapSort.valueOf(item.sort.id))
                    sortBottomSheet.dismiss()
                    bottomSheetHelper.closeBottomSheetCard()
                }
            }
            sortBottomSheet.setContentView(view)
            sortBottomSheet.show()
        }
    }

    companion object {
        /**
         * Used both as the fragment-result request key and as the bundle key for the chosen
         * `PickPointArgs`.
         */
        const val PICK_POINT_RESULT = "pick point result"
        const val CHOOSE_SHOPS_RESULT = "choose_shops_result"
        const val SHOPS_CHOSEN = "SHOPS_CHOSEN"
    }

}
