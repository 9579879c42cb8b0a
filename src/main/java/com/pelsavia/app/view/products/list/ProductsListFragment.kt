/*
 * Shows a product listing (a category, a search, a compilation deep link or the favourites tab) as
 * a grid whose rows come from ProductsListViewModel flows and are pushed into a Groupie adapter.
 * onCreate sends opening analytics and registers a zoom listener on the activity's ZoomHelper.
 * onViewCreated wires the toolbars, the recycler with its infinite-scroll and filter-panel scroll
 * listeners, the fragment result listeners and the collectors for the view-model streams. The
 * items field mirrors the adapter's list, so the zoom, favourites and add-to-cart handlers find
 * rows by index in it, while onResume uses needUpdate to decide whether to rebuild the data.
 */
package com.pelsavia.app.view.products.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelsavia.app.R
import com.pelsavia.app.custom.toolbar.LGToolbar
import com.pelsavia.app.custom.zoom_helper.ZoomHelper
import com.pelsavia.app.databinding.FragmentProductsListBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategorySortingDom
import com.pelsavia.app.models.filters.AppliedFilterDom
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.utils.filters.FiltersHelper
import com.pelsavia.app.utils.scrolllistener.InfiniteScrollListener
import com.pelsavia.app.view.AppActivity
import com.pelsavia.app.view.filters_sort.items.SortBottomSheetItem
import com.pelsavia.app.view.products.details.ProductDetailsFragment
import com.pelsavia.app.view.products.list.decorations.GridHorizontalSpaceItemDecoration
import com.pelsavia.app.view.products.list.items.NewAppliedFiltersItem
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.viewmodel.products.ProductsListViewModel
import com.pelsavia.base.extensions.getHeightStatusBar
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.invisible
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields when the fragment attaches, so they are set by onCreate;
 * productsListViewModel must not be read before then, because its factory is one of those fields.
 */
@AndroidEntryPoint
class ProductsListFragment : Hilt_ProductsListFragment(R.layout.fragment_products_list) {

    /**
     * Read only by the viewModels delegate below, which hands it the navigation args and the raw
     * arguments bundle.
     */
    @Inject
    lateinit var productsListViewModelFactory: ProductsListViewModel.AssistedFactory

    private val args: ProductsListFragmentArgs by navArgs()
    /**
     * When arguments exist, the bundle's KEY_FROM_MAIN wins (false if the key is absent);
     * args.fromMain is read only when arguments is null. The lazy delegate fixes the value on
     * first use.
     */
    private val fromMain by lazy { arguments?.getBoolean(KEY_FROM_MAIN) ?: args.fromMain }

    /**
     * A null arguments bundle is replaced by an empty one, so the factory always gets a Bundle.
     */
    internal val productsListViewModel: ProductsListViewModel by viewModels {
        ProductsListViewModel.provideFactory(
            productsListViewModelFactory,
            args,
            arguments ?: bundleOf()
        )
    }

    @Inject
    lateinit var userInteractor: UserInteractor

    @Inject
    lateinit var navBarInteractor: BottomNavBarInteractor

    /**
     * Created on demand by getGridLayoutManager and cleared in onDestroyView, so each new view
     * hierarchy gets its own manager.
     */
    private var itemsLayoutManager: GridLayoutManager? = null
    /**
     * Shares the grid layout manager; its loading flag is reset by collectProducts and by a sort
     * choice so the next page can be requested.
     */
    private var infiniteScrollListener: InfiniteScrollListener? = null

    internal val listingBinding by viewBinding(FragmentProductsListBinding::bind)

    /**
     * The last list handed to itemsAdapter, set just before each adapter update, so an index here
     * is the adapter position of the same row. While it is null, the row-refresh handlers do
     * nothing.
     */
    var items: List<Group>? = null

    internal val itemsAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    private val filtersAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    /**
     * Built on first access in setupView; its initializer reads view heights, which may still be
     * zero then, so onScrolled recomputes both bounds on every scroll.
     */
    internal val filterPanelScrollListener by lazy { createFilterPanelScrollListener() }

    // Adapter position of the filter panel, resolved lazily on first access
    private var positionTopPanelFilters: Int = -1
        get() {
            // Any negative value, including the -1 from getPositionPanel when the panel row is not
            // attached, counts as unresolved, so the lookup repeats on each read until a real
            // position is found and then stays cached.
            if (field < 0) {
                field = getPositionPanel()
            }
            return field
        }
    private var needUpdate = false
    private var zoomListener: ZoomHelper.OnZoomStateChangedListener? = null

