/*
 * Runs a catalog category screen. At construction it either redirects straight to the product
 * list, when the category URL contains "catalog", or loads the category tree and then the catalog
 * content blocks for that URL. The two loads are merged into one list of Groupie groups plus a
 * product count, each published on its own flow. Taps on categories, content blocks, products and
 * favourites are turned into navigation directions passed to the base class's emit, or into
 * use-case calls. Instances come from the companion factory, which hands the fragment's navigation
 * arguments to a Dagger assisted factory.
 */
package com.pelsavia.app.viewmodel.catalog

import android.graphics.Color
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadCategoriesUseCase
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.catalog.RootCatalogDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.LookItemDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.products.ProductForAnalytics
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.utils.items.factory.CatalogItemsFactory
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.catalog.CategoriesFragmentArgs
import com.pelsavia.app.view.catalog.CategoriesFragmentDirections
import com.pelsavia.app.view.catalog.items.SmallCategoryItem
import com.pelsavia.app.view.catalog.items.ViewAllProductsItem
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.viewmodel.base.BaseSaveFilterCategoryViewModel
import com.pelsavia.base.view.Item
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Only args is supplied at creation time; everything else is injected. The last two parameters are
 * not stored here and only go to the base class, which supplies isUsesFilter, catalogListing and
 * the save-filter dialog flow used below.
 */
