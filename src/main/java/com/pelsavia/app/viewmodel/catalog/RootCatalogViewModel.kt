/*
 * Backs the root catalog screen. Holds the list items in a state flow and sends navigation events.
 * Loads the catalog for the user's selected segment on IO, cancelling any earlier load. It then
 * loads content blocks, and the combined list reaches catalogFlow through collectors. Those
 * collectors and the click handlers call back into the internal members here. A countdown banner
 * state lives in a separate flow, which the banner delegate can hide through a callback registered
 * in init and removed in onCleared.
 */
package com.pelsavia.app.viewmodel.catalog

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.R
import com.pelsavia.app.custom.countdownbanner.CountDownBannerItem
import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogUseCase
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.catalog.CatalogSegment
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.catalog.RootCatalogDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.home.ContentBlocksGender
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.LookItemDom
import com.pelsavia.app.models.home.content.CountdownBannerDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.size_product.ProductSizeArgsDom
import com.pelsavia.app.utils.IntentsFactory
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate
import com.pelsavia.app.utils.items.factory.CatalogItemsFactory
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.catalog.CatalogFragmentDirections
import com.pelsavia.app.view.catalog.CategoriesFragmentDirections
import com.pelsavia.app.view.catalog.items.CategoryItem
import com.pelsavia.app.view.catalog.items.CompilationItem
import com.pelsavia.app.view.catalog.items.SearchProductItem
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.viewmodel.base.BaseSaveFilterCategoryViewModel
import com.pelsavia.base.view.Item
import com.xwray.groupie.Group
import com.xwray.groupie.OnItemClickListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RootCatalogViewModel @Inject constructor(
    private val loadCatalogUseCase: LoadCatalogUseCase,
    private val intentsFactory: IntentsFactory,
    private val userInteractor: UserInteractor,
    private val getContentBlocksUseCase: GetContentBlocksUseCase,
    private val changeUserFavoriteProductUseCase: ChangeUserFavoriteProductUseCase,
    loadCatalogListingUseCase: LoadCatalogListingUseCase,
    saveFilterCategoryInteractor: SaveFilterCategoryInteractor,
    private val countDownBannerDelegate: CountDownBannerDelegate,
    internal val lgAnalytics: LgAnalytics,
    internal val afAnalytics: AFAnalytics,
    internal val contentBlockItemsFactory: ContentBlockItemsFactory
) : BaseSaveFilterCategoryViewModel(saveFilterCategoryInteractor, loadCatalogListingUseCase) {

    /**
     * Internal so collector classes in this module can push the built list. It starts as an empty
     * data event, so observers get an empty list before the first load finishes.
     */
    internal val _catalogMutableFlow = MutableStateFlow(ViewEvent.Data<List<Group>>(emptyList()))

    val catalogFlow: Flow<ViewEvent.Data<List<Group>>> = _catalogMutableFlow

    /**
     * Starts hidden. showCountDownBanner replaces it once content blocks arrive.
     */
    private val _countDownBannerMutableFlow = MutableStateFlow(CountDownBannerDelegate.hiddenBanner())

    val countDownBannerFlow: Flow<CountDownBannerItem> = _countDownBannerMutableFlow

    /**
     * Set by the view. clickBarcode invokes it, so a barcode tap does nothing while it is null.
     */
    var cameraPermission: (() -> Unit)? = null

    /**
     * Called once from init. Null values from openDialogSaveFilters are skipped, and each non-null
     * value goes to a new SaveFiltersCollector.
     */
    private fun collectDialogSaveFilters() {
        launchInVMScope {
            openDialogSaveFilters.collect { saveCategoryWithFilters ->
                saveCategoryWithFilters?.let {
                    SaveFiltersCollector(this@RootCatalogViewModel).emit(it)
                }
            }
        }
    }

    override fun onCleared() {
        // Must be the same lambda instance that init registered. closeBannerCallback is a val, so
        // the reference matches.
        countDownBannerDelegate.removeCloseBannerCallback(closeBannerCallback)
        super.onCleared()
    }

    private var selectedCategoryUrl: String? = null

    /**
     * Cached copy of the user's segment. checkSelectedSegment compares it with the stored segment
     * to notice a change made outside this screen.
     */
    private var selectedSegment: CatalogSegment = CatalogSegment.women

    /**
     * This and contentBlocksJob are kept only so the next load can cancel them. They are declared
     * above init on purpose: if they came after it, their null initializers would run later and
     * drop the job that init started.
     */
    private var catalogJob: Job? = null

    private var contentBlocksJob: Job? = null

    fun onCatalogItemClick(item: Item<*>) {
        launchInVMScope {
            CatalogItemClickHandler(item, this@RootCatalogViewModel).invoke()
        }
    }

    fun sendOpenCatalogRootScreenAnalyticsEvent() {
        lgAnalytics.openCatalogRootScreen()
    }

    private fun openCategories(url: String, name: String) {
        emit(CatalogFragmentDirections.actionCatalogFragmentToCategoriesFragment(url, name))
    }

    /**
     * Strips the route wrapping from the URL before building a minimal CategoryDom. For example,
     * "catalog/women/shoes/list" becomes "women/shoes". Id 0 and no subcategories mark it as a
     * preview, not a loaded category.
     */
    private fun openCategoriesAndReturn(url: String, name: String, fromMain: Boolean) {
        val categoryPreviewDom = CategoryDom(
            name = name, id = 0,
            url = url.removePrefix("catalog/").removeSuffix("/list"),
            hasSubcategories = false, deeplink = null, thumbnail = null, titleColor = Color.BLACK, title = name
        )
        emit(
            CatalogFragmentDirections.actionGlobalProductsListFragment(
                categoryPreviewDom,
                fromMain = fromMain,
                itemListName = "Category"
            )
        )
    }

    private fun onNestedAdapterItemClicked(item: Item<*>) {
        when (item) {
            is CompilationItem -> item.compilation
        }
    }

    private fun clickBarcode() {
        cameraPermission?.invoke()
    }

    /**
     * Reloads only when the stored segment differs from the cached one, so returning to the screen
     * without a change keeps the current list.
     */
    fun checkSelectedSegment() {
        if (selectedSegment != userInteractor.getSelectedSegment()) {
            selectedSegment = userInteractor.getSelectedSegment()
            loadCatalogData()
        }
    }

    /**
     * Each call cancels the previous load and its content-block request. delayedRetry repeats the
     * request on failure, and items are built only from successful results.
     */
    private fun loadCatalogData() {
        // Cancelling both jobs stops results for a previously selected segment from reaching the
        // flows after a switch.
        catalogJob?.cancel()
        contentBlocksJob?.cancel()
        catalogJob = viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            // The segment is read when the job starts, so a change made during the load is picked
            // up only by the next call.
            loadCatalogUseCase(userInteractor.getSelectedSegment())
                .delayedRetry()
                .collect(CatalogResultCollector(this@RootCatalogViewModel, this@RootCatalogViewModel))
        }
    }

    /**
     * Gets a mutable copy of the catalog items, so the collector can append content blocks without
     * touching the caller's list.
     */
    internal fun loadContentBlocksAndEmitItems(items: List<Group>) {
        contentBlocksJob?.cancel()
        contentBlocksJob = viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            // Only the men segment maps to Men. Every other segment value maps to Women.
            val gender = when (userInteractor.getSelectedSegment()) {
                CatalogSegment.men -> ContentBlocksGender.Men
                else -> ContentBlocksGender.Women
            }
            val params = GetContentBlocksUseCase.Companion.Params(
                type = ContentBlocksType.Catalog,
                gender = gender.value
            )
            // Catalog items come first, then the content blocks. Nothing reaches catalogFlow until
            // the content blocks load, so the catalog items wait for that request too.
            getContentBlocksUseCase(params)
                .delayedRetry()
                .collect(LoadContentBlocksCollector(this@RootCatalogViewModel, items.toMutableList(), this@RootCatalogViewModel))
        }
    }

    internal fun openLooks(lookItemDom: LookItemDom) {
        emit(CatalogFragmentDirections.actionCatalogFragmentToNavLooksGraph(lookItemDom))
    }

    internal fun openListing(name: String) {
        emit(CatalogFragmentDirections.actionGlobalProductsListFragment(CategoryDom.named(name), itemListName = "Category"))
    }

    internal fun onProductClick(item: ProductLightDom) {
        emit(CatalogFragmentDirections.actionCatalogFragmentToProductDetailsFragment(item.id.toString()))
    }

    /**
     * Flips the favorite flag and rebinds before the request, so the UI updates at once. The
     * request sends the new state, and the collector gets the same item.
     */
    internal fun onFavoriteClick(item: BaseProductsLightItem) {
        item.product.inFavorites = !item.product.inFavorites
        item.bindHolder()

        launchInVMScope {
            changeUserFavoriteProductUseCase(
                productId = item.product.id.toInt(),
                isAdd = item.product.inFavorites
            ).delayedRetry().collect(FavoriteClickCollector(item, this@RootCatalogViewModel))
        }
    }

    internal fun onNewsClick() {
        emit(CatalogFragmentDirections.actionCatalogFragmentToNavNewsGraph())
    }

    internal fun newsClicked(id: String) {
        emit(CatalogFragmentDirections.actionCatalogFragmentToNavNewsGraph(id))
    }

    /**
     * Swaps the category whose name equals the literal with the last one, in place, and returns
     * the same object. For example, [A, X, C, D] with X matching becomes [A, D, C, X]. When the
     * loop reaches the last index, X swaps with itself.
     */
    internal fun switchBrandToLastSlot(catalog: RootCatalogDom): RootCatalogDom {
        catalog.categories.forEachIndexed { index, it ->
            if (it.name == "Бренды") {
                val lastItem = catalog.categories.last()
                catalog.categories[catalog.categories.size - 1] = it
                catalog.categories[index] = lastItem
            }
        }
        return catalog
    }

    /**
     * Builds items in a fixed order: the segment selector, the search bar, the categories, then a
     * 46-unit spacer at the bottom.
     */
    internal fun prepareCatalogItems(catalog: RootCatalogDom): MutableList<Group> {
        val items = mutableListOf<Group>()

        items.add(CatalogItemsFactory.createSegmentItem(
            segment = userInteractor.getSelectedSegment(),
            action = CatalogSegmentSelector(this)))

        // The search item's callback opens the barcode flow through cameraPermission.
        items.add(SearchProductItem { clickBarcode() })

        items.addAll(CatalogItemsFactory.createCategoryItems(catalog.categories, false))

        items.add(VerticalSpaceItem(46))

        val nestedAdapterEvents = OnItemClickListener { item, _ ->
            onNestedAdapterItemClicked(item as Item<*>)
        }

        return items
    }

    /**
     * Selecting the current segment is a no-op. Otherwise the choice is stored in userInteractor,
     * cached, and the catalog reloaded.
     */
    internal fun onSegmentSelected(segment: CatalogSegment) {
        if (segment == userInteractor.getSelectedSegment()) return
        userInteractor.setSelectedSegment(segment)
        selectedSegment = segment
        loadCatalogData()
    }

    /**
     * If granted, the app opens the barcode search screen. If denied and no rationale should be
     * shown, an alert points to app settings. If denied and a rationale should be shown, nothing
     * happens here.
     */
    fun cameraPermissionResultReceived(granted: Boolean, shouldShowRequestPermissionRationale: Boolean) {
        if (granted) {
            emit(CatalogFragmentDirections.actionGlobalSearchBarcodeFragment())
        } else {
            when {
                shouldShowRequestPermissionRationale.not() -> emitNeedPermissionsAlert()
            }
        }
    }

    fun clickCountDownBanner(banner: CountDownBannerItem) {
        // Banners with an empty deep link do nothing on click.
        if (banner.deepLink.isNotEmpty()) sendDeeplink(banner.deepLink)
    }

    fun closeCountDownBanner() {
        countDownBannerDelegate.closeBanner()
        emitCloseBanner()
    }

    /**
     * Reads the current value before launching and copies it, so every field except isVisible
     * stays the same.
     */
    private fun emitCloseBanner() {
        val value = _countDownBannerMutableFlow.value
        launchInVMScope {
            _countDownBannerMutableFlow.emit(value.copy(isVisible = false))
        }
    }

    /**
     * Must stay declared above init. Initializers and init blocks run in declaration order, so
     * moving it below would register a null callback.
     */
    private val closeBannerCallback: () -> Unit = {
        emitCloseBanner()
    }

    init {
        // The segment is cached before the first load, so checkSelectedSegment does not trigger a
        // second load straight away.
        selectedSegment = userInteractor.getSelectedSegment()
        countDownBannerDelegate.addCloseBannerCallback(closeBannerCallback)
        loadCatalogData()
        collectDialogSaveFilters()
    }

    /**
     * Builds a modal alert whose only action opens the app's system settings through
     * NavigateToAppSettingsAction.
     */
    private fun emitNeedPermissionsAlert() {
        viewModelScope.launch {
            alertsSharedFlow.emit(
                AlertParams(
                    title = getString(R.string.request_camera_permissions_title),
                    subtitle = getString(R.string.request_camera_permissions_subtitle),
                    firstAction = AlertAction(
                        title = getString(R.string.settings),
                        action = NavigateToAppSettingsAction(this@RootCatalogViewModel)
                    ),
                    isBlack = isShowBlackAlerts,
                    type = AlertType.Modal
                )
            )
        }
    }

    internal fun navigateToAppSettings() {
        emitIntent(intentsFactory.createApplicationSettingsIntent())
    }

    /**
     * Callers must pass a ProductSizeArgsDom. Any other type throws ClassCastException at the
     * cast.
     */
    fun goToSizeSelectProductFragment(sizes: Any) {
        val direction = CategoriesFragmentDirections.actionCatalogFragmentToSizeSelectedProductFragment(
            sizes as ProductSizeArgsDom
        )
        emit(direction)
    }

    fun goToBrands(shopCode: String) {
        emit(CatalogFragmentDirections.actionCatalogFragmentToBrandsListFragment(shopCode))
    }

    /**
     * Navigates straight to the product list with an empty title, then stores the URL.
     */
    fun setUrlArgs(selectedCategoryUrl: String, fromMain: Boolean) {
        openCategoriesAndReturn(
            url = selectedCategoryUrl,
            name = "",
            fromMain = fromMain
        )
        this@RootCatalogViewModel.selectedCategoryUrl = selectedCategoryUrl
    }

    internal fun showCountDownBanner(blocks: List<HomeContentDom>) {
        // Takes the first countdown banner among the blocks, or null when there is none. The
        // delegate then maps that result to the item emitted to countDownBannerFlow.
        val model = blocks.filterIsInstance<CountdownBannerDom>().firstOrNull()
        val item = countDownBannerDelegate.map(model)
        launchInVMScope {
            _countDownBannerMutableFlow.emit(item)
        }
    }

}
