/*
 * Drives the product search screen: it turns a typed query into search hints, then into content
 * blocks, and renders everything as Groupie groups. Init and any blank query load the popular
 * compilation (page 1). A non-blank query goes to the base class's processQuery, which uses
 * searchModels to fetch hints; processQueryResult then picks a search page when there are results
 * or an empty-search page with a not-found block. createItemsFromModels maps each
 * SearchProductData case to groups, and onItemClicked routes clicks to keyboard-hide and
 * navigation emissions. The query text and the hint products left over for later are kept in
 * mutable fields shared by these paths.
 */
package com.pelsavia.app.viewmodel.search

import by.kirich1409.result.Result
import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.catalog.LoadPopularCompilationProductListUseCase
import com.pelsavia.app.domain.usecases.home.GetEmptySearchContentBlocksUseCase
import com.pelsavia.app.domain.usecases.home.GetSearchContentBlocksUseCase
import com.pelsavia.app.domain.usecases.search.LoadSearchHintsUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.events.KeyboardEvent
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.content.HitsCartContentDom
import com.pelsavia.app.models.home.content.InterestingContentDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.search.SearchHintsDom
import com.pelsavia.app.models.search.SearchProductData
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory
import com.pelsavia.app.utils.items.factory.SearchProductsItemsFactory
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.view.search.SearchProductsFragmentDirections
import com.pelsavia.app.view.search.items.PredictiveHintItem
import com.pelsavia.app.view.search.items.ProductStringHintItem
import com.pelsavia.app.view.search.items.ProductStringHintsSection
import com.pelsavia.app.view.search.items.RecentlyViewedProductItem
import com.pelsavia.app.view.search.items.RecentlyViewedProductsSection
import com.pelsavia.app.view.search.items.RecentlyWatchedSeeAllItem
import com.pelsavia.app.view.search.items.SearchSectionHeaderItem
import com.pelsavia.app.view.search.items.SeeAllItem
import com.pelsavia.app.view.search.items.SeeAllResultsHintItem
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.xwray.groupie.Group
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * The use cases are injected, and each one is called from a single path: initial data, hint
 * search, the search content blocks and the empty-search blocks. contentBlockItemsFactory builds
 * every product carousel.
 */
