/*
 * Shows the stores from the navigation arguments on a map, with a store list sheet, a store card
 * sheet, search, filters, sorting and a reserve button. setupStoreList filters the stored list by
 * the current search choice and adds a distance to each store from the last known location. It
 * then sorts the list by the chosen mode, pushes it to BottomSheetMap and hands the filtered list
 * to MapViewModel. The view model emits clusters, filters, card data and a close flag, which the
 * collectors here apply to the map and sheets. Location permission is requested in onCreate, and
 * its result picks the sort and creates the user location layer. The map delegate and sheets are
 * rebuilt on every onViewCreated.
 */
package com.pelsavia.app.view.map

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentMapBinding
import com.pelsavia.app.extensions.getBitmapFromView
import com.pelsavia.app.models.catalog.CategorySortingDom
import com.pelsavia.app.models.map.Rectangle
import com.pelsavia.app.models.map.SearchStoreDom
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.models.size_product.FilterValueDom
import com.pelsavia.app.services.RemoteConfigServiceFacade
import com.pelsavia.app.view.filters_sort.items.SortBottomSheetItem
import com.pelsavia.app.viewmodel.map.MapViewModel
import com.pelsavia.appcity.data.location.ILocationProvider
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.invisible
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.runtime.image.ImageProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment(R.layout.fragment_map) {

    private val viewBinding: FragmentMapBinding by viewBinding(FragmentMapBinding::bind)
    private val args: MapFragmentArgs by navArgs()
    /**
     * The factory combines the injected assisted factory with the navigation arguments, so the
     * view model is built with the same map and size data this fragment reads.
     */
    private val detailsViewModel: MapViewModel by viewModels {
        MapViewModel.provideFactory(mapViewModelAssistedFactory, args)
    }

    /**
     * Read only in setupStoreList, to measure distances from its last known location.
     */
    @Inject
    lateinit var locationProvider: ILocationProvider

    @Inject
    lateinit var mapViewModelAssistedFactory: MapViewModel.AssistedFactory

    /**
     * Registered in onCreate and launched there. It is launched again by moveToLocation whenever
     * no user location layer exists yet.
     */
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<String>

    /**
     * Assigned in onViewCreated. setupStoreList, the collectors and the sheet callbacks all use
     * it, so they must not run before that assignment.
     */
    lateinit var bottomSheetHelper: BottomSheetMap

    /**
     * The current search choice. Null means no filtering, because setupStoreList then takes its
     * else branch for every store.
     */
    private var searchStoreDom: SearchStoreDom? = null

    /**
     * Stays null until permission is granted and onMapReady runs. moveToLocation treats null as a
     * reason to ask for the permission again.
     */
    private var userLocationLayer: UserLocationLayer? = null

    /**
     * Starts as ALPHABET and switches to DISTANCE once the location permission is granted.
     */
    private var sort: BottomSheetMap.MapSort = BottomSheetMap.MapSort.ALPHABET

    /**
     * Every sort change pushes the new mode to the sheet and rebuilds the list through
     * setupNewSort.
     */
    private fun setSort(value: BottomSheetMap.MapSort) {
        sort = value
        setupNewSort()
    }

    /**
     * Shows the query in the search field, or the placeholder text when the value or its query is
     * null. It then rebuilds the list with distance computation attempted.
     */
    private fun setSearchStoreDom(value: SearchStoreDom?) {
        searchStoreDom = value
        viewBinding.attributes.tvSearch.text =
            value?.query ?: getString(R.string.place_holder_search)
        setupStoreList(true)
    }

    /**
     * Built again for each view, with the stores passed in. clustersStore later replaces
     * that list when it emits a non-empty one.
     */
    private lateinit var mapObjectsDelegate: MapObjectsDelegate

    /**
     * The delegate starts with the stores from the arguments. Tapping a cluster zooms two levels
     * in, centred on that cluster. Tapping a store opens its card and reports the store to the
     * view model.
     */
    private fun createMapObjectsDelegate() =
        MapObjectsDelegate(viewBinding.mapView, resources.displayMetrics.density).apply {
            setStoresList(args.map.availableAt)
            addClusterClick { point ->
                addZoom(2, point)
            }
            addStoreClick { item ->
                bottomSheetHelper.clickStoreItem(item)
                detailsViewModel.onClickItemStore(item)
            }
        }

    /**
     * Created on first access, which is the setObjectListener call in onMapReady. At that point
     * userLocationLayer is already assigned, and the map view's width and height are captured as
     * they are at that moment. The user marker is the item_user_map layout drawn into a 34 by 34
     * bitmap.
     */
    private val userLocationListener: UserLocationListener by lazy {
        val bitmap = getBitmapFromView(layoutInflater.inflate(R.layout.item_user_map, null, false), 34, 34)
        UserLocationListener(
            rectangle = Rectangle(
                viewBinding.mapView.width,
                viewBinding.mapView.height
            ),
            userLocationLayer = userLocationLayer,
            imageProvider = ImageProvider.fromBitmap(bitmap),
            onSizeSelected = {
                moveToLocation()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailsViewModel.init()
        // The Activity Result API needs registration before the fragment starts, so the launcher
        // is set up here rather than in onViewCreated.
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                locationPermissionsResultReceived(it)
            }
        requestPermissionsLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)

        // A result under this key repeats the reservation request.
        setFragmentResultListener("AUTHO") { _, _ ->
            detailsViewModel.reserveProduct()
        }

        // The chosen search result filters the list and goes to the view model, and then the sheet
        // recyclers are set up again.
        setFragmentResultListener("rk_search_dom") { _, bundle ->
            setSearchStoreDom(bundle.getParcelable("key_item"))
            detailsViewModel.searchStoreChosen(searchStoreDom)
            initBottomSheet()
        }

        setFragmentResultListener("rk_filter_values") { _, bundle ->
            val filterId = bundle.getString("filterId")
            val filterValues =
                bundle.getParcelableArrayList<FilterValueDom>("filterValues")
            // Filter results are forwarded only when both the id and a non-empty list of values
            // are present, so an empty selection changes nothing.
            if (filterId != null && filterValues != null && filterValues.isNotEmpty()) {
                detailsViewModel.filtersChosen(filterId, filterValues.toList())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view, so the delegate bound to the old MapView is cleared
        // before a new one is built for the new view. initCluster and clusterCollect below depend
        // on the new delegate.
        if (::mapObjectsDelegate.isInitialized) mapObjectsDelegate.onClear()
        mapObjectsDelegate = createMapObjectsDelegate()
        applyMapStateWithSearchPanel()
        setup()
        initCluster()
        clusterCollect()
        collectFilters()
        collectDefaultEvents(detailsViewModel)
        setupChoosingSort()

        viewBinding.attributes.searchPanel.setOnClickListener {
            detailsViewModel.searchClicked()
        }

        with(viewBinding.attributes) {
            val storeCardBehavior =
                BottomSheetBehavior.from(this.bottomSheetStoreCard.bottomSheetStoreCard)
            val bottomSheetBehavior = BottomSheetBehavior
                .from(this.bottomSheetStoreList.bottomSheetStoreList)
            bottomSheetHelper = BottomSheetMap(
                bottomSheetBehavior,
                storeCardBehavior,
                bottomSheetStoreList.tvSort,
                onStoreClick = {
                    this@MapFragment.moveCameraPosition(
                        point = Point(it.location.lat - .0016, it.location.lon),
                        zoom = ZOOM,
                        duration = DURATION
                    )
                    detailsViewModel.onClickItemStore(it)
                }
            ) {}
            bottomSheetHelper.onStateChangedStoreCard {
                // Sheet state changes are handled only while the fragment is at least CREATED, so
                // late callbacks after destruction are dropped.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    newStateStoreCard(it)
                }
            }
            bottomSheetHelper.onStateChangedStoreList {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    newStateStoreList(it)
                }
            }
            bottomSheetHelper.onCallBackCloseCardBottomSheet = {
                viewBinding.flSelectedStore.gone()
            }
            initBottomSheet()
        }
    }

    /**
     * After this call, the group holds only the search panel and the button group, so the
     * visibility changes in newStateStoreCard affect just those two views.
     */
    private fun applyMapStateWithSearchPanel() {
        viewBinding.attributes.headerBg.gone()
        viewBinding.attributes.rvSort.gone()
        viewBinding.attributes.group.referencedIds = intArrayOf(
            viewBinding.attributes.searchPanel.id,
            viewBinding.attributes.groupButton.id
        )
    }

    private fun initCluster() {
        mapObjectsDelegate.initCluster()
    }

    /**
     * Only non-empty lists replace the markers, so an empty emission keeps the previous clusters.
     * The camera move is posted to the map view so it runs after pending layout.
     */
    private fun clusterCollect() {
        launchInMain {
            detailsViewModel.clustersStore.collect {
                if (it.isNotEmpty()) {
                    mapObjectsDelegate.setStoresList(it)
                    mapObjectsDelegate.initCluster()
                    viewBinding.mapView.post {
                        moveToLocation()
                    }
                    bottomSheetHelper.updateStoreList(it)
                }
            }
        }
    }

    private fun collectFilters() {
        // Observed with the view's lifecycle, so updates stop when the view is destroyed. Filter
        // taps go straight to the view model.
        detailsViewModel.filtersFlow.observe(viewLifecycleOwner) {
            bottomSheetHelper.updateFiltersList(
                content = it,
                listener = detailsViewModel::filterClicked
            )
        }
    }


    private fun setupNewSort() {
        bottomSheetHelper.setSort(sort)
        setupStoreList(true)
    }

    /**
     * When the card is collapsed, the search panel and buttons are hidden and the selected store
     * marker is focused once. The bottom panel appears only when a size was passed, meaning idSize
     * is not -1. Its reserve button shows only while the remote reservation flag is on. When the
     * card is hidden, the controls return and the marker loses focus. Any other state, such as
     * expanded, dragging or settling, keeps the controls hidden.
     */
    private fun newStateStoreCard(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                viewBinding.attributes.group.invisible()
                with(viewBinding) {
                    if (args.idSize != -1) {
                        flSelectedStore.visibility = View.VISIBLE
                        selectedStore.visibility =
                            if (RemoteConfigServiceFacade.get().reservationGoods.isOn) View.VISIBLE else View.GONE
                    }
                }
                if (!mapObjectsDelegate.isFocus) {
                    mapObjectsDelegate.focusStore()
                }
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                viewBinding.attributes.group.visibility = View.VISIBLE
                if (mapObjectsDelegate.isFocus) {
                    mapObjectsDelegate.defocusStore()
                }
            }
            else -> {
                viewBinding.attributes.group.invisible()
            }
        }
    }

    private fun newStateStoreList(newState: Int) {
        // The store list scrolls only when the sheet is not collapsed, so a drag on a collapsed
        // sheet moves the sheet rather than the list.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetHelper.setScrollEnabled(false)
        } else {
            bottomSheetHelper.setScrollEnabled(true)
        }
    }

    private fun setup() {
        with(viewBinding.attributes) {
            // The callback is tied to the view's lifecycle. A back press first closes an open
            // store card. Otherwise the callback hides the map, removes itself so later presses
            // are not caught here, and calls onBackPressed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (bottomSheetHelper.isShowCardBottomSheet()) {
                            bottomSheetHelper.closeBottomSheetCard()
                        } else {
                            viewBinding.mapView.gone()
                            remove()
                            onBackPressed()
                        }
                    }
                }
            )

            viewBinding.selectedStore.setDebouncedClickListener {
                detailsViewModel.reserveProduct()
            }

            // Each zoom button press changes the zoom by one level over DURATION_SLOW.
            zoomIn.setOnClickListener { addZoom(1) }
            zoomOut.setOnClickListener { addZoom(-1) }
            location.setOnClickListener {
                moveToLocation()
            }
            exit.setOnClickListener {
                viewBinding.mapView.gone()
                bottomSheetHelper.closeBottomSheetCard()
                onBackPressed()
            }

            bottomSheetStoreCard.closeCard.setOnClickListener {
                bottomSheetHelper.closeBottomSheetCard()
            }
        }
        moveToCityIfSelected()
        collectCardStore()
        collectCloseMap()
    }

    /**
     * The layer is created only once, with the user marker and heading shown. The camera listener
     * is attached on every call, and the camera is then moved to the user.
     */
    private fun onMapReady() {
        if (userLocationLayer == null) {
            userLocationLayer = MapKitFactory.getInstance().createUserLocationLayer(
                viewBinding.mapView.mapWindow
            ).apply {
                isVisible = true
                isHeadingEnabled = true
            }
            userLocationLayer?.setObjectListener(userLocationListener)
        }

        viewBinding.mapView.map.addCameraListener(userLocationListener)

        moveToLocation()
    }

    /**
     * The layer's cameraPosition gives the user's position. If it is available, the camera moves
     * there with the same south offset at ZOOM over DURATION. If it is not available, the user is
     * prompted when GPS is off.
     */
    fun moveToLocation() {
        val cameraPosition = userLocationLayer?.cameraPosition()
        if (cameraPosition != null) {
            cameraPosition.target.apply {
                moveCameraPosition(
                    point = Point(latitude - .0016, longitude),
                    zoom = ZOOM,
                    duration = DURATION
                )
            }
        } else {
            checkGpsStatus()
        }
        if (userLocationLayer == null)
            requestPermissionsLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The map is moved with tilt and azimuth fixed at zero, a smooth animation of the given
     * length, and no completion callback.
     */
    private fun moveCameraPosition(point: Point, zoom: Float, duration: Float) {
        with(viewBinding.mapView) {
            map.move(
                CameraPosition(point, zoom, 0f, 0f),
                Animation(Animation.Type.SMOOTH, duration),
                null
            )
        }
    }

    /**
     * Only the GPS provider is checked. When it is off, the prompt offers the system location
     * settings.
     */
    private fun checkGpsStatus() = (context?.getSystemService(Context.LOCATION_SERVICE)
            as LocationManager).run {
        if (!this.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            displayPromptForEnablingGPS(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                GPS_ENABLE
            )
        }
    }

    private fun collectCardStore() {
        launchInMain {
            // The data of each emission is passed to the card sheet as is.
            detailsViewModel.cardStoreFlow.collect {
                bottomSheetHelper.updateCardStore(it.data)
            }
        }
    }

    private fun collectCloseMap() {
        launchInMain {
            // A true value hides the map but keeps its space in the layout. A false value is
            // ignored.
            detailsViewModel.closeFlowMap.collect {
                if (it) {
                    viewBinding.mapView.invisible()
                }
            }
        }
    }

    /**
     * Runs on each new view and after each search result, binding the sort, store and card
     * recyclers to the helper.
     */
    private fun initBottomSheet() {
        with(viewBinding.attributes) {
            bottomSheetHelper.init()
            bottomSheetHelper.setupSortRecycler(this.bottomSheetStoreList.rvSort)
            bottomSheetHelper.setupStoreRecycler(this.bottomSheetStoreList.rvStore)
            bottomSheetHelper.setupCardStoreRecycler(this.bottomSheetStoreCard.rvCardStore)
        }
    }

    /**
     * The zoom change is added to the current zoom. For example, a cluster tap at zoom 14 calls
     * addZoom(2, point), which moves the camera to that point at zoom 16 over 0.4 seconds. Without
     * a point, the current centre is kept.
     */
    fun addZoom(zoomWay: Int, point: Point? = null) {
        viewBinding.mapView.apply {
            val position = map.cameraPosition
            val targetPoint = point ?: position.target

            moveCameraPosition(
                targetPoint,
                position.zoom + zoomWay,
                DURATION_SLOW
            )
        }
    }

    /**
     * The camera moves only when the arguments carry a city, centring on it at ZOOM_CITY_SELECTED.
     */
    private fun moveToCityIfSelected() {
        args.map.zoomCityDom?.let {
            viewBinding.mapView.map.move(
                CameraPosition(Point(it.lat, it.lon), ZOOM_CITY_SELECTED, 0f, 0f),
                Animation(Animation.Type.SMOOTH, DURATION),
                null
            )
        }
    }

    /**
     * Each option's id is the enum constant's name, so MapSort.valueOf(item.sort.id) turns a tap
     * back into the same MapSort. The current mode is marked as chosen.
     */
    private fun setupChoosingSort() {
        viewBinding.attributes.bottomSheetStoreList.tvSort.setOnClickListener {
            val items = listOf(
                CategorySortingDom(
                    id = BottomSheetMap.MapSort.DISTANCE.name,
                    title = getString(R.string.by_remoteness),
                    chosen = sort == BottomSheetMap.MapSort.DISTANCE
                ),
                CategorySortingDom(
                    id = BottomSheetMap.MapSort.ALPHABET.name,
                    title = getString(R.string.by_alphabet),
                    chosen = sort == BottomSheetMap.MapSort.ALPHABET
                )
            ).map {
                SortBottomSheetItem(sort = it)
            }
            val bottomSheetDialog = BottomSheetDialog(
                requireContext(),
                R.style.CustomBottomSheetDialogTheme
            )
            val bottomSheetView = layoutInflater.inflate(
                R.layout.layout_bottom_sheet_sortings,
                view as? ViewGroup,
                false
            )
            bottomSheetView.findViewById<RecyclerView>(R.id.rv_items).apply {
                adapter = GroupieAdapter().also { adapter ->
                    adapter.update(items)
                }.apply {
                    setOnItemClickListener { item, _ ->
                        when (item) {
                            is SortBottomSheetItem -> {
                                setSort(
                                    BottomSheetMap.MapSort.valueOf(
                                        item.sort.id
                                    )
                                )
                            }
                            else -> Unit
                        }
                        // The dialog closes after any item tap, even one that is not a sort item.
                        bottomSheetDialog.dismiss()
                    }
                }
            }
            bottomSheetDialog.setContentView(bottomSheetView)

            bottomSheetDialog.show()
        }
    }

    private fun locationPermissionsResultReceived(isAllowed: Boolean) {
        // When permission is granted, setSort already rebuilds the list sorted by distance, and
        // the next line rebuilds it once more. When it is denied, the list is built without
        // distances and a dialog offers this app's settings page.
        if (isAllowed) setSort(BottomSheetMap.MapSort.DISTANCE)
        setupStoreList(isAllowed)
        if (isAllowed) {
            onMapReady()
        } else {
            displayPromptForEnablingGPS(
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts(
                        "package",
                        requireActivity().packageName,
                        null
                    )
                },
                GPS_PERMISSION
            )
        }
    }

    /**
     * Builds the list from the arguments on every call, so earlier filtering never narrows a later
     * result.
     */
    private fun setupStoreList(isLocationGranted: Boolean) {
        val storesFiltered = mutableListOf<AvailableStoreDom>()
        args.map.availableAt.forEach { store ->
            val query = this.searchStoreDom?.query.orEmpty()
            val hasItem = when (this.searchStoreDom?.type) {
                // Matching uses String.contains, which is case-sensitive. For example, with type
                // NAME and query "Ma", a store named "Mall" is kept but one named "mall" is
                // dropped.
                SearchStoreDom.SearchResultType.ADDRESS -> store.address.contains(query)
                SearchStoreDom.SearchResultType.METRO ->
                    store.metros.any { it.name.contains(query) }
                SearchStoreDom.SearchResultType.NAME -> store.name.contains(query)
                SearchStoreDom.SearchResultType.ANY ->
                    store.address.contains(query) ||
                        store.name.contains(query) ||
                        store.metros.any { it.name.contains(query) }
                else -> true
            }

            if (hasItem) {
                storesFiltered.add(store)
            }
        }

        val storesList = mutableListOf<AvailableStoreDom>()

        storesFiltered.forEach { item ->
            if (isLocationGranted) {
                try {
                    // Any exception while reading the location or measuring the distance keeps the
                    // store without a newly computed distance.
                    val currentLocation = locationProvider.lastKnownLocation()

                    val results = FloatArray(1)
                    // distanceBetween writes the distance in metres into results[0]. For example,
                    // 1234.6 m is rounded and stored as 1235.
                    Location.distanceBetween(
                        currentLocation.latitude,
                        currentLocation.longitude,
                        item.location.lat,
                        item.location.lon,
                        results
                    )

                    // apply writes the distance onto the store object itself instead of a copy.
                    val storeWithDistance = item.apply {
                        this.distanceInMeters = results.first().roundToInt()
                    }
                    storesList.add(storeWithDistance)
                } catch (ignore: Exception) {
                    storesList.add(item)
                }
            } else {
                storesList.add(item)
            }
        }

        // sortedBy is stable, so stores with equal names or distances keep their filtered order.
        val listToSubmit = when (sort) {
            BottomSheetMap.MapSort.ALPHABET -> storesList.sortedBy { it.name }
            BottomSheetMap.MapSort.DISTANCE -> storesList.sortedBy { it.distanceInMeters }
        }

        bottomSheetHelper.updateStoreList(listToSubmit)

        // The view model receives the search-filtered stores in their original order, not the
        // sorted list.
        detailsViewModel.proceedFilters(storesFiltered)
    }

    /**
     * The dialog is shown here. OK starts the given intent and Cancel only closes the dialog. The
     * builder is returned after it has already been shown.
     */
    private fun displayPromptForEnablingGPS(
        intent: Intent,
        message: String
    ): AlertDialog.Builder {
        val builder = AlertDialog.Builder(activity as Context)
        builder.setMessage(message)
            .setPositiveButton(
                "OK"
            ) { dialog, _ ->
                startActivity(intent)
                dialog.dismiss()
            }
            .setNegativeButton(
                "Cancel"
            ) { dialog, _ -> dialog.cancel() }

        builder.create().show()

        return builder
    }

    override fun onResume() {
        super.onResume()
        detailsViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        detailsViewModel.onPause()
    }

    override fun onStop() {
        super.onStop()
        // MapKit needs onStart and onStop forwarded to the MapView to start and stop its
        // rendering.
        viewBinding.mapView.onStop()
        detailsViewModel.stop()
    }

    override fun onDestroy() {
        // The delegate is cleared before the superclass call, and only if a view ever created it.
        if (::mapObjectsDelegate.isInitialized) mapObjectsDelegate.onClear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        detailsViewModel.start()
        viewBinding.mapView.onStart()
    }

    companion object {
        /**
         * These two messages are the dialog texts for the GPS prompt and the permission prompt.
         */
        const val GPS_ENABLE = "GPS выключен, включить?"
        const val GPS_PERMISSION =
            "Разрешите включить GPS?"
        /**
         * Zoom used for the user's position and for a tapped store.
         */
        const val ZOOM = 16f
        /**
         * Zoom used when centring on a city passed in the arguments.
         */
        const val ZOOM_CITY_SELECTED = 12f
        /**
         * Animation lengths in seconds, as MapKit's Animation takes them.
         */
        const val DURATION = 1f
        const val DURATION_SLOW = 0.4f
    }
}