    var dialog: BottomSheetDialogFragment? = null

    /**
     * Searches only the recycler's attached children, so it finds the panel only while that row is
     * laid out on screen.
     */
    private fun getPositionPanel(): Int =
        listingBinding.categoryListingRecycler.run {
            getChildLayoutPosition(findViewById<View>(R.id.filter_and_sort_panel))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so system back goes through
        // navigateBack and a listing opened from main also reselects the HOME tab.
        requireActivity().onBackPressedDispatcher.addCallback(this) { navigateBack() }
        // Favourites send one event; any other listing sends the listing-open event plus an A/B
        // event keyed by the listing's identifier.
        if (args.isFavorite) {
            productsListViewModel.sendOpenFavoritesScreenAnalyticsEvent()
        } else {
            productsListViewModel.sendOpenListingScreenAnalyticsEvent()

            // The first non-null source wins: category URL argument, then the category object's
            // URL, the compilation deep link, the search query, the URL deep link, else the empty
            // string. For example a search with no category yields the query text.
            // openChooseSorting repeats this chain.
            val listingNameOrDeepLink =
                args.categoryUrl
                    ?: args.category?.url
                    ?: arguments?.getString(KEY_COMPILATION_DEEP_LINK)
                    ?: args.searchQuery
                    ?: arguments?.getString(KEY_URL_DEEP_LINK)
                    ?: ""

            productsListViewModel.sendListingOpenedABTestingAnalyticsEvent(listingNameOrDeepLink)
        }

        (requireActivity() as? AppActivity)?.zoomHelper?.addOnZoomStateChangedListener(
            object : ZoomHelper.OnZoomStateChangedListener {
                override fun onZoomStateChanged(
                    zoomHelper: ZoomHelper,
                    zoomableView: View,
                    isZooming: Boolean
                ) {
                    // At zoom start the image switches to MATRIX so the helper's transform shows,
                    // the pinch tutorial counter is set to its maximum, and the matching product
                    // row loads its larger image.
                    if (isZooming) {
                        (zoomableView as? ImageView)?.scaleType = ImageView.ScaleType.MATRIX

                        userInteractor.setPinchTutorialShownTimes(ProductsListViewModel.MAX_PINCH_TUTORIAL_NUMBER)

                        items?.run {
                            // Matches by view identity; if no row owns the zoomed view or items is
                            // null, the safe call skips loadX3Image.
                            this.filterIsInstance(BaseProductsLightItem::class.java).firstOrNull {
                                it.productImageView == zoomableView
                            }
                        }?.loadX3Image()
                    } else {
                        // When zooming ends, the image goes back to CENTER_CROP.
                        if (zoomableView is ImageView) {
                            zoomableView.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    }
                }
            }.also { zoomListener = it })
    }

    override fun onDestroy() {
        // The activity's helper outlives this fragment: the listener added in onCreate goes with it
        zoomListener?.let { (activity as? AppActivity)?.zoomHelper?.removeOnZoomStateChangedListener(it) }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Brand listings hide the bottom bar while resumed; onPause always shows it again.
        if (args.fromBrands) {
            navBarInteractor.updateNavBarVisibility(false)
        }
        // Another screen may leave a map of product id to favourite flag under "updatedProducts";
        // the observer is registered on each resume with the view's lifecycle owner.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Map<Int, Boolean>>("updatedProducts")?.observe(viewLifecycleOwner, { map ->
            items?.let { currentItems ->
                currentItems.forEachIndexed { index, group ->
                    if (group is BaseProductsLightItem) {
                        // Ids are turned into Int to match the map's keys; rows whose id is not in
                        // the map stay as they are.
                        val newValue = map[group.product.id.toInt()]
                        if (newValue != null) {
                            group.product.inFavorites = newValue
                            // Only the changed rows are redrawn, by their index in items.
                            itemsAdapter.notifyItemChanged(index)
                        }
                    }
                }

                // Removing the entry keeps the same map from being applied again when the screen
                // next resumes.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Map<Int, Boolean>>("updatedProducts")
                // Can be true only on the favourites tab, and only while the favourites flag is
                // set.
                needUpdate = args.isFavorite && userInteractor.getFavoritesNeedUpdate()
            }
        })
        // needUpdate is false on the first resume, so only later resumes reload. The filters
        // result listener also clears it, so a resume right after new filters does not reload over
        // them. Favourites flagged stale reload on the first resume too: the tab's screen is made at
        // the start with the other tabs and first resumes when its tab is chosen.
        if (needUpdate || (args.isFavorite && userInteractor.getFavoritesNeedUpdate())) {
            // Only a stale favourites list jumps to the top; an ordinary reload keeps the scroll
            // position.
            if (userInteractor.getFavoritesNeedUpdate()) {
                listingBinding.categoryListingRecycler.scrollToPosition(0)
            }
            productsListViewModel.createInitData()
        }
        // Set after the check, so the resume that follows this one may reload unless a filters
        // result clears it first.
        needUpdate = true
    }

    override fun onPause() {
        super.onPause()
        navBarInteractor.updateNavBarVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The banner follows this fragment's lifecycle and forwards its close and tap events to
        // the view model.
        listingBinding.countDownBanner.apply {
            setLifecycleOwner(this@ProductsListFragment)
            onCloseClickListener = productsListViewModel::closeCountDownBanner
            onBannerClickListener = productsListViewModel::clickCountDownBanner
        }
        setListenerResult()
        setupFiltersResultListener()
        // setupView creates the layout manager and the infinite-scroll listener that
        // collectProducts and onDestroyView later use, so it runs before the collectors.
        setupView(productsListViewModel.showSearchIconFlow)
        setupTempFilterAndSort()
        collectDefaultEvents(productsListViewModel)
        collectProducts()
        collectListing()
        collectRecyclerViewMargin()
        collectShowRemoveAllFiltersDialog()
        collectScrollUpFlow()
        collectShowRangeFilterDialog()
        collectFiltersApplied()
        collectUpdateCurrentViewType()
        collectUIControlsVisibilityState()
        showError()
        setupAddToCart()
        collectDeleteNeedLogin()
        collectShowCountDown()
        collectOpenSortingDialog()
        // A first value other than "-1" adds that size with no height, and the "-1" pair is
        // written back under the same key in the previous back stack entry's handle.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<String, Boolean>>(
            "size_id"
        )?.observe(viewLifecycleOwner, {
            if (it.first != "-1") {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "size_id",
                    Pair("-1", false)
                )
                productsListViewModel.addSize(
                    it.first,
                    null
                )
            }
        })
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<Pair<String, String>, Boolean>>(
            "height_id"
        )?.observe(viewLifecycleOwner, {
            // The id goes through toInt and back to a string, so "05" becomes "5" and a
            // non-numeric id makes toInt throw. The height uses toIntOrNull, so text that is not a
            // number becomes null. For example ("42", "170") leads to addSize("42", 170).
            if (it.first.first.toInt().toString() != "-1") {
                productsListViewModel.addSize(
                    it.first.first.toInt().toString(),
                    it.first.second.toIntOrNull()
                )
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "height_id",
                    Pair(Pair("-1", "-1"), false)
                )
            }
        })
    }

    private fun collectUIControlsVisibilityState() {
        productsListViewModel.productIsToolbarVisibleFlow.observe(viewLifecycleOwner) {
            setVisibleToolbar(it)
        }
    }

    internal fun setVisibleToolbar(isToolBarVisible: Boolean) {
        // On the favourites tab the toolbar is shown whatever the requested state.
        if (args.isFavorite) {
            listingBinding.toolbar.visible()
        } else {
            // Returns when the toolbar is already in the requested state, so repeated calls from
            // each scroll start no new animation.
            if ((listingBinding.toolbar.visibility == View.VISIBLE) == isToolBarVisible) {
                return
            }

            if (isToolBarVisible) {
                listingBinding.toolbar.visible()
            } else {
                // INVISIBLE keeps the toolbar's space in the layout, so hiding it does not shift
                // the content.
                listingBinding.toolbar.invisible()
            }

            // The visibility changes at once; only the alpha fades, over 10 ms.
            listingBinding.toolbar.animate().apply {
                duration = 10
                if (isToolBarVisible) {
                    alpha(1f)
                } else {
                    alpha(0f)
                }
            }.start()
        }
    }

    private fun setListenerResult() {
        // For favourites the update flag is set before reloading, so onResume also treats the list
        // as stale; the favourites count is refreshed in every case.
        setFragmentResultListener("AUTHO") { _, _ ->
            if (args.isFavorite) userInteractor.setFavoritesNeedUpdate(true)
            productsListViewModel.createInitData()
            productsListViewModel.getFavoritesCount()
        }
    }

    override fun onDestroyView() {
        // getInfiniteScrollListener returns the instance stored in setupView, so the registered
        // object is the one removed; both fields are then cleared so the next view builds new
        // ones.
        listingBinding.categoryListingRecycler.removeOnScrollListener(getInfiniteScrollListener())
        infiniteScrollListener = null

        itemsLayoutManager = null

        super.onDestroyView()
    }

    private fun setupFiltersResultListener() {
        setFragmentResultListener(RK_FILTERS) { _, bundle ->
            needUpdate = false
            // The cast is unchecked; a missing entry, or one that is not a Map, gives null.
            val filters = bundle.getSerializable(KEY_FILTERS_MAP) as? Map<String, String>
            val listing: CatalogListingDom? = bundle.getParcelable(KEY_LISTING)
            // A listing in the bundle is applied even when filters or sort are missing.
            if (listing != null) productsListViewModel.setListing(listing)
            val sort = bundle.getString(KEY_SORT)
            // Filters and sort are applied only together, after the list is scrolled to the top.
            if (filters != null && sort != null) {
                listingBinding.categoryListingRecycler.scrollToPosition(0)
                productsListViewModel.filtersAndSortChosen(filters, sort)
            }
        }
        setFragmentResultListener("RK_VALUES") { _, bundle ->
            val filtersCategoryDom =
                bundle.getParcelable<NewFilterCategoryFilterDom>("KEY_VALUES")
            // Nothing changes unless FILTERS_APPLIED is true; a missing category gives an empty
            // filterId in the analytics event.
            if (bundle.getBoolean("FILTERS_APPLIED")) {
                val filters = FiltersHelper.createFiltersFromNewFilterCategoryFilterDom(
                    filtersCategoryDom
                )
                productsListViewModel.sendListingFilterSelectedAnalyticsEvent(
                    filterId = filtersCategoryDom?.filterId.orEmpty()
                )
                productsListViewModel.updateFilters(filters = filters)
            }
        }
        setFragmentResultListener("choose_shops_result") { _, bundle ->
            val chosenShopsIds: ArrayList<String>? =
                bundle.getStringArrayList("choose_shops_result")
            if (bundle.getBoolean("SHOPS_CHOSEN")) {
                // The analytics event is sent before the list is checked, so a null shop list
                // still sends it and then ends the listener.
                productsListViewModel.sendShopFilterAppliedAnalyticsEvent()
                productsListViewModel.updateFiltersShopsChosen(chosenShopsIds ?: return@setFragmentResultListener)
            }
        }
    }

    private fun toolBarListener(
        toolbar: LGToolbar,
        showSearchIcon: Flow<Boolean>,
        visibleText: Boolean = true
    ) {
        // Only the main toolbar gets a title. Of the compilation deep links, only
        // "compilation/popular" sets one here; any other compilation keeps the toolbar's current
        // title.
        if (visibleText) {
            if (arguments?.containsKey(KEY_COMPILATION_DEEP_LINK) == true) {
                when (arguments?.getString(KEY_COMPILATION_DEEP_LINK).orEmpty()) {
                    "compilation/popular" -> {
                        toolbar.setTitle(getString(R.string.popular_products_short))
                    }
                }
            } else {
                val category = args.category
                toolbar.setTitle(category?.title)
            }
        }

        // The menu icon opens product search through the view model.
        toolbar.setOnMenuIconClickListener { productsListViewModel.onSearchProductsClick() }
        toolbar.setNavigationOnClickListener { navigateBack() }

        launchInMain {
            showSearchIcon.collect { toolbar.setMenuIconShow(it) }
        }
    }

    private fun navigateBack() {
        // A listing opened from main pops itself and selects the HOME tab; any other listing
        // navigates up.
        if (fromMain) {
            findNavController().popBackStack()
            navBarInteractor.selectNavBarItem(NavItem.HOME)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun setupView(showSearchIconFlow: Flow<Boolean>) {
        with(listingBinding) {
            if (args.isFavorite) {
                // The favourites toolbar starts GONE, and the back icon shows only for a history
                // listing or a category reached from a tag.
                toolbar.visibility = View.GONE
                toolbar.setMenuIconShow(false)
                toolbar.setIconNavigationVisibility(args.historyListing != null || args.toCategoryFromTag)
                toolbar.setVisibleSubTitle(false)
                toolbar.setNavigationOnClickListener {
                    navigateBack()
                }
                // A non-empty args.title is used; a null or empty one falls back to the favourites
                // tab title.
                if(args.title != null){
                    if(args.title != "") {
                        toolbar.setTitle(args.title)
                        transparentToolbar.setTitle(args.title)
                    } else {
                        val favoritesTitle = getString(R.string.main_tab_bar_favorites)
                        toolbar.setTitle(getString(R.string.main_tab_bar_favorites))
                        transparentToolbar.setTitle(getString(R.string.main_tab_bar_favorites))
                    }
                } else {
                    val favoritesTitle = getString(R.string.main_tab_bar_favorites)
                    toolbar.setTitle(getString(R.string.main_tab_bar_favorites))
                    transparentToolbar.setTitle(getString(R.string.main_tab_bar_favorites))
                }


            } else {
                // Both toolbars get the same click handlers and search-icon stream; the
                // transparent one gets no title from the arguments.
                toolBarListener(toolbar, showSearchIconFlow)
                toolBarListener(transparentToolbar, showSearchIconFlow,
                    visibleText = false)
            }
            categoryListingRecycler.apply {
                // Span count and span sizes come from the Groupie adapter, so each item decides
                // its own width in the grid.
                layoutManager = getGridLayoutManager()
                setHasFixedSize(false)
                adapter = itemsAdapter

                // Uses the same layout manager instance as the recycler, through
                // getGridLayoutManager.
                addOnScrollListener(getInfiniteScrollListener())
            }
            categoryListingRecycler.addItemDecoration(GridHorizontalSpaceItemDecoration())

            listingBinding.categoryListingRecycler.addOnScrollListener(filterPanelScrollListener)

            // Each radio button maps to a view type in the view model, and
            // collectUpdateCurrentViewType checks the button that matches the view model's current
            // type.
            filterPanel.viewChangeRadioGroup.setOnCheckedChangeListener { _, id ->
                when (id) {
                    R.id.grid_view_radio_button -> productsListViewModel.applyViewType(
                        ProductListingViewType.Grid
                    )
                    R.id.is_street -> productsListViewModel.applyViewType(ProductListingViewType.List)
                }
            }
        }
    }

    /**
     * Called on every scroll event from updateUiControls and after a sort choice, so it rebuilds
     * the whole applied-filters strip each time.
     */
    private fun updateSortingAndFiltersPanel(chosenSort: CategorySortingDom? = null) {
        listingBinding.filterPanel.apply {
            filtersAndSortText.text = getString(R.string.filters)

            // A sort passed in wins over the view model's current choice, so the panel shows a new
            // sort at once.
            tvSorting.text = (chosenSort ?: productsListViewModel.getChosenSorting())?.title
            tvSorting.setOnClickListener { openChooseSorting(productsListViewModel.getSortingItems()) }

            // A filter counts as applied when it has selected values or either range bound set;
            // this count only decides whether the reset chip appears.
            val appliedFiltersItem =
                productsListViewModel.getFiltersForFilterAndSort().filter { it.numberOfFiltersApplied > 0 || it.chosenMin != null || it.chosenMax != null }
            // The strip appears only when the listing has filters and no tags; otherwise it is
            // removed from the layout.
            if (productsListViewModel.getFiltersForFilterAndSort().isNotEmpty() && productsListViewModel.tagsAreEmpty()) {
                rvAppliedFilters.visible()
                rvAppliedFilters.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                rvAppliedFilters.adapter = filtersAdapter
                // A pool size of 0 for this layout keeps chip views from being reused across
                // updates.
                rvAppliedFilters.recycledViewPool.setMaxRecycledViews(R.layout.item_applied_filters_new, 0)

                val itemFilters = mutableListOf<Group>().apply {
                    // The reset chip needs more than one applied filter. For example a brand with
                    // two values counts once, and adding a price minimum makes two, so the chip
                    // appears.
                    if (appliedFiltersItem.size > 1)
                        add(
                            NewAppliedFiltersItem(
                                filter = AppliedFilterDom(title = getString(R.string.reset_all)),
                                filterClickedListener = { showRemoveAllFiltersAlert() },
                                removeFilterClickedListener = {}
                            )
                        )

                    // Every filter gets a chip, applied or not, ordered by title.
                    addAll(productsListViewModel.getFiltersForFilterAndSort()
                        .sortedBy { it.title }
                        .map {
                            NewAppliedFiltersItem(
                                filter = it,
                                filterClickedListener = productsListViewModel::filterClicked,
                                removeFilterClickedListener = productsListViewModel::removeFilter
                            )
                        }
                    )
                }
                filtersAdapter.update(itemFilters)

            } else {
                rvAppliedFilters.gone()
            }

            filtersAndSortText.setOnClickListener { productsListViewModel.openFiltersSortFragment() }

            viewChangeRadioGroup.setOnCheckedChangeListener { _, id ->
                when (id) {
                    R.id.grid_view_radio_button -> productsListViewModel.applyViewType(
                        ProductListingViewType.Grid
                    )
                    R.id.is_street -> productsListViewModel.applyViewType(ProductListingViewType.List)
                }
            }
        }
    }

    private fun setupTempFilterAndSort() {
        launchInMain {
            productsListViewModel.tempFilterAndSortIsVisibleFlow.collect {
                // The floating copy of the panel follows the view model's visibility state.
                listingBinding.filterPanel.filterAndSortPanel.isVisible = it.data
            }
        }
    }

    private fun getGridLayoutManager(): GridLayoutManager {
        if (itemsLayoutManager == null) {
            // One manager per view: span settings are taken from itemsAdapter when the manager is
            // first built.
            itemsLayoutManager = GridLayoutManager(requireContext(), itemsAdapter.spanCount).apply {
                spanSizeLookup = itemsAdapter.spanSizeLookup
            }
        }
        return itemsLayoutManager!!
    }

    private fun getInfiniteScrollListener(): InfiniteScrollListener {
        if (infiniteScrollListener == null) {
            // The listener gets this fragment and the shared grid manager.
            infiniteScrollListener = ProductsInfiniteScrollListener(this, getGridLayoutManager())
        }
        return infiniteScrollListener!!
    }

    private fun collectUpdateCurrentViewType() {
        productsListViewModel.updateCurrentViewType.observe(viewLifecycleOwner) {
            // List maps to the is_street button and Grid to the grid button.
            val viewTypeId: Int = when (it) {
                ProductListingViewType.List -> R.id.is_street
                ProductListingViewType.Grid -> R.id.grid_view_radio_button
            }

            listingBinding.filterPanel.viewChangeRadioGroup.check(viewTypeId)
        }
    }

    private fun collectProducts() {
        launchInMain {
            productsListViewModel.productsFlow.collect {
                // Each products emission clears the loading flag, so the infinite-scroll listener
                // may ask for the next page.
                infiniteScrollListener?.loading = false
            }
        }
    }

    private fun collectListing() {
        launchInMain {
            productsListViewModel.productsListFlow.collect {
                // items is updated before the adapter so index lookups in other handlers match the
                // rows being shown.
                items = it.data
                itemsAdapter.update(it.data)
            }
        }
        launchInMain {
            productsListViewModel.titleFlow.collect {
                listingBinding.toolbar.setTitle(it)
                listingBinding.transparentToolbar.setTitle(it)
            }
        }

        launchInMain {
            productsListViewModel.productsCountFlow.collect {
                // The product count is shown as a subtitle on the main toolbar only.
                listingBinding.toolbar.setSubTitle(it.data.toString())
            }
        }
    }

    private fun collectRecyclerViewMargin() {
        launchInMain {
            // The top padding equals the toolbar's height at the moment of emission when a margin
            // is wanted, otherwise zero.
            productsListViewModel.recyclerViewMarginFlow.observe(viewLifecycleOwner) { hasMargin ->
                listingBinding.categoryListingRecycler.setPadding(
                    0,
                    if (hasMargin) listingBinding.toolbar.height else 0,
                    0,
                    0
                )
            }
        }
    }

    private fun collectShowRemoveAllFiltersDialog() {
        launchInMain {
            productsListViewModel.removeAllFiltersFlow.collect {
                if (it) showRemoveAllFiltersAlert()
            }
        }
    }

    private fun collectScrollUpFlow() {
        launchInMain {
            productsListViewModel.scrollUpFlow.collect {
                if (it) listingBinding.categoryListingRecycler.scrollToPosition(0)
            }
        }
    }

    private fun collectShowRangeFilterDialog() {
        launchInMain {
            productsListViewModel.showRangeFilterFlow.collect(RangeFilterDialogCollector(this@ProductsListFragment))
        }
    }

    private fun collectFiltersApplied() {
        launchInMain {
            // Collection stops while the view is below STARTED and starts again when it returns;
            // the value marks the filters text as selected.
            productsListViewModel.areFiltersApplied
                .flowWithLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                .collect {
                    listingBinding.filterPanel.filtersAndSortText.isSelected = it
                }
        }
    }

    /**
     * Confirming removes every filter and scrolls to the top; cancelling only closes the dialog.
     */
    internal fun showRemoveAllFiltersAlert() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(getString(R.string.sure_want_to_clear_filters_title))
            .setMessage(getString(R.string.sure_want_to_clear_filters_message))
            .setPositiveButton(getString(R.string.reset_all_confirm)) { _, _ ->
                productsListViewModel.removeAllFilters()
                listingBinding.categoryListingRecycler.scrollToPosition(0)
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .create()
            .apply {
                show()
                // The buttons exist only once the dialog is shown, so their text styles are set
                // after show().
                getButton(AlertDialog.BUTTON_POSITIVE).setTextAppearance(R.style.alertTextPositive)
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextAppearance(R.style.alertTextNegative)
            }
    }

    private fun showError() {
        launchInMain {
            productsListViewModel.showErrorFlow.collect {
                Toast.makeText(requireContext(), it.data, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupAddToCart() {
        productsListViewModel.clearAddToCart()
        launchInMain {
            productsListViewModel.addToCartFlow.observe(viewLifecycleOwner) { event ->
                val (productId, _) = event.data
                // The event's product id is compared with each row's id as a string, and every
                // matching row is redrawn.
                items?.forEachIndexed { index, group ->
                    if (group is BaseProductsLightItem && group.product.id.toString() == productId) {
                        itemsAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    private fun collectDeleteNeedLogin() {
        launchInMain {
            productsListViewModel.deleteNeedLoginFlow.observe(viewLifecycleOwner) {
                // A true value opens the authorization flow.
                if (it.data) productsListViewModel.openAuthorizationFlow()
            }
        }
    }

    private fun collectShowCountDown() {
        launchInMain {
            productsListViewModel.countDownBannerFlow.collect {
                listingBinding.countDownBanner.setItem(it)
            }
        }
    }

    private fun collectOpenSortingDialog() {
        // The view model can open the same sorting sheet as the panel's sort text, with its own
        // list of items.
        productsListViewModel.chooseSortingLiveData.observe(viewLifecycleOwner) {
            openChooseSorting(it)
        }
    }

    private fun openChooseSorting(sortItems: List<SortBottomSheetItem>) {
        val listingNameOrDeepLink =
            args.categoryUrl
                ?: args.category?.url
                ?: arguments?.getString(KEY_COMPILATION_DEEP_LINK)
                ?: args.searchQuery
                ?: arguments?.getString(KEY_URL_DEEP_LINK)
                ?: ""

        // The A/B event is sent each time the sheet opens, before the dialog is built.
        productsListViewModel.sendSortingClickedABTestingAnalyticsEvent(listingNameOrDeepLink)

        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialogTheme
        )

        val rootView =
            layoutInflater.inflate(
                R.layout.layout_bottom_sheet_sortings,
                view as? ViewGroup,
                false
            )

        val rvItems = rootView.findViewById<RecyclerView>(R.id.rv_items)!!
        val adapterSortings = GroupieAdapter()

        rvItems.adapter = adapterSortings
        adapterSortings.update(sortItems)

        adapterSortings.setOnItemClickListener { item, _ ->
            infiniteScrollListener?.loading = false
            val categorySorting = (item as SortBottomSheetItem).sort
            productsListViewModel.sortItemChosen(categorySorting.id)
            updateSortingAndFiltersPanel(categorySorting)
            dialog.dismiss()
            listingBinding.categoryListingRecycler.scrollToPosition(0)
        }

        dialog.setContentView(rootView)
        dialog.show()
    }

    /**
     * Keeps the floating filter panel between a top and a bottom bound while the list scrolls, and
     * shows or hides the panel and the toolbar by the first visible row.
     */
    private fun createFilterPanelScrollListener() = object : RecyclerView.OnScrollListener() {

        // First values from the heights at creation time; onScrolled replaces them on every
        // scroll.
        private var panelBottomPosition = listingBinding.transparentToolbar.height
        private var panelTopPosition =
            panelBottomPosition.toFloat() - listingBinding.filterPanel.filterAndSortPanel.height

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // While ProductDetailsFragment.IS_OPENED is set, the bottom bound moves down by the
            // status bar height.
            panelBottomPosition = if (ProductDetailsFragment.IS_OPENED) {
                listingBinding.transparentToolbar.height + requireActivity().getHeightStatusBar()
            } else {
                listingBinding.transparentToolbar.height
            }
            // The top bound is the bottom bound minus the panel height. With a 56 px toolbar and a
            // 48 px panel, the panel's y stays between 8 and 56.
            panelTopPosition =
                panelBottomPosition.toFloat() - listingBinding.filterPanel.filterAndSortPanel.height

            updateUiControls(recyclerView, dy)
        }

        fun changePositionTopPanel(dy: Int) {
            listingBinding.filterPanel.filterAndSortPanel.run {
                if (this.isVisible) {
                    // The panel moves against the scroll and is clamped to the bounds. From y 56,
                    // dy 20 gives 36; a further dy 60 gives -24, which is clamped to 8, so
                    // scrolling down tucks it away and scrolling up brings it back.
                    var currentPanelY = this.y - dy

                    if (currentPanelY < panelTopPosition) currentPanelY = panelTopPosition
                    if (currentPanelY > panelBottomPosition) currentPanelY =
                        panelBottomPosition.toFloat()

                    this.y = currentPanelY
                }
            }
        }

        fun updateUiControls(recyclerView: RecyclerView, dy: Int) {
            updateSortingAndFiltersPanel()

            val filterPanel = listingBinding.filterPanel.filterAndSortPanel
            // The cast holds because GridLayoutManager extends LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

            // Past the second row, a listing with a header image gets top padding equal to the
            // toolbar's height.
            if (firstVisiblePosition > 1 && productsListViewModel.isHeaderImage) {
                listingBinding.categoryListingRecycler.setPadding(
                    0,
                    listingBinding.toolbar.height,
                    0,
                    0
                )
            }

            // This checks the visibility left by the previous scroll, since the panel's visibility
            // is set further down in this method.
            if (listingBinding.filterPanel.filterAndSortPanel.visibility != View.VISIBLE) {
                listingBinding.categoryListingRecycler.setPadding(0, 0, 0, 0)
            }

            // The floating panel shows once the first visible row has reached the in-list panel
            // row and the list is off the top. Otherwise it is parked at the top bound, invisible.
            // While the panel position is unresolved (-1), only the first visible row above zero
            // counts.
            if (firstVisiblePosition >= positionTopPanelFilters && firstVisiblePosition > 0) {
                filterPanel.visibility = View.VISIBLE
                changePositionTopPanel(dy)
            } else {
                filterPanel.y = panelTopPosition
                filterPanel.visibility = View.INVISIBLE
            }

            // The toolbar is hidden only at the top of the list and only when the view model marks
            // it as not visible; everywhere else it is shown.
            if (firstVisiblePosition < 1 && !productsListViewModel.isToolbarVisible) {
                setVisibleToolbar(false)
            } else {
                setVisibleToolbar(true)
            }
        }
    }

    /**
     * Keys for arguments and fragment results. RK_FILTERS names the filters result, and
     * KEY_FILTERS_MAP, KEY_LISTING and KEY_SORT name its entries; KEY_FROM_MAIN,
     * KEY_COMPILATION_DEEP_LINK and KEY_URL_DEEP_LINK are read from this fragment's arguments.
     */
    companion object {
        const val KEY_LISTING = "current listing"

        const val KEY_SORT = "sort"
        const val KEY_CATEGORY = "category"
        const val KEY_FROM_MAIN = "fromMain"

        const val KEY_SORTING_STRING = "sorting_string"
        const val KEY_FILTERS_MAP = "filters_map"
        const val KEY_FILTERS_STRING = "filters_string"
        const val KEY_COMPILATION_DEEP_LINK = "compilation_deep_link"
        const val KEY_URL_DEEP_LINK = "url_deep_link"
        const val RK_FILTERS = "filters"
        const val KEY_SEARCH_QUERY = "search_query"
        const val KEY_SEARCH_CATEGORY_URL = "search_category_uri"
    }
}