class SearchProductsViewModel @Inject constructor(
    private val loadPopularCompilationProductListUseCase: LoadPopularCompilationProductListUseCase,
    private val loadSearchHintsUseCase: LoadSearchHintsUseCase,
    private val getSearchContentBlocksUseCase: GetSearchContentBlocksUseCase,
    private val getEmptySearchContentBlocksUseCase: GetEmptySearchContentBlocksUseCase,
    private val contentBlockItemsFactory: ContentBlockItemsFactory
) : BaseSearchViewModel<SearchProductData>() {

    /**
     * Public and null until assigned. The see-all, recently-watched and viewed-product click
     * handlers all return without navigating while it is null.
     */
    var popularCompilationProductsListing: CatalogListingDom? = null
    /**
     * A SharedFlow created with default arguments has no replay, so a value emitted while nobody
     * collects queryFlow is dropped rather than held.
     */
    private val _queryFlow = MutableSharedFlow<String>()
    val queryFlow: Flow<String>
        get() = _queryFlow
    /**
     * Holds the hint products after the first three. The ProductHints branch sets it, and the
     * SearchProducts branch appends it after its carousels. It is replaced only when a query
     * yields more than three products.
     */
    var productHintsProductsSecondPart: List<ProductLightDom>? = null
    /**
     * The last text seen by onQueryChanged, with null stored as "". It is compared to skip
     * repeated input and reused by the see-all-results hint.
     */
    private var query = ""
    /**
     * Only read here, by the header click (which returns while it is null) and by
     * createNotFoundItems (which falls back to an empty list).
     */
    private var recentlyViewedProductsListing: CatalogListingDom? = null

    /**
     * loadInitialData is launched before debounceTimeout is changed to 1000L. The first load is
     * not a query, so it does not go through the debounce.
     */
    init {
        query = ""
        loadInitialData()
        debounceTimeout = 1000L
    }

    /**
     * Turns the hints flow into SearchProductData lists. A success is rebuilt through
     * createSearchHintsProductData, and a failure is passed on unchanged with its original error.
     */
    override fun searchModels(q: String): Flow<Result<List<SearchProductData>>> {
        return loadSearchHintsUseCase(q).map { result ->
            when (result) {
                is Result.Success -> Result.Success.Value(createSearchHintsProductData(result.value))
                is Result.Failure<*> -> result
            }
        }
    }

    /**
     * Walks the models in order and appends groups for each case; unknown cases add nothing. Order
     * matters, because SearchProducts reads productHintsProductsSecondPart, which an earlier
     * ProductHints model sets in the same or a previous pass.
     */
    override fun createItemsFromModels(models: List<SearchProductData>): List<Group> {
        val items = mutableListOf<Group>()
        for (model in models) {
            when (model) {
                is SearchProductData.PredictiveHints -> {
                    items.add(SearchProductsItemsFactory.createSearchHintPredictiveItem(model.hints, this::onItemClicked))
                }
                is SearchProductData.SeeAllResultsHint -> {
                    items.add(SearchProductsItemsFactory.createSeeAllResultsHintItem())
                }
                is SearchProductData.ProductHints -> {
                    // Only the first three hint products show here. With 2 products the section
                    // has 2 and nothing is stored for later.
                    items.add(SearchProductsItemsFactory.createSearchHintProductsSection(model.products.take(3)))

                    // Products beyond the first three are shown after the search blocks
                    if (model.products.size > 3) {
                        // Example: 5 products gives takeLast(2), the fourth and fifth, which are
                        // later appended below the search blocks.
                        productHintsProductsSecondPart = model.products.takeLast(model.products.size - 3)
                    }
                }
                is SearchProductData.PopularProducts -> {
                    // The header and every carousel link in this block open the same
                    // popular-compilation deeplink, whatever cell is tapped. Tapping a product
                    // instead navigates to its details by id.
                    items.add(SearchSectionHeaderItem(
                        getString(R.string.popular_products_short),
                        false,
                        0,
                        null
                    ) { sendDeeplink("lgcity://compilation/popular") })

                    items.addAll(
                        contentBlockItemsFactory.createCarousel(
                            listing = model.products,
                            deeplink = "lgcity://compilation/popular",
                            lastCellTitle = getString(R.string.see_all_popular_products),
                            deeplinkListener = { _, _ -> sendDeeplink("lgcity://compilation/popular") },
                            productListener = { product ->
                                emit(
                                    SearchProductsFragmentDirections
                                        .actionSearchProductsFragmentToProductDetailsFragment(product.id.toString())
                                )
                            },
                            favoritesListener = { item -> item.onFavoriteClick() }
                        )
                    )
                }
                is SearchProductData.NotFoundTitle -> {
                    // An 8-unit gap above the not-found text that echoes the query.
                    items.add(VerticalSpaceItem(8))
                    items.add(SearchProductsItemsFactory.createNotFoundTextItem(model.query))
                }
                is SearchProductData.SearchProducts -> {
                    // Each search block is wrapped in 16-unit gaps, so two neighbouring blocks are
                    // 32 units apart. A missing lastCellTitle becomes "".
                    for (searchProducts in model.products) {
                        items.add(VerticalSpaceItem(16))
                        items.add(SearchSectionHeaderItem(searchProducts.content.name, false, 0, null) {
                            sendDeeplink(searchProducts.content.deeplink)
                        })
                        items.addAll(
                            contentBlockItemsFactory.createCarousel(
                                listing = searchProducts.content.products,
                                deeplink = searchProducts.content.deeplink,
                                lastCellTitle = searchProducts.content.lastCellTitle ?: "",
                                deeplinkListener = { deeplink, bundle -> sendDeeplink(deeplink, bundle) },
                                productListener = { product ->
                                    emit(
                                        SearchProductsFragmentDirections
                                            .actionSearchProductsFragmentToProductDetailsFragment(product.id.toString())
                                    )
                                },
                                favoritesListener = { item -> item.onFavoriteClick() }
                            )
                        )
                        items.add(VerticalSpaceItem(16))
                    }
                    // Appended once, after all search blocks, and only if it is non-null.
                    productHintsProductsSecondPart?.let {
                        items.add(SearchProductsItemsFactory.createSearchHintProductsSectionSecondPart(it))
                    }
                }
                is SearchProductData.EmptySearchProducts -> {
                    // Only HitsCartContentDom and InterestingContentDom blocks produce items. Any
                    // other content type in the list is skipped silently.
                    for (search in model.content) {
                        when (search) {
                            is HitsCartContentDom -> {
                                items.add(VerticalSpaceItem(16))
                                items.add(SearchSectionHeaderItem(search.content.name, false, 0, null) {
                                    sendDeeplink(search.content.deeplink)
                                })
                                items.addAll(
                                    contentBlockItemsFactory.createCarousel(
                                        listing = search.content.products,
                                        deeplink = search.content.deeplink,
                                        lastCellTitle = search.content.lastCellTitle ?: "",
                                        deeplinkListener = { deeplink, bundle -> sendDeeplink(deeplink, bundle) },
                                        productListener = { product ->
                                            emit(
                                                SearchProductsFragmentDirections
                                                    .actionSearchProductsFragmentToProductDetailsFragment(product.id.toString())
                                            )
                                        },
                                        favoritesListener = { item -> item.onFavoriteClick() }
                                    )
                                )
                                items.add(VerticalSpaceItem(16))
                            }
                            is InterestingContentDom -> {
                                items.add(VerticalSpaceItem(16))
                                items.add(SearchSectionHeaderItem(search.content.name, false, 0, null) {
                                    sendDeeplink(search.content.deeplink)
                                })
                                items.addAll(
                                    contentBlockItemsFactory.createCarousel(
                                        listing = search.content.products,
                                        deeplink = search.content.deeplink,
                                        lastCellTitle = search.content.lastCellTitle ?: "",
                                        deeplinkListener = { deeplink, bundle -> sendDeeplink(deeplink, bundle) },
                                        productListener = { product ->
                                            emit(
                                                SearchProductsFragmentDirections
                                                    .actionSearchProductsFragmentToProductDetailsFragment(product.id.toString())
                                            )
                                        },
                                        favoritesListener = { item -> item.onFavoriteClick() }
                                    )
                                )
                                items.add(VerticalSpaceItem(16))
                            }
                        }
                    }
                }
                is SearchProductData.ProductStringHints -> {
                    // The string hints go into one section, built by the factory from the hint
                    // list.
                    items.add(ProductStringHintsSection(SearchProductsItemsFactory.createSearchHintProductStringItems(model.hints)))
                }
                is SearchProductData.RecentlyViewedProducts -> {
                    // Every recently viewed product becomes its own item inside one section, even
                    // when the list is empty.
                    items.add(RecentlyViewedProductsSection(model.products.map { RecentlyViewedProductItem(it) }))
                }
                is SearchProductData.NotFoundRecentlyViewedProducts -> {
                    // No section without products (createNotFoundItems falls back to an empty list)
                    if (model.products.isNotEmpty()) {
                        items.add(RecentlyViewedProductsSection(model.products.map { RecentlyViewedProductItem(it) }))
                    }
                }
                else -> {}
            }
        }
        return items
    }

    /**
     * An optimistic favourite toggle: the flag flips and the cell redraws at once, before the
     * server call. changeUserFavoriteProductUseCase gets the product id converted with toInt().
     */
    private fun BaseProductsLightItem.onFavoriteClick() {
        product.inFavorites = !product.inFavorites
        bindHolder()
        // Only a Failure result undoes the flip. A success leaves the optimistic state as it is,
        // and delayedRetry may retry the call before a result arrives.
        launchInVMScope {
            changeUserFavoriteProductUseCase(product.id.toInt(), product.inFavorites)
                .delayedRetry()
                .collect { result ->
                    // Roll the toggle back when the server did not accept it
                    if (result is Result.Failure<*>) {
                        product.inFavorites = !product.inFavorites
                        bindHolder()
                    }
                }
        }
    }

    /**
     * Empty, so the base class gets no local models to show without a query.
     */
    override fun getAllModels(): List<SearchProductData> {
        return emptyList()
    }

    /**
     * Repeated identical text does nothing. Example: "ab" then "ab" is ignored, "ab " triggers a
     * search, and "  " stores "  " and reloads the initial data.
     */
    override fun onQueryChanged(q: CharSequence?) {
        // A null q compares as null against a String, so it always passes this check and reloads
        // the initial data, even when the query is already "".
        if (q?.toString() != query) {
            query = q?.toString() ?: ""

            if (q == null || q.isBlank()) {
                loadInitialData()
            } else {
                launchInVMScope {
                    processQuery(q)
                }
            }
        }
    }

    /**
     * Takes the search page only when there are models and the query is not exactly "test".
     * Otherwise it builds the not-found models and loads the empty-search blocks with them.
     */
    override fun processQueryResult(models: List<SearchProductData>, query: String) {
        if (models.isNotEmpty() && "test" != query) {
            loadHomePage(models, query)
        } else {
            loadEmptyHomePage(createNotFoundItems(query), query)
        }
    }

    /**
     * Shows loading, then hands the hint models and this view model to HomePageCollector along
     * with the content blocks for the query.
     */
    private fun loadHomePage(items: List<SearchProductData>, query: String) {
        launchInVMScope {
            showLoading()
            val params = GetSearchContentBlocksUseCase.Companion.Params(ContentBlocksType.Search, query)
            getSearchContentBlocksUseCase(params).collect(HomePageCollector(this@SearchProductsViewModel, this@SearchProductsViewModel, items))
        }
    }

    /**
     * Mirrors loadHomePage, but uses the EmptySearch block type and EmptyHomePageCollector. The
     * models passed in are the not-found title and recently viewed models.
     */
    private fun loadEmptyHomePage(items: List<SearchProductData>, query: String) {
        launchInVMScope {
            showLoading()
            val params = GetEmptySearchContentBlocksUseCase.Companion.Params(ContentBlocksType.EmptySearch, query)
            getEmptySearchContentBlocksUseCase(params).collect(EmptyHomePageCollector(this@SearchProductsViewModel, this@SearchProductsViewModel, items))
        }
    }

    /**
     * A blank query from the keyboard action is ignored, so no navigation with an empty search
     * happens.
     */
    override fun onSearchActionClick(query: String) {
        if (query.isNotBlank()) {
            navigateToSearchResults(query)
        }
    }

    /**
     * The click handler given to the predictive hint items. Group types not listed here are
     * ignored.
     */
    fun onItemClicked(item: Group) {
        when (item) {
            is SearchSectionHeaderItem    -> processHeaderSectionClick(item)
            is SeeAllItem                 -> processSeeAllItemClick(item)
            is PredictiveHintItem         -> processPredictiveHintClick(item)
            is ProductStringHintItem      -> processProductStringHintClick(item)
            is SeeAllResultsHintItem      -> processSeeAllResultsHintItem()
            is RecentlyWatchedSeeAllItem  -> processRecentlyWatchedSeeAllItem()
            is RecentlyViewedProductItem  -> processViewedProductItem(item.product.id)
        }
    }

    /**
     * Runs at init and after every blank or null query. Page 1 of the popular compilation is
     * fetched with delayedRetry, and its results go to InitialDataSuccessCollector.
     */
    private fun loadInitialData() {
        launchInVMScope {
            showLoading()
            // The popular listing is kept so the see-all clicks have a bundle to pass on, and replaces
            // the whole list with the popular carousel.
            loadPopularCompilationProductListUseCase(1)
                .delayedRetry()
                .collect(InitialDataSuccessCollector(this@SearchProductsViewModel, this@SearchProductsViewModel))
        }
    }

    /**
     * Headers without a titleId are ignored. Of the titled ones, only the recently viewed and
     * popular titles navigate, and both open recentlyViewedProductsListing under a category named
     * after the header text.
     */
    private fun processHeaderSectionClick(header: SearchSectionHeaderItem) {
        val titleRes = header.titleId ?: return
        when (titleRes) {
            R.string.recently_viewed_title, R.string.popular_products_short -> {
                val titleHeader = getString(titleRes as Int)
                val category = CategoryDom.named(titleHeader)
                val listing = recentlyViewedProductsListing ?: return
                launchInVMScope {
                    _keyboardMutableFlow.emit(KeyboardEvent.HideKeyboard)
                    emit(
                        SearchProductsFragmentDirections.actionSearchProductsFragmentToProductsListFragment(
                            category = category,
                            historyListing = listing,
                            itemListName = "Category"
                        )
                    )
                }
            }
        }
    }

    /**
     * Both see-all titles open popularCompilationProductsListing; only the category name differs
     * between them. The inner else yields "", but it cannot be reached because of the outer match.
     */
    private fun processSeeAllItemClick(item: SeeAllItem) {
        when (item.titleId) {
            R.string.see_all_popular_products,
            R.string.see_all_recent_products -> {
                val categoryName = when (item.titleId) {
                    R.string.see_all_popular_products -> getString(R.string.popular_products_short)
                    R.string.see_all_recent_products -> getString(R.string.recently_viewed_title)
                    else -> ""
                }
                val category = CategoryDom.named(categoryName)
                val listing = popularCompilationProductsListing ?: return
                launchInVMScope {
                    _keyboardMutableFlow.emit(KeyboardEvent.HideKeyboard)
                    emit(
                        SearchProductsFragmentDirections.actionSearchProductsFragmentToProductsListFragment(
                            category = category,
                            historyListing = listing,
                            itemListName = "Category"
                        )
                    )
                }
            }
        }
    }

    /**
     * Names the category after the recently viewed title but passes
     * popularCompilationProductsListing as the history, and does nothing while that listing is
     * null.
     */
    private fun processRecentlyWatchedSeeAllItem() {
        val categoryName = getString(R.string.recently_viewed_title)
        val category = CategoryDom.named(categoryName)
        val listing = popularCompilationProductsListing ?: return
        launchInVMScope {
            _keyboardMutableFlow.emit(KeyboardEvent.HideKeyboard)
            emit(
                SearchProductsFragmentDirections.actionSearchProductsFragmentToProductsListFragment(
                    category = category,
                    historyListing = listing,
                    itemListName = "Category"
                )
            )
        }
    }

    /**
     * Navigates by itemId alone, yet still does nothing while popularCompilationProductsListing is
     * null.
     */
    private fun processViewedProductItem(itemId: Long) {
        popularCompilationProductsListing ?: return
        launchInVMScope {
            _keyboardMutableFlow.emit(KeyboardEvent.HideKeyboard)
            emit(SearchProductsFragmentDirections.actionSearchProductsFragmentToProductDetailsFragment(itemId.toString()))
        }
    }

    /**
     * Searches for the text last stored by onQueryChanged, not for any text carried by the item.
     */
    private fun processSeeAllResultsHintItem() {
        navigateToSearchResults(query)
    }

    /**
     * Only pushes the prediction into queryFlow for a collector, presumably the screen's input, to
     * pick up; nothing is searched here directly.
     */
    private fun processPredictiveHintClick(item: PredictiveHintItem) {
        launchInVMScope {
            _queryFlow.emit(item.prediction)
        }
    }

    /**
     * Emits the title to queryFlow first, then starts a separate coroutine that opens the results.
     * The emit suspends until current collectors take the value.
     */
    private fun processProductStringHintClick(item: ProductStringHintItem) {
        launchInVMScope {
            _queryFlow.emit(item.title)
            navigateToSearchResults(item.title)
        }
    }

    /**
     * Builds the model order that createItemsFromModels renders: predictive hints, then the
     * see-all-results hint with the string hints, then product hints. Example: 2 predictions, no
     * string hints and 5 products gives [PredictiveHints, ProductHints(5)].
     */
    fun createSearchHintsProductData(model: SearchHintsDom?): List<SearchProductData> {
        // A null hints model gives an empty list, which processQueryResult treats as no results.
        if (model == null) return emptyList()
        val data = mutableListOf<SearchProductData>()
        if (model.predictiveHints.isNotEmpty()) {
            data.add(SearchProductData.PredictiveHints(model.predictiveHints))
        }
        // The see-all-results entry appears only together with string hints, never on its own.
        if (model.productHints.isNotEmpty()) {
            data.add(SearchProductData.SeeAllResultsHint)
            data.add(SearchProductData.ProductStringHints(model.productHints))
        }
        if (model.products.isNotEmpty()) {
            data.add(SearchProductData.ProductHints(model.products))
        }
        return data
    }

    /**
     * Always two models, the title with the query and then the recently viewed block. The block
     * renders only when the held listing has products.
     */
    private fun createNotFoundItems(query: String): List<SearchProductData> {
        val data: MutableList<SearchProductData> = ArrayList()
        data.add(SearchProductData.NotFoundTitle(query))
        // Falls back to an empty list when no listing is held; an empty list adds no recently
        // viewed section.
        val lastViewedItems = recentlyViewedProductsListing?.products ?: emptyList()
        data.add(SearchProductData.NotFoundRecentlyViewedProducts(lastViewedItems))
        return data
    }

    /**
     * Hides the keyboard, then opens the product list for the query under a fixed category name,
     * tagged "Search" rather than the "Category" tag used by the other list navigations.
     */
    private fun navigateToSearchResults(query: String) {
        launchInVMScope {
            val category = CategoryDom.named("Результаты")
            _keyboardMutableFlow.emit(KeyboardEvent.HideKeyboard)
            emit(
                SearchProductsFragmentDirections.actionSearchProductsFragmentToProductsListFragment(
                    category = category,
                    searchQuery = query,
                    itemListName = "Search"
                )
            )
        }
    }
}
