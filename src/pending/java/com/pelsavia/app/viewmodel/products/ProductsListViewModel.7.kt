package com.pelsavia.app.viewmodel.products

import androidx.lifecycle.MutableLiveData
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.home.CatalogBannerDom
import com.pelsavia.app.models.home.content.BrandRecommendationsContentDom
import com.pelsavia.app.models.home.content.HitsCategoryContentDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory
import com.pelsavia.app.utils.items.factory.ProductsListingItemsFactory
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.order.items.ImageItem
import com.pelsavia.app.view.order.items.TitleTypeOne
import com.pelsavia.app.view.order.items.TitleTypeThree
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.app.view.products.list.ProductsListFragmentDirections
import com.pelsavia.app.view.products.list.items.LoadingItem
import com.pelsavia.app.view.products.list.items.NeedLoginItem
import com.pelsavia.app.view.products.list.items.NoFavoriteProductItem
import com.pelsavia.app.viewmodel.home.item.CatalogBannerItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

class ProductsListViewModel(
    private val args: ProductsListFragmentArgs,
    internal val sendRetailRocketEventUseCase: SendRetailRocketEventUseCase,
    internal val userInteractor: UserInteractor,
    private val contentBlockItemsFactory: ContentBlockItemsFactory,
    internal val lgAnalytics: LgAnalytics
) : BaseViewModel() {

    internal val isFavorite: Boolean = args.isFavorite

    private val searchQuery: String? = args.searchQuery

    internal val contentBlocks = mutableListOf<HomeContentDom>()

    /**
     * Both branches of processListing read this to build the filter row and the product items. It
     * must be assigned before the first listing is processed, or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var currentViewType: ProductListingViewType

    private val _productsMutableFlow = MutableSharedFlow<List<ProductLightDom>>()

    internal val _titleMutableFlow = MutableStateFlow("")

    private var brandRecommendations: List<BrandRecommendationsContentDom>? =
        null

    private var isHeaderImage = false
    private var isLastPage = false

    internal var catalogBanner: CatalogBannerDom? = null
    private var categoryRecommendations: List<HitsCategoryContentDom>? = null

    private val _recyclerViewMarginFlow = MutableLiveData<Boolean>()

    private var items: List<Group> = emptyList()

    companion object {
        // This lives in the companion object, so it is shared by every instance in the process.
        // Dismissing the login prompt in one list hides it in all of them until something sets it
        // again.
        var isNeedShowAuthForm = false
    }

    /**
     * Builds the groups shown for the favourites screen or for a catalog listing
     * and starts the related title, margin and toolbar updates.
     */
    private fun processListing(listing: CatalogListingDom):
        List<Group> {
        val items = mutableListOf<Group>()
        if (isFavorite) {
            contentBlocks.forEach { content ->
                if (content is ProductContentDom) {
                    // Analytics fire for every product block each time the favourites list is
                    // rebuilt, not just once per screen.
                    lgAnalytics.showingListingScreen(
                        content.content.productLightResponses,
                        "Favourites"
                    )
                    // Only these two content types map to a recommendation event. Any other type
                    // yields an empty string, which the check below uses to skip sending.
                    val method =
                        when (content.content.type) {
                            "popular" ->
                                "FAVOURITES_POPULAR"
                            "favorites_alternatives" ->
                                "FAVORITES_ALTERNATIVES"
                            else -> ""
                        }
                    if (method.isNotEmpty()) {
                        // Each matching block gets its own coroutine in the view model scope. The
                        // flow is collected only to run it, and its values are discarded.
                        launchInVMScope {
                            sendRetailRocketEventUseCase
                                .invoke(method, "viewRecommendation")
                                .collect()
                        }
                    }
                }
            }
            if (listing.products.isNotEmpty()) {
                launchInVMScope {
                    // postValue is used because this runs inside a coroutine that may not be on
                    // the main thread.
                    _recyclerViewMarginFlow.postValue(true)
                }
                if (listing.tags.isNotEmpty()) {
                    items.add(
                        ProductsListingItemsFactory.createTagsItem(
                            tagsList = listing.tags,
                            onTagClicked = ::onTagClicked
                        )
                    )
                }
                items.add(
                    ProductsListingItemsFactory.createFiltersAndSortItem(
                        productListingViewType = currentViewType,
                        filters =
                            createFiltersForFilterAndSort(listing),
                        isTagsNotEmpty = listing.tags.isNotEmpty(),
                        chosenSorting =
                            listing.availableSortings?.firstOrNull {
                                // This takes the first sorting flagged as chosen. The result is
                                // null when none is chosen or no sortings are available.
                                it.chosen
                            },
                        ::onViewTypeChanged,
                        ::openFilters,
                        ::openSorting,
                        ::onSortingSelected,
                        ::onFilterRemoved,
                        showProductPrice = {
                            launchInVMScope {
                                // When catalogListing is null, this does nothing. Otherwise the
                                // listing's filters are applied first, and then the stored filter
                                // for its permalink is removed.
                                args.catalogListing?.let {
                                    setProductFiltersCollection(it.filters)
                                    removeFilterFromDb(it.permalink)
                                }
                            }
                        }
                    )
                )
                // The login prompt appears only while the shared flag is set and the user is a
                // guest.
                if (isNeedShowAuthForm && !userInteractor.isAuthUser()) {
                    items.add(
                        NeedLoginItem(
                            {
                                // The flag is cleared before the adapter update is requested. The
                                // rebuilt list then no longer meets the prompt's condition and
                                // drops the row.
                                isNeedShowAuthForm = false
                                emitUpdateAdapterFlow(true)
                            },
                            {
                                emit(
                                    ProductsListFragmentDirections
                                        .actionProductsListFragmentToNavAuthoFlowGraph(),
                                )
                            }
                        )
                    )
                }
                items.addAll(
                    ProductsListingItemsFactory
                        .createProductWithFactoidsLightItems(
                            products = listing.products,
                            factoids = listing.factoids,
                            productListingViewType = currentViewType,
                            contentBlockItemsFactory =
                                contentBlockItemsFactory,
                            addSubscription = ::addSubscription,
                            removeSubscription = ::removeSubscription,
                            isAuthUser = true,
                            isShowFavoriteButton = true,
                            removeFavoriteProduct = ::removeFavoriteProduct,
                            pinchToZoomCounter =
                                userInteractor.getPinchTutorialShownTimes(),
                            validateDiscount = { viewType ->
                                updateAnimationCount(viewType)
                            }
                        )
                )
            } else {
                // For an empty favourites list, a 70-unit spacer is followed by the empty-state
                // row. That row's action opens the auth flow.
                items.add(VerticalSpaceItem(70))
                items.add(
                    NoFavoriteProductItem(
                        isAuthUser = userInteractor.isAuthUser()
                    ) {
                        emit(
                            ProductsListFragmentDirections
                                .actionProductsListFragmentToNavAuthoFlowGraph()
                        )
                    }
                )
            }

            // This condition reduces to "products are not empty or the user is signed in". Only a
            // guest with an empty favourites list skips the loading row and the recommendation
            // section.
            if ((!userInteractor.isAuthUser() &&
                    listing.products.isNotEmpty()) ||
                (userInteractor.isAuthUser() &&
                    listing.products.isNotEmpty()) ||
                (userInteractor.isAuthUser() && listing.products.isEmpty())
            ) {
                // A loading row is appended only while isLastPage is false.
                if (!isLastPage) {
                    items.add(LoadingItem())
                }

                // History listings get no recommendation section. A null result from the builder
                // adds nothing.
                if (args.historyListing == null) {
                    addFavoriteRecommendationSection()?.let { items.add(it) }
                }
            }

            // In favourites, content blocks are added only when there are products. The catalog
            // branch below adds them whether or not the listing is empty.
            if (contentBlocks.isNotEmpty() && listing.products.isNotEmpty()) {
                items.addAll(
                    contentBlockItemsFactory.createItemsFromBlocks(
                        blocks = contentBlocks.toList(),
                        null,
                        addProductToCart = ::addProductToCart,
                        deleteProductFromCart = ::deleteProductFromCart,
                        goToCategories = ::goToCategories,
                        goToProduct = ::goToProduct,
                        removeSubscription = ::removeSubscription,
                        addFavoriteProduct = ::addFavoriteProduct,
                        removeFavoriteProduct = ::removeFavoriteProduct,
                        showNoStockSubscribeDialog = { productName ->
                            launchInVMScope {
                                noStockSubscribeDialog
                                    .createDialogDataFlow(productName)
                                    .collect {
                                        emit(
                                            ProductsListFragmentDirections
                                                .actionProductsListFragmentToNoStockSubscribeDialogFragment(
                                                    it
                                                )
                                        )
                                    }
                            }
                        }
                    )
                )
            }
            // The trailing section is likewise skipped for history listings and omitted when the
            // builder returns null.
            if (args.historyListing == null) {
                addSection()?.let { items.add(it) }
            }
            // The built list is kept on the view model as well as returned. Each call replaces the
            // previous list rather than appending to it.
            this.items = items
            return items
        } else {
            launchInVMScope {
                // In the catalog branch, the raw products are emitted on every call, separately
                // from the built items.
                _productsMutableFlow.emit(listing.products)
            }
            // The title is pushed for every catalog listing, even an empty one. With a header
            // image and a non-empty title, it is pushed again alongside the title row.
            launchMain { _titleMutableFlow.emit(listing.title) }

            if (searchQuery != null) {
                launchInVMScope {
                    _recyclerViewMarginFlow.postValue(true)
                }
                // The search field is padded by 8 units above and below.
                items.add(VerticalSpaceItem(8))
                items.add(
                    ProductsListingItemsFactory.createSearchResultFieldItem(
                        searchQuery = searchQuery,
                        searchCancel = ::cancelSearch
                    )
                )
                items.add(VerticalSpaceItem(8))
            }
            // Without a header image, the toolbar stays visible. The top margin is turned on here
            // only when the search branch has not already done so.
            if (listing.thumbnail.x1.isNullOrEmpty()) {
                if (searchQuery == null) {
                    launchInVMScope {
                        _recyclerViewMarginFlow.postValue(true)
                    }
                }
                emitToolbarVisibilityUpdates(true)
            } else {
                // With a header image, the margin is turned off and the toolbar hidden, so the
                // image sits at the top of the list.
                launchInVMScope {
                        _recyclerViewMarginFlow.postValue(false)
                    }
                emitToolbarVisibilityUpdates(false)
                // x1 is non-null in this branch because the null-or-empty check above failed.
                items.add(ImageItem(listing.thumbnail.x1!!))
                items.add(VerticalSpaceItem(16))
                // Once a header image has been shown, this is set to true and is never reset to
                // false here.
                isHeaderImage = true

                if (listing.title.isNotEmpty()) {
                    launchMain { _titleMutableFlow.emit(listing.title) }
                    items.add(TitleTypeOne(listing.title))
                }
                if (listing.subtitle.isNotEmpty()) {
                    items.add(TitleTypeThree(listing.subtitle))
                }
            }
            if (listing.tags.isNotEmpty()) {
                items.add(
                    ProductsListingItemsFactory.createTagsItem(
                        tagsList = listing.tags,
                        onTagClicked = ::onTagClicked
                    )
                )
            }
            items.add(
                ProductsListingItemsFactory.createFiltersAndSortItem(
                    productListingViewType = currentViewType,
                    filters = createFiltersForFilterAndSort(listing),
                    isTagsNotEmpty = listing.tags.isNotEmpty(),
                    chosenSorting =
                        listing.availableSortings?.firstOrNull { it.chosen },
                    ::onViewTypeChanged,
                    ::openFilters,
                    ::openSorting,
                    ::onSortingSelected,
                    ::onFilterRemoved,
                    showProductPrice = {
                        launchInVMScope {
                            args.catalogListing?.let {
                                setProductFiltersCollection(
                                    it.filters
                                )
                                removeFilterFromDb(it.permalink)
                            }
                        }
                    }
                )
            )
            // A banner row is placed between the filter row and the products, only when a catalog
            // banner is set.
            catalogBanner?.let { catalog ->
                items.add(
                    CatalogBannerItem(
                        catalogBanner = catalog,
                        goToBannerLink = { openCatalogBanner(it) }
                    )
                )
            }

            items.addAll(
                ProductsListingItemsFactory.createProductWithFactoidsLightItems(
                    products = listing.products,
                    factoids = listing.factoids,
                    productListingViewType = currentViewType,
                    contentBlockItemsFactory = contentBlockItemsFactory,
                    addSubscription = ::addSubscription,
                    removeSubscription = ::removeSubscription,
                    isFavorite = false,
                    isAuthUser = true,
                    isShowFavoriteButton = true,
                    pinchToZoomCounter =
                        userInteractor.getPinchTutorialShownTimes(),
                    validateDiscount = { viewType ->
                        updateAnimationCount(viewType)
                    },
                    brandRecommendations = brandRecommendations,
                    categoryHitsRecommendations = categoryRecommendations,
                    goToCatalog = { deeplink, _ ->
                        openCatalogBanner(deeplink)
                    }
                )
            )
            // The catalog list gets a loading row under the same rule as favourites: only while
            // more pages remain.
            if (!isLastPage) {
                items.add(LoadingItem())
            }

            if (contentBlocks.isNotEmpty()) {
                items.addAll(
                    contentBlockItemsFactory.createItemsFromBlocks(
                        blocks = contentBlocks.toList(),
                        null,
                        addProductToCart = ::addProductToCart,
                        deleteProductFromCart = ::deleteProductFromCart,
                        goToCategories = ::goToCategories,
                        goToProduct = ::goToProduct,
                        removeSubscription = ::removeSubscription,
                        addFavoriteProduct = ::addFavoriteProduct,
                        removeFavoriteProduct = ::removeFavoriteProduct,
                        showNoStockSubscribeDialog = { productName ->
                            launchInVMScope {
                                noStockSubscribeDialog
                                    .createDialogDataFlow(productName)
                                    .collect {
                                        emit(
                                            ProductsListFragmentDirections
                                                .actionProductsListFragmentToNoStockSubscribeDialogFragment(
                                                    it
                                                )
                                        )
                                    }
                            }
                        }
                    )
                )
            }
            this.items = items
            return items
        }
    }
}