class CategoriesViewModel @AssistedInject constructor(
    @Assisted internal val args: CategoriesFragmentArgs,
    private val loadCategoriesUseCase: LoadCategoriesUseCase,
    private val getContentBlocksUseCase: GetContentBlocksUseCase,
    private val changeUserFavoriteProductUseCase: ChangeUserFavoriteProductUseCase,
    internal val lgAnalytics: LgAnalytics,
    internal val afAnalytics: AFAnalytics,
    private val contentBlockItemsFactory: ContentBlockItemsFactory,
    loadCatalogListingUseCase: LoadCatalogListingUseCase,
    saveFilterCategoryInteractor: SaveFilterCategoryInteractor
) : BaseSaveFilterCategoryViewModel(saveFilterCategoryInteractor, loadCatalogListingUseCase) {

    /**
     * Dagger generates the implementation of this interface; provideFactory wraps it so the
     * ViewModelProvider can build the view model with the fragment's arguments.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: CategoriesFragmentArgs): CategoriesViewModel
    }

    /**
     * Nullable, and taken from args once; the load, the redirect and the click analytics all read
     * it, with orEmpty turning null into an empty string where a non-null value is needed.
     */
    internal val categoryUrl = args.categoryUrl

    /**
     * This replays the latest list, so a collector that starts later still receives it. The count below is
     * a StateFlow that starts at 0 and keeps its latest value.
     */
    internal val _categoriesMutableFlow = MutableSharedFlow<ViewEvent.Data<List<Group>>>(replay = 1)
    /**
     * Read-only view of the mutable flow, so collectors outside this class cannot push lists into
     * it.
     */
    val categoriesFlow: Flow<ViewEvent.Data<List<Group>>> = _categoriesMutableFlow

    /**
     * Stays at 0 until loadContentBlocks succeeds, and then holds catalog.totalProducts from the
     * category response. It is updated just before each new list is emitted.
     */
    internal val _productsCountMutableFlow = MutableStateFlow<ViewEvent.Data<Long>>(ViewEvent.Data(0L))
    val productsCountFlow: Flow<ViewEvent.Data<Long>> = _productsCountMutableFlow

    init {
        // The choice is made once per instance. For example, "catalog/shoes" becomes a category
        // with url "shoes". A URL such as "women/catalog" also matches, but removePrefix leaves it
        // unchanged. A null URL fails the check and goes to loadCategories, which then asks for
        // "".
        if (categoryUrl?.contains("catalog") == true) {
            emit(
                CategoriesFragmentDirections.Companion.actionGlobalProductsListFragment(
                    category = CategoryDom(
                        name = args.title ?: "",
                        id = 0,
                        url = categoryUrl.removePrefix("catalog/"),
                        hasSubcategories = false,
                        deeplink = null,
                        thumbnail = null,
                        titleColor = Color.BLACK,
                        title = args.title ?: ""
                    ),
                    itemListName = "Category"
                )
            )
        } else {
            loadCategories(categoryUrl)
        }
        // Runs in both branches, so the save-filter dialog can open even after the immediate
        // redirect.
        collectDialogSaveFilters()
    }

    private fun collectDialogSaveFilters() {
        launchInVMScope {
            // Each value from the base class's dialog flow is checked by openDialogFilters.
            // Navigation happens only when that check passes and a catalog listing is already
            // held, because the listing supplies the totalProducts count passed to the save-filter
            // screen.
            openDialogSaveFilters.collect { params ->
                if (openDialogFilters(params)) {
                    catalogListing?.let { listing ->
                        emit(CategoriesFragmentDirections.Companion.actionProductsListFragmentToSaveFilterFragment(filter = params!!, totalProduct = listing.totalProducts))
                    }
                }
            }
        }
    }

    /**
     * Starts at 0, so the first tap is accepted unless the device booted less than a second ago.
     */
    private var lastClickTime: Long = 0
    fun onCategoryClick(item: Item<*>) {
        // Анти-спам. Запрещаем нажимать на элементы быстрее 1 секунды
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }

        // Only accepted taps update the stamp. For example, with taps at 5000, 5600 and 6100 ms,
        // the 5600 tap is dropped (600 < 1000) and the 6100 tap passes (1100 since 5000). The
        // stamp is set before the coroutine starts, so the throttle works even though the handling
        // itself is asynchronous.
        lastClickTime = SystemClock.elapsedRealtime()

        // Item types other than the two checked below do nothing, but they still reset the
        // throttle.
        launchInVMScope {
            // A "view all" tap builds a category from the screen's own title and URL with id 0.
            // Unlike the redirect in init, the URL is not stripped of the "catalog/" prefix here.
            if (item is ViewAllProductsItem) {
                lgAnalytics.viewAllGoodsClicked(categoryUrl.orEmpty())

                val category = CategoryDom(
                    name = args.title ?: "",
                    id = 0,
                    url = categoryUrl,
                    hasSubcategories = false,
                    deeplink = null,
                    thumbnail = null,
                    titleColor = Color.BLACK,
                    title = args.title ?: ""
                )
                // Navigation happens only when isUsesFilter returns false for this category;
                // otherwise this method emits nothing.
                if (!isUsesFilter(category)) {
                    emit(
                        CategoriesFragmentDirections.actionGlobalProductsListFragment(
                            category = category,
                            itemListName = "Category"
                        )
                    )
                }
            } else if (item is SmallCategoryItem) {
                // A category whose display name equals the localized "all products" string is
                // treated the same as the ViewAllProductsItem branch: same analytics, same
                // category and same navigation.
                if (item.category.name == getString(R.string.all_products)) {
                    lgAnalytics.viewAllGoodsClicked(categoryUrl.orEmpty())

                    val category = CategoryDom(
                        name = args.title ?: "",
                        id = 0,
                        url = categoryUrl,
                        hasSubcategories = false,
                        deeplink = null,
                        thumbnail = null,
                        titleColor = Color.BLACK,
                        title = args.title ?: ""
                    )
                    if (!isUsesFilter(category)) {
                        emit(
                            CategoriesFragmentDirections.actionGlobalProductsListFragment(
                                category = category,
                                itemListName = "Category"
                            )
                        )
                    }
                } else {
                    // A category with subcategories opens this same fragment again, with its URL
                    // and name as the new arguments. A category without subcategories goes to the
                    // product list with the clicked category unchanged.
                    val categoryClicked = item.category
                    if (!isUsesFilter(categoryClicked)) {
                        if (categoryClicked.hasSubcategories) {
                            // переход на подкатегорию
                            emit(
                                CategoriesFragmentDirections.Companion.actionCategoriesFragmentSelf(
                                    categoryUrl = categoryClicked.url,
                                    title = categoryClicked.name
                                )
                            )
                        } else {
                            // запрос листинга товаров по категории
                            emit(
                                CategoriesFragmentDirections.actionGlobalProductsListFragment(
                                    category = categoryClicked,
                                    itemListName = "Category"
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun onSearchMenuItemClick() {
        emit(
            CategoriesFragmentDirections.Companion.actionGlobalSearchProductsFragment()
        )
    }

    /**
     * Reads args directly rather than categoryUrl, though both hold the same value; a null URL is
     * sent to analytics as an empty string.
     */
    fun sendCatalogSubcategoryViewedAnalyticsEvent() {
        lgAnalytics.catalogSubcategoryViewed(args.categoryUrl.orEmpty())
    }

    fun sendOpenCatalogSubScreenAnalyticsEvent() {
        lgAnalytics.openCatalogSubScreen(args.categoryUrl.orEmpty())
    }

    /**
     * Загрузка данных
     */
    private fun loadCategories(categoryUrl: String?) {
        // Each emission from the use case hides the loader and then either starts the
        // content-block load or reports the failure. On failure, neither flow receives a new
        // value.
        launchInVMScope {
            showLoading()
            loadCategoriesUseCase.invoke(categoryUrl.orEmpty())
                .delayedRetry()
                .collect {
                    if (it.isSuccess()) {
                        hideLoading()
                        // An empty success still continues to the content blocks, with an empty
                        // catalog, so the screen can show blocks without categories.
                        if (it.asSuccess() is Result.Success.Empty) {
                            loadContentBlocks(categoryUrl, RootCatalogDom.empty())
                        } else {
                            (it.asSuccess().messages?.state as? ErrorMessagesDom)?.let {
                                // A success may carry error messages. messageErrorAnalysis decides
                                // whether they become an alert on the top alert flow, and the load
                                // continues either way.
                                messageErrorAnalysis(
                                    state = it
                                )
                            }
                                ?.let {
                                    alertsTopSharedFlow.emit(it)
                                }
                            // Each successful emission launches its own content-block coroutine,
                            // so several emissions lead to several block loads and several list
                            // emissions.
                            loadContentBlocks(categoryUrl, it.asSuccess().value)
                        }
                    } else {
                        hideLoading()

                        processError(it.asFailure())
                    }
                }
        }
    }

    /**
     * Загрузка данных
     */
    private fun loadContentBlocks(categoryUrl: String?, catalog: RootCatalogDom) {
        launchInVMScope {
            showLoading()
            // Blocks are requested with the Catalog type and the same, possibly null, category URL
            // as the id.
            getContentBlocksUseCase(
                GetContentBlocksUseCase.Companion.Params(
                    type = ContentBlocksType.Catalog,
                    id = categoryUrl
                )
            ).delayedRetry()
                .collect {
                    if (it.isSuccess()) {
                        hideLoading()
                        // With no blocks the list is built from the categories alone, passing an
                        // empty block list to the factory.
                        if (it.asSuccess() is Result.Success.Empty) {
                            val contentBlocks = mutableListOf<HomeContentDom>()

                            // The count is emitted before the list, so a screen collecting both
                            // sees the count for the catalog whose list follows.
                            _productsCountMutableFlow.emit(
                                ViewEvent.Data(catalog.totalProducts)
                            )

                            _categoriesMutableFlow.emit(
                                ViewEvent.Data(prepareCatalogItems(catalog, contentBlocks))
                            )
                        } else {
                            (it.asSuccess().messages?.state as? ErrorMessagesDom)?.let {
                                messageErrorAnalysis(
                                    state = it
                                )
                            }
                                ?.let {
                                    alertsTopSharedFlow.emit(it)
                                }

                            val contentBlocks = it.asSuccess().value

                            _productsCountMutableFlow.emit(
                                ViewEvent.Data(catalog.totalProducts)
                            )

                            _categoriesMutableFlow.emit(
                                ViewEvent.Data(prepareCatalogItems(catalog, contentBlocks))
                            )
                        }
                    } else {
                        hideLoading()

                        // On failure the count and list keep their previous values; with replay 1,
                        // a new collector still gets the last list.
                        processError(it.asFailure())
                    }
                }
        }
    }

    /**
     * The list is ordered as category items, then a 24-unit vertical space, then whatever the
     * block factory builds. Block callbacks are bound to this instance's methods, so taps inside
     * blocks come back to the navigation methods below.
     */
    private fun prepareCatalogItems(
        catalog: RootCatalogDom,
        contentBlocks: List<HomeContentDom>
    ): List<Group> {
        val items = mutableListOf<Group>()

        items.addAll(CatalogItemsFactory.createCategoryItems(catalog.categories, true))

        items.add(VerticalSpaceItem(24))

        items.addAll(
            contentBlockItemsFactory.createItemsFromBlocks(
                blocks = contentBlocks,
                functionalBlocks = null,
                looksListener = this::openLooks,
                deeplinkListener = this::sendDeeplink,
                listingListener = this::openListing,
                productListener = this::onProductClick,
                favoritesListener = this::onFavoriteClick,
                allNewsListener = this::onNewsClick,
                newsListener = this::newsClicked,
                showAlertListener = {
                    launchInVMScope { alertsSharedFlow.emit(createInfoAlert(it)) }
                },
            )
        )

        return items
    }

    internal fun openLooks(lookItemDom: LookItemDom) {
        emit(
            CategoriesFragmentDirections.Companion.actionCategoriesFragmentToNavLooksGraph(
                look = lookItemDom
            )
        )
    }

    /**
     * Only the name is known here, so the category is built with CategoryDom.named instead of a
     * full URL and id.
     */
    internal fun openListing(categoryName: String) {
        emit(
            CategoriesFragmentDirections.Companion.actionGlobalProductsListFragment(
                category = CategoryDom.named(
                    name = categoryName,
                ),
                itemListName = "Category"
            )
        )
    }

    /**
     * The details screen takes the product id as a string.
     */
    internal fun onProductClick(item: ProductLightDom) {
        emit(
            CategoriesFragmentDirections.Companion.actionCategoriesFragmentToProductDetailsFragment(
                itemId = item.id.toString()
            )
        )
    }

    /**
     * The flag is flipped and the item rebound before the request, so the heart changes at once.
     * The request sends the flipped value. On failure only an info alert is emitted.
     */
    internal fun onFavoriteClick(item: BaseProductsLightItem) {
        item.product.inFavorites = !item.product.inFavorites
        item.bindHolder()
        launchInVMScope {
            changeUserFavoriteProductUseCase(
                productId = item.product.id.toInt(),
                isAdd = item.product.inFavorites
            )
                .delayedRetry()
                .collect { result ->
                    if (result.isSuccess()) {
                        // Analytics are sent only for successful additions; successful removals
                        // send nothing.
                        if (item.product.inFavorites) {
                            lgAnalytics.productAddedToFavorite(
                                ProductForAnalytics(
                                    id = item.product.id.toString(),
                                    name = item.product.name ?: "",
                                    brand = item.product.brand.name ?: "",
                                    color = item.product.color.title ?: "",
                                    price = item.product.price.toDoubleOrNull() ?: 0.0,
                                )
                            )

                            // The price string is parsed with a 0.0 fallback and truncated. For
                            // example, "1999.90" gives 1999.9 and then 1999, while an unparseable
                            // price gives 0.
                            afAnalytics.productAddedToFavouritesAF(
                                price = (item.product.price.toDoubleOrNull() ?: 0.0).toInt(),
                                id = item.product.productId.toInt(),
                                productCode = item.product.productCode
                            )
                        }
                    } else {
                        alertsSharedFlow.emit(
                            createInfoAlert("Ошибка при добавлении в избранное")
                        )
                    }
                }
        }
    }

    internal fun onNewsClick() {
        emit(
            CategoriesFragmentDirections.Companion.actionCategoriesFragmentToNavNewsGraph()
        )
    }

    internal fun newsClicked(newsId: String) {
        emit(
            CategoriesFragmentDirections.Companion.actionCategoriesFragmentToNavNewsGraph(
                newsId = newsId
            )
        )
    }

    private fun onNestedAdapterItemClicked(item: Item<*>) {
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds a CategoriesViewModel from the
         * captured args. The unchecked cast holds only when the caller asks for this class.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: CategoriesFragmentArgs
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(args) as T
                }
            }
        }
    }
}
