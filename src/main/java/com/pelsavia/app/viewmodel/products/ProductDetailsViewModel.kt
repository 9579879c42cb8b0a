/*
 * Loads one product by the id in the navigation arguments and turns it into a list of Groupie
 * items: a header, a size and cart container, characteristics and spacers. The list goes out
 * through a replaying shared flow, and a second, longer list follows when content blocks arrive.
 * Each ProductDom size carries a checked flag that several methods change in place, and the
 * size-picker, height-picker, availability-check and add-to-cart paths all read it. Screen state
 * goes out through StateFlows, SharedFlows and LiveData, and navigation goes through emitted
 * directions and deeplinks. Loading starts in init, and the view calls fragmentLoaded to start
 * size tracking and push the visibility state.
 */
package com.pelsavia.app.viewmodel.products

import android.content.Context
import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import by.kirich1409.result.Result
import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase
import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.cart.AddToCartUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadProductSizeAvailabilityUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadProductUseCase
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase
import com.pelsavia.app.domain.usecases.home.GetProductContentBlocksUseCase
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.LookItemDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.models.size_product.ProductHeightArgsDom
import com.pelsavia.app.models.size_product.ProductSizeArgsDom
import com.pelsavia.app.repositories.user.IUserRepository
import com.pelsavia.app.services.RemoteConfigServiceFacade
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory
import com.pelsavia.app.utils.items.factory.ProductsListingItemsFactory
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.order.items.TitleTypeOne
import com.pelsavia.app.view.products.details.ProductDetailsFragmentArgs
import com.pelsavia.app.view.products.details.ProductDetailsFragmentDirections
import com.pelsavia.app.view.products.details.items.ActionButtonItemListener
import com.pelsavia.app.view.products.details.items.CharacteristicItemContainer
import com.pelsavia.app.view.products.details.items.DeliveryInfoItem
import com.pelsavia.app.view.products.details.items.DividerItem
import com.pelsavia.app.view.products.details.items.FactoidItemContainer
import com.pelsavia.app.view.products.details.items.HeaderItem
import com.pelsavia.app.view.products.details.items.RecommendationItemContainer
import com.pelsavia.app.view.products.details.items.SizeCheckListener
import com.pelsavia.app.view.products.details.items.SizeItemContainerNew
import com.pelsavia.app.view.products.list.ProductsListFragmentDirections
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.view.products.list.items.product.GridRelatedProductItem
import com.pelsavia.app.view.search.items.PopularProductsItem
import com.pelsavia.app.view.search.items.SearchSectionHeaderItem
import com.pelsavia.app.view.search.items.SimilarSeeAllItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Created through AssistedFactory, so the fragment arguments with the item id are supplied when
 * the model is created, while the use cases and analytics are injected. The collector and
 * reference objects built below receive this instance, and several members are internal.
 */
class ProductDetailsViewModel @AssistedInject constructor(
    @Assisted internal val arguments: ProductDetailsFragmentArgs,
    private val loadProductUseCase: LoadProductUseCase,
    internal val sendRetailRocketEventUseCase: SendRetailRocketEventUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val loadProductSizeAvailabilityUseCase: LoadProductSizeAvailabilityUseCase,
    private val getContentBlocksUseCase: GetContentBlocksUseCase,
    private val getProductContentBlocksUseCase: GetProductContentBlocksUseCase,
    internal val changeUserFavoriteProductUseCase: ChangeUserFavoriteProductUseCase,
    private val userRepo: IUserRepository,
    internal val contentBlockItemsFactory: ContentBlockItemsFactory,
    internal val lgAnalytics: LgAnalytics,
    internal val afAnalytics: AFAnalytics
) : BaseViewModel() {

    companion object {
        /**
         * Wraps the assisted factory for ViewModelProvider. create ignores modelClass and always
         * returns a ProductDetailsViewModel, so the cast only holds when this class is the one
         * requested.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: ProductDetailsFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(args) as T
        }

        /**
         * Key in the params map that addItemToCart builds when a height was chosen, next to
         * SIZE_ID.
         */
        const val HEIGHT_ID = "height_id"
        const val SIZE_ID = "size_id"
        /**
         * Index of the HeaderItem in itemList. Both branches of getItemList add the header first,
         * and shareItem reads it at this index.
         */
        const val HEADER_ITEM_POSITION = 0
        /**
         * Both branches of getItemList add the SizeItemContainerNew right after the header, so it
         * sits at index 1.
         */
        const val SIZE_ITEM_CONTAINER_POSITION = 1
        const val ACTION_BUTTONS_ITEM_POSITION = 4
        const val DEFAULT_VALUE = "-1"

        const val NO_EXIST_SIZE_ID = -1

        /**
         * A "categories" recommendation with more categories than this becomes a tags item, and
         * one with fewer or equal becomes a RecommendationItemContainer. For example, 4 categories
         * give tags and 3 give the container.
         */
        const val MAX_COUNT_VERTICAL_TAG = 3
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: ProductDetailsFragmentArgs): ProductDetailsViewModel
    }

    /**
     * Holds the SizeItemContainerNew from the latest render. It stays null until getItemList first
     * runs, so showProgressInActionButton does nothing before then.
     */
    internal var listenerAddToCart: ActionButtonItemListener? = null
    /**
     * Holds the same container as listenerAddToCart. updateSelectedSize uses it to mark the chosen
     * size in the view.
     */
    private var sizeCheckListener: SizeCheckListener? = null
    /**
     * Reassigned on every render. resetSizes and the onSizeSelected callbacks check isInitialized
     * because they can run before the first product is rendered.
     */
    internal lateinit var characteristicItemContainer: CharacteristicItemContainer
    /**
     * True from the start of a load until processResult has emitted the item list, or until
     * loadPage catches a failure.
     */
    internal val _showLoadingOverlay = MutableStateFlow(false)
    val showLoadingOverlay: Flow<Boolean> get() = _showLoadingOverlay

    /**
     * Loading begins when the model is constructed, before any view collects. The replaying and
     * state holders below keep the result for collectors that arrive later.
     */
    init {
        loadPage()
    }

    /**
     * Collects the product flow with delayed retries into LoadPageSuccessCollector. If the flow
     * throws, it turns off the overlay and loader and emits the message under the error title, but
     * only when the message is non-null. It then calls loadPage again, which starts a fresh load
     * in a new coroutine.
     */
    fun loadPage() {
        launchInVMScope {
            showLoading()
            _showLoadingOverlay.emit(true)
            try {
                loadProductUseCase(arguments.itemId)
                    .delayedRetry()
                    .collect(LoadPageSuccessCollector(this@ProductDetailsViewModel, this@ProductDetailsViewModel))
            } catch (e: Exception) {
                _showLoadingOverlay.emit(false)
                hideLoading()
                e.message?.let { message -> emitParseError(getString(R.string.error), message) }
                loadPage()
            }
        }
    }

    /**
     * Starts false, so the first reloadProduct call loads nothing and only sets the flag. The
     * initial load from init already covers that moment, and later calls reload.
     */
    private var allowReload: Boolean = false
    /**
     * Uses the same retrying product flow as loadPage, but sends results to a different collector
     * and has no catch block.
     */
    fun reloadProduct() {
        if (allowReload) {
            launchInVMScope {
                showLoading()
                _showLoadingOverlay.emit(true)
                loadProductUseCase(arguments.itemId)
                    .delayedRetry()
                    .collect(ProductDetailsViewModelReloadProductCollector(this@ProductDetailsViewModel, this@ProductDetailsViewModel))
            }
        }
        allowReload = true
    }

    /**
     * The product currently on screen. renderData replaces it, and the favorite updates replace it
     * with a copy. The checked flags of its sizes are changed in place by updateSelectedSize,
     * collectSizeSelectedEvent and the picker flows.
     */
    internal var product: ProductDom = ProductDom.empty()
    /**
     * Set from each loaded result before rendering. It is posted to updateCartCountFlow and passed
     * into SizeItemContainerNew.
     */
    internal var itemsCountInCart: Int = 0
    /**
     * With replay 1, a collector that subscribes after an emission still gets the latest page
     * list. selectPositionSlider relies on this.
     */
    internal val _productMutableFlow = MutableSharedFlow<List<Group>>(replay = 1)
    val productFlow: Flow<List<Group>> get() = _productMutableFlow
    /**
     * The product items from the latest render, without the content-block items. shareItem and
     * resetSizes read it.
     */
    internal var itemList: MutableList<Item<out GroupieViewHolder>> = ArrayList()
    private var contentItemList: MutableList<Item<out GroupieViewHolder>> = ArrayList()
    /**
     * Holds the first image and the "name brand" text. It keeps the empty image and "" when a
     * loaded product has no images.
     */
    private val _productInfoFlow =
        MutableStateFlow(ViewEvent.Data(Pair(ImageDom.empty(), "")))
    val productInfoFlow: Flow<ViewEvent.Data<Pair<ImageDom, String>>> get() = _productInfoFlow
    /**
     * The last size picked in the size container. collectSizeSelectedEvent copies this choice into
     * the checked flags of product.sizes.
     */
    internal val _productSizeSelectedFlow =
        MutableStateFlow(ViewEvent.Data(ProductSizeDom.empty()))
    val productSizeSelectedFlow: Flow<ViewEvent.Data<ProductSizeDom>> get() = _productSizeSelectedFlow
    /**
     * Pair of (visible, enabled) for the action buttons. It starts as (false, false).
     */
    private val _productIsActionsVisibleFlow =
        MutableStateFlow(ViewEvent.Data(Pair(false, false)))
    val productIsActionsVisibleFlow: Flow<ViewEvent.Data<Pair<Boolean, Boolean>>> get() = _productIsActionsVisibleFlow
    /**
     * Pair of (visible, needAnimation) for the toolbar.
     */
    private val _productIsToolbarVisibleFlow =
        MutableStateFlow(ViewEvent.Data(Pair(false, false)))
    val productIsToolbarVisibleFlow: Flow<ViewEvent.Data<Pair<Boolean, Boolean>>> get() = _productIsToolbarVisibleFlow
    /**
     * Pair of (inFavorites, product id). It starts as (false, 0), before any product is loaded.
     */
    private val _productFavoriteUpdateFlow =
        MutableLiveData<ViewEvent.Data<Pair<Boolean, Int>>>(ViewEvent.Data(Pair(false, 0)))
    /**
     * Carries the list product whose favorite flag changed, for items in the content blocks. It
     * has no initial value.
     */
    private val _productFavoriteUpdateInAdditionalBlockFlow =
        MutableLiveData<ViewEvent.Data<ProductLightDom>>()
    val productFavoriteUpdateFlow: MutableLiveData<ViewEvent.Data<Pair<Boolean, Int>>> get() = _productFavoriteUpdateFlow
    val productFavoriteUpdateInAdditionalBlockFlow:
            LiveData<ViewEvent.Data<ProductLightDom>> get() = _productFavoriteUpdateInAdditionalBlockFlow
    /**
     * The last values reported by the view. The update methods compare against them so that
     * repeated calls with the same value emit nothing.
     */
    private var isToolbarVisible = false
    private var isActionsVisible = false
    private var isActionsEnable = false
    /**
     * Pair of (title, text). It has no replay and no buffer, so an error emitted while nothing
     * collects is dropped.
     */
    private val _parseErrorFlow = MutableSharedFlow<ViewEvent.Data<Pair<String, String>>>()
    val parseErrorFlow: Flow<ViewEvent.Data<Pair<String, String>>> get() = _parseErrorFlow

    /**
     * Each call launches one more size collector. It then re-sends the current toolbar state
     * without animation and the current action state, so a recreated view starts from them.
     */
    fun fragmentLoaded(){
        collectSizeSelectedEvent()
        emitToolbarVisibilityUpdates(false)
        emitActionsVisibilityUpdates()
    }

    /**
     * Emits only when visibility changes, and this path uses the animated variant.
     */
    fun updateToolbarVisibility(visible: Boolean) {
        if (isToolbarVisible != visible) {
            isToolbarVisible = visible
            emitToolbarVisibilityUpdates()
        }
    }

    /**
     * The enabled flag is stored only when visibility changes. For example, (true, false) followed
     * by (true, true) leaves isActionsEnable false and emits nothing.
     */
    fun updateActionsVisibility(visible: Boolean, isActionsEnable: Boolean) {
        if (this.isActionsVisible != visible) {
            this.isActionsVisible = visible
            this.isActionsEnable = isActionsEnable
            emitActionsVisibilityUpdates()
        }
    }

    private fun emitActionsVisibilityUpdates() {
        launchInVMScope {
            _productIsActionsVisibleFlow.emit(ViewEvent.Data(Pair(isActionsVisible, isActionsEnable)))
        }
    }

    /**
     * needAnimation defaults to true. Only fragmentLoaded passes false.
     */
    private fun emitToolbarVisibilityUpdates(needAnimation: Boolean = true) {
        launchInVMScope {
            _productIsToolbarVisibleFlow.emit(ViewEvent.Data(Pair(isToolbarVisible, needAnimation)))
        }
    }

    /**
     * Triple of (size id, product name, success). addItemToCart posts success, and clearAddToCart
     * restores this initial ("", "", false).
     */
    internal val _addToCartFlow = MutableLiveData<ViewEvent.Data<Triple<String, String, Boolean>>>(
        ViewEvent.Data(Triple("", "", false))
    )
    /**
     * Holds -1 until processResult posts the loaded cart count.
     */
    private val _updateCartCountFlow = MutableLiveData<ViewEvent.Data<Int>>(ViewEvent.Data(-1))
    val addToCartFlow: MutableLiveData<ViewEvent.Data<Triple<String, String, Boolean>>> get() = _addToCartFlow
    val updateCartCountFlow: MutableLiveData<ViewEvent.Data<Int>> get() = _updateCartCountFlow

    /**
     * Posts the cart count and builds the items. It then emits the header info, the item list and
     * the favorite state, and turns the overlay off. The page is therefore on screen before
     * content blocks are requested. The blocks come from a separate retrying flow, and only
     * successful results are handled.
     */
    internal fun processResult(result: ProductDom) {
        itemsCountInCart = result.itemsCountInCart
        launchMain { updateCartCountFlow.postValue(ViewEvent.Data(itemsCountInCart)) }
        launchInVMScope {
            val itemList = renderData(result)

            //Получение блока сопутствующих товаров
            val gender = result.gender.ifEmpty { null }
            val param = GetContentBlocksUseCase.Companion.Params(
                ContentBlocksType.Product, gender, result.id.toString()
            )

            // Guards first(), which would throw on an empty image list. Without images the info
            // flow keeps its previous value.
            if (result.images.isNotEmpty()) {
                _productInfoFlow.emit(ViewEvent.Data(Pair(result.images.first(), result.name + " " + result.brand.name)))
            }
            _productMutableFlow.emit(itemList)
            _productFavoriteUpdateFlow.postValue(
                ViewEvent.Data(Pair(result.inFavorites, result.id))
            )
            _showLoadingOverlay.emit(false)
            getContentBlocksUseCase(param)
                .delayedRetry()
                .collectSuccess { contentBlocks ->
                    blocks = contentBlocks
                    // The factory turns the blocks it knows into items; unknown kinds add nothing.
                    val nestedList = contentBlockItemsFactory.createItemsFromBlocks(
                        contentBlocks,
                        null,
                        OpenLooksReference(this@ProductDetailsViewModel),
                        SendDeeplinkReference(this@ProductDetailsViewModel),
                        OpenListingReference(this@ProductDetailsViewModel),
                        ProductClickReference(this@ProductDetailsViewModel),
                        FavoriteClickReference(this@ProductDetailsViewModel),
                        NewsClickReference(this@ProductDetailsViewModel),
                        NewsClickedReference(this@ProductDetailsViewModel),
                        LaunchAlertAction(this@ProductDetailsViewModel)
                    )

                    // With no block items the list emitted earlier stands. Otherwise the
                    // whole page is emitted again with the content items appended after the
                    // product items.
                    if (nestedList.isEmpty()) return@collectSuccess

                    // itemList here is the local list returned by renderData, which shadows the
                    // field. It is copied before the content items are appended.
                    val items: ArrayList<Group> = ArrayList(itemList)
                    items.addAll(nestedList)
                    _productMutableFlow.emit(items)
                }
        }
    }

    /**
     * onProductClick sends recommendation analytics only when this list is non-empty. It uses the
     * item's position here plus one as the index, which gives 0 for an item that is not in the
     * list.
     */
    internal var products = listOf<ProductLightDom>()
    /**
     * Replaced by each successful content-block result. onProductClick scans it for product
     * blocks.
     */
    internal var blocks: List<HomeContentDom> = ArrayList()

    /**
     * With no bundle, a new one carrying only the pop flag set to false is made. A given bundle is
     * changed in place and also receives the current product's gender. Setting the value and then
     * ("", null) right after delivers the deeplink to active observers once and leaves the empty
     * pair for later ones.
     */
    override fun sendDeeplink(deeplink: String, bundle: Bundle?) {
        val bundle = if (bundle == null) {
            bundleOf("need_to_pop_to_main" to false)
        } else {
            bundle.putBoolean("need_to_pop_to_main", false)
            bundle.putString("product_gender", product.gender)
            bundle
        }
        _openDeepLinkLiveData.value = Pair(deeplink, bundle)
        _openDeepLinkLiveData.value = Pair("", null)
    }

    internal fun newsClicked(newsId: String) {}
    internal fun onNewsClick() {}
    internal fun openLooks(look: LookItemDom) {}

    /**
     * Builds the category from its name only and labels the listing "Category".
     */
    internal fun openListing(categoryName: String) {
        emit(
            ProductDetailsFragmentDirections.actionProductDetailsFragmentToProductsListFragment(
                category = CategoryDom.named(categoryName),
                itemListName = "Category"
            )
        )
    }

    /**
     * For every ProductContentDom in blocks, "popular" and "alternatives" send a RetailRocket
     * "tapRecommendation" event with the item id, and other types send none. lgAnalytics gets one
     * click per product block whatever its type, so two product blocks log the click twice.
     * Navigation to this screen for the tapped id happens in every case.
     */
    internal fun onProductClick(item: ProductLightDom) {
        if (products.isNotEmpty()) {
            blocks.filterIsInstance(ProductContentDom::class.java).forEach { block ->
                val recommendationBlockId = when (block.content.type) {
                    "popular" -> "PRODUCT_POPULAR"
                    "alternatives" -> "PRODUCT_ALTERNATIVES"
                    else -> {""}
                }
                if (recommendationBlockId.isNotEmpty()) {
                    launchInVMScope {
                        sendRetailRocketEventUseCase(recommendationBlockId to item.id, "tapRecommendation").collect()
                    }
                }
                lgAnalytics.onProductClicked(
                    selectedProduct = item,
                    category = "Recommendations Product",
                    index = products.indexOf(item) + 1
                )
            }
        }
        emit(ProductDetailsFragmentDirections.actionProductDetailsFragmentSelf(itemId = item.id.toString()))
    }

    /**
     * Posts the new state and swaps product for a copy with the new flag. The swap runs on the
     * main thread, so later reads of product.inFavorites see the change.
     */
    internal fun emitProductFavoriteUpdate(productIsFavorite: Boolean, id: Int) {
        launchInVMScope {
            _productFavoriteUpdateFlow.postValue(
                ViewEvent.Data(Pair(productIsFavorite, id))
            )
            launchMain { product = product.copy(inFavorites = productIsFavorite) }
        }
    }

    internal fun emitParseError(errorTitle: String, errorText: String) {
        launchInVMScope {
            _parseErrorFlow.emit(ViewEvent.Data(Pair(errorTitle, errorText)))
        }
    }

    /**
     * Ids are compared as Long, and the main favorite state is posted only when the updated item
     * is the shown product. The content-block update is posted in every case.
     */
    internal fun emitProductFavoriteUpdate(updatedProduct: ProductLightDom) {
        launchInVMScope {
            if (product.id.toLong() == updatedProduct.id) {
                _productFavoriteUpdateFlow.postValue(
                    ViewEvent.Data(Pair(updatedProduct.inFavorites, updatedProduct.id.toInt()))
                )
            }
            _productFavoriteUpdateInAdditionalBlockFlow.postValue(ViewEvent.Data(updatedProduct))
        }
    }

    /**
     * Asks for the opposite of the item's current flag. The loader is hidden on every emitted
     * result, and only a Success emits a copy of the item with the flag flipped. The item object
     * itself is not changed.
     */
    internal fun onFavoriteClick(item: BaseProductsLightItem) {
        launchInVMScope {
            showLoading()
            changeUserFavoriteProductUseCase(
                item.product.id.toInt(),
                !item.product.inFavorites
            )
                .delayedRetry()
                .collect {
                    hideLoading()
                    if (it is Result.Success<*>) {
                        emitProductFavoriteUpdate(item.product.copy(inFavorites = !item.product.inFavorites))
                    }
                }
        }
    }

    /**
     * Same steps as onFavoriteClick, but run on Dispatchers.IO. This works because the favorite
     * updates use postValue.
     */
    fun onFavoriteProductClick(item: BaseProductsLightItem) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            changeUserFavoriteProductUseCase(
                item.product.id.toInt(),
                !item.product.inFavorites
            )
                .delayedRetry()
                .collect {
                    hideLoading()
                    if (it is Result.Success<*>) {
                        emitProductFavoriteUpdate(item.product.copy(inFavorites = !item.product.inFavorites))
                    }
                }
        }
    }

    /**
     * product is assigned before getItemList runs, because getItemList reads product.sizes to find
     * the checked insole.
     */
    private fun renderData(result: ProductDom): List<Group> {
        product = result
        // The recommendation sections are built here but are not part of the returned list
        val sections = ArrayList<Group>()
        result.recommendations.forEach { recommendation ->
            when (recommendation.type) {
                "products" -> {
                    // Tapping a related product reopens this screen with its id. The favorite
                    // button goes through onFavoriteClick.
                    val productItems = ArrayList<GridRelatedProductItem>()
                    recommendation.content.productLightResponses.forEach { productLight ->
                        val id = productLight.id.toInt()
                        productItems.add(
                            GridRelatedProductItem(
                                productLight,
                                onProductClick = {
                                    emit(ProductDetailsFragmentDirections.actionProductDetailsFragmentSelf(id.toString()))
                                },
                                onFavoriteProductClick = ::onFavoriteClick
                            )
                        )
                    }
                    // A non-empty lastCellTitle adds a see-all cell at the end and marks the
                    // section header with true. Otherwise only the product cells are shown.
                    if (recommendation.content.lastCellTitle != null && recommendation.content.lastCellTitle != "") {
                        val itemsWithSeeAll =
                            (productItems + SimilarSeeAllItem(recommendation.content.lastCellTitle!!)) as MutableList<GridRelatedProductItem>
                        sections.add(
                            Section(
                                SearchSectionHeaderItem(recommendation.content.name, true),
                                listOf(PopularProductsItem(itemsWithSeeAll))
                            )
                        )
                    } else {
                        sections.add(
                            Section(
                                SearchSectionHeaderItem(recommendation.content.name, false),
                                listOf(PopularProductsItem(productItems, null))
                            )
                        )
                    }
                    // Every "products" and "categories" section is followed by a 12-unit spacer
                    // section.
                    sections.add(Section(VerticalSpaceItem(12)))
                }
                "categories" -> {
                    if (recommendation.content.contentCategoryResponses.size > MAX_COUNT_VERTICAL_TAG) {
                        val categories = recommendation.content.contentCategoryResponses.map { CategoryDom.named(it.name) }
                        sections.add(
                            Section(
                                ProductsListingItemsFactory.createTagsItem(categories, recommendation.content.name) {
                                    emit(
                                        ProductsListFragmentDirections.actionProductsListFragmentSelf(
                                            it,
                                            itemListName = "Category"
                                        )
                                    )
                                }
                            )
                        )
                    } else {
                        // The category is built with id 0, the item's url and title, and a black
                        // title color.
                        sections.add(
                            Section(
                                RecommendationItemContainer(recommendation.content) {
                                    emit(
                                        ProductDetailsFragmentDirections.actionProductDetailsFragmentToProductsListFragment(
                                            category = CategoryDom(it.name, 0L, it.url, false, null, null, titleColor = Color.BLACK, title = it.title),
                                            itemListName = "Category"
                                        )
                                    )
                                }
                            )
                        )
                    }
                    sections.add(Section(VerticalSpaceItem(12)))
                }
            }
        }
        // itemList is a field, and each render replaces its contents. The caller
        // receives a copy, so later changes to itemList do not alter what was emitted.
        itemList.clear()
        itemList.addAll(getItemList(result))
        return itemList.toMutableList()
    }

    /**
     * all on an empty list returns true, so a product with no sizes takes the first branch, as if
     * every size were out of stock. The characteristics container is rebuilt on each call with the
     * insole of the checked size, or null when no size is checked.
     */
    private fun getItemList(result: ProductDom): List<Item<out GroupieViewHolder>> {
        val allSizesHidden = result.sizes.map { it.outOfStock }.all { it }
        characteristicItemContainer = CharacteristicItemContainer(
            result.characteristics,
            product.sizes.firstOrNull { it.checked }?.insole
        )
        return if (allSizesHidden) {
            // Out-of-stock layout: header, size container, spacer, characteristics, divider,
            // factoid, spacer. It has no delivery info, availability check or reservation button.
            ArrayList<Item<*>>().apply {
                // In the color row, position 0 is this product's own first image and related
                // products follow it. A tap at position it therefore opens relatedProducts[it -
                // 1], so position 2 opens relatedProducts[1].
                add(
                    HeaderItem(
                        sliderImages = result.images.map { it.x3.toString() },
                        chooseColorsUrls = listOf(if (result.images.isNotEmpty()) result.images[0].x1.orEmpty() else "") +
                                result.relatedProducts.map { it.thumbnail.x1.toString() },
                        badge = result.badges,
                        name = result.name,
                        brand = result.brand.name ?: "",
                        sharingUrl = result.sharingUrl,
                        price = result.price,
                        oldPrice = result.oldPrice,
                        onSliderImageClicked = {
                            emit(
                                ProductDetailsFragmentDirections.actionProductDetailsFragmentToSliderItemFragment(
                                    result.images.map { it.x3.toString() }.toTypedArray(),
                                    it,
                                    result.modelInfo
                                )
                            )
                        },
                        onChooseColorClicked = {
                            emit(ProductDetailsFragmentDirections.actionProductDetailsFragmentSelf(result.relatedProducts[it - 1].id.toString()))
                        },
                        onBrandClicked = BrandClickAction(result, this@ProductDetailsViewModel)
                    )
                )
                // The same container is stored as listenerAddToCart and as sizeCheckListener, and
                // it is added to the list right after the header.
                listenerAddToCart = SizeItemContainerNew(
                    cartItemCount = itemsCountInCart,
                    inFavorites = result.inFavorites,
                    onAddToCartClick = {
                        openSizeScreen(
                            id = result.id,
                            name = result.name,
                            sizes = result.sizes,
                        )
                    },
                    onAddToFavoritesClick = { addToFavoritesProduct(result, it) },
                    price = result.price,
                    sizes = result.sizes,
                    onSizeMatchingButtonClicked = OpenSizeMatchingCardReference(this@ProductDetailsViewModel),
                    onOnlinePaymentOnlyClick = OpenOnlinePaymentReference(this@ProductDetailsViewModel),
                    onSizeSelected = { size ->
                        if (::characteristicItemContainer.isInitialized) {
                            // Updates the characteristics to show the picked size's insole. The
                            // size is also pushed to _productSizeSelectedFlow, which feeds
                            // collectSizeSelectedEvent.
                            characteristicItemContainer.update(size.insole)
                        }
                        launchInVMScope { _productSizeSelectedFlow.emit(ViewEvent.Data(size)) }
                    },
                    onClick = OpenInfoPaymentInInstallmentsReference(this@ProductDetailsViewModel)
                ).also {
                    sizeCheckListener = it
                    add(it)
                }
                add(VerticalSpaceItem(16))
                add(characteristicItemContainer)
                add(DividerItem())
                add(FactoidItemContainer())
                add(VerticalSpaceItem(28))
            }
        } else {
            // The reservation button shows when the remote reservation config is on and either its
            // discountItem flag is set or the product has no old price. For example, isOn with
            // discountItem false and oldPrice 0 gives true, while oldPrice 1990 gives false.
            val forceToOnline = RemoteConfigServiceFacade.get().reservationGoods.let {
                it.isOn && (it.discountItem || result.oldPrice == 0)
            }

            ArrayList<Item<*>>().apply {
                add(
                    HeaderItem(
                        sliderImages = result.images.map { it.x3.toString() },
                        chooseColorsUrls = listOf(if (result.images.isNotEmpty()) result.images[0].x1.orEmpty() else "") + result.relatedProducts.map { it.thumbnail.x1.toString() },
                        name = result.name,
                        brand = result.brand.name ?: "",
                        sharingUrl = result.sharingUrl,
                        price = result.price,
                        oldPrice = result.oldPrice,
                        badge = result.badges,
                        onSliderImageClicked = {
                            emit(
                                ProductDetailsFragmentDirections.actionProductDetailsFragmentToSliderItemFragment(
                                    result.images.map { it.x3.toString() }.toTypedArray(),
                                    it,
                                    result.modelInfo
                                )
                            )
                        },
                        onChooseColorClicked = {
                            emit(ProductDetailsFragmentDirections.actionProductDetailsFragmentSelf(result.relatedProducts[it - 1].id.toString()))
                        },
                        onBrandClicked = BrandClickAction(result, this@ProductDetailsViewModel)
                    )
                )
                // In-stock layout. It adds the availability check for the checked size and a
                // reservation path through checkSelectSize with dontShowBrands set to true. Add to
                // cart opens the non-reservation size flow.
                listenerAddToCart = SizeItemContainerNew(
                    availableOnlyOnSite = result.availableOnlyOnSite,
                    showReservationButton = forceToOnline,
                    onCheckAvailabilityClicked = {
                        lgAnalytics.availabilityViewed(product = result)
                        checkAvailabilitySize(
                            idSize = checkEnableSize(result.sizes).toString(),
                            idProduct = result.id,
                            result.sizes,
                            name = result.name
                        )
                    },
                    cartItemCount = itemsCountInCart,
                    inFavorites = result.inFavorites,
                    onAddToCartClick = {
                        openSizeScreen(
                            id = result.id,
                            name = result.name,
                            sizes = result.sizes,
                            isReservation = false
                        )
                    },
                    onAddToFavoritesClick = {
                        viewModelScope.launch(Dispatchers.IO) {
                            addToFavoritesProduct(result, it)
                        }
                    },
                    onMakeAReservationClicked = {
                        checkSelectSize(
                            result.id,
                            result.sizes,
                            result.name,
                            isReservation = true,
                            true
                        )
                    },
                    price = result.price,
                    sizes = result.sizes,
                    onSizeMatchingButtonClicked = OpenSizeMatchingCardReference(this@ProductDetailsViewModel),
                    onOnlinePaymentOnlyClick = OpenOnlinePaymentReference(this@ProductDetailsViewModel),
                    onSizeSelected = { size ->
                        if (::characteristicItemContainer.isInitialized) {
                            characteristicItemContainer.update(size.insole)
                        }
                        launchInVMScope { _productSizeSelectedFlow.emit(ViewEvent.Data(size)) }
                    },
                    onClick = OpenInfoPaymentInInstallmentsReference(this@ProductDetailsViewModel)

                ).also {
                    sizeCheckListener = it
                    add(it)
                }
                // The in-stock layout continues with a spacer, delivery info, factoid, divider, a
                // characteristics title, the characteristics, a divider and a spacer.
                add(VerticalSpaceItem(32))
                add(DeliveryInfoItem(result.deliveryInfo))

                add(FactoidItemContainer())
                add(VerticalSpaceItem(20))
                add(DividerItem())
                add(VerticalSpaceItem(20))
                add(TitleTypeOne("Характеристики"))
                add(characteristicItemContainer)
                add(DividerItem())
                add(VerticalSpaceItem(20))
            }
        }
    }

    /**
     * Asks for the opposite of the flag in the result captured at render time. Each result goes to
     * AddToFavoritesProductCollector together with the size container, so the collector can update
     * the view.
     */
    private fun addToFavoritesProduct(result: ProductDom, viewItem: SizeItemContainerNew) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            changeUserFavoriteProductUseCase(
                result.id,
                !result.inFavorites
            )
                .delayedRetry()
                .collect(AddToFavoritesProductCollector(this@ProductDetailsViewModel, result, viewItem))
        }
    }

    internal fun clickedOnBrand(brandId: String, gender: String) {
        val deeplink = "lgcity://category/${
            if (gender.isNotEmpty()) "$gender?filters=brand[]=$brandId" else brandId
        }"

        sendDeeplink(deeplink)
    }

    /**
     * If a size is already checked, its availability is checked for that size id. If none is
     * checked, the size picker opens with the same reservation and brands flags.
     */
    private fun checkSelectSize(
        idProduct: Int,
        sizes: List<ProductSizeDom>,
        name: String,
        isReservation: Boolean = false,
        dontShowBrands: Boolean = false
    ) {
        val idSize = checkEnableSize(sizes)
        idSize?.apply {
            checkAvailabilitySize(
                idSize = idSize.toString(),
                idProduct = idProduct,
                sizes = sizes,
                name = name,
                isReservation = isReservation,
                dontShowBrands = dontShowBrands
            )
        } ?: run {
            openSizeScreen(idProduct, name, sizes, isReservation, dontShowBrands)
        }
    }

    /**
     * The city id comes from the user repository, or "" when no city is set.
     * AvailabilitySizeCollector receives every argument so it can continue to the map, reservation
     * or cart path.
     */
    private fun checkAvailabilitySize(
        idSize: String, idProduct: Int,
        sizes: List<ProductSizeDom>, name: String,
        isReservation: Boolean = false, dontShowBrands: Boolean = false
    ) {
        launchInVMScope {
            loadProductSizeAvailabilityUseCase(
                params1 = idSize,
                params2 = userRepo.getUserCity()?.id ?: ""
            )
                .collect(
                    AvailabilitySizeCollector(
                        this@ProductDetailsViewModel, this@ProductDetailsViewModel,
                        idSize, idProduct, name, sizes, isReservation, dontShowBrands
                    )
                )
        }
    }

    /**
     * Filters and checks product.sizes rather than the sizes argument. With no checked size, the
     * non-reservation picker lists available sizes whose online flag is set, and the reservation
     * picker lists those whose offline flag is set. For example, a size that is online but not
     * offline appears only in the non-reservation list.
     */
    private fun openSizeScreen(
        id: Int, name: String, sizes: List<ProductSizeDom>, isReservation: Boolean = false, dontShowBrands: Boolean = false
    ) {
        val availableSizes = product.sizes.filter { it.availableToOrder }
        if (!isCheckedSize(product.sizes)) {
            val sizeListOffline = availableSizes.filter {
                (it.online && !it.offline) || (it.offline && it.online)
            }
            val sizeListOnline = availableSizes.filter {
                (!it.online && it.offline) || (it.online && it.offline)
            }
            emit(
                ProductDetailsFragmentDirections.actionProductDetailsFragmentToSizeSelectInProductDetailFragment(
                    size = ProductSizeArgsDom(
                        id = id,
                        name = name,
                        sizeValues = when (isReservation) {
                            false -> sizeListOffline
                            true -> sizeListOnline
                        },
                    ),
                    isReservation = isReservation,
                    dontShowBrands = dontShowBrands
                )
            )
        } else {
            // Only the first checked size that is available to order acts. Sizes with heights open
            // the height picker with the reservation flag, and other sizes go to addSize. If the
            // checked size is not available to order, nothing is emitted.
            availableSizes.forEach {
                if (it.checked) {
                    if (it.heightValues.isNotEmpty()) {
                        emit(
                            ProductDetailsFragmentDirections.actionProductDetailsFragmentToHeightProductFragment(
                                ProductHeightArgsDom(
                                    id = it.id,
                                    heightValues = it.heightValues,
                                ),
                                isReservation
                            )
                        )
                    } else {
                        addSize(it.id)
                    }
                    return
                }
            }
        }
    }

    fun selectSize(idSize: String) {
        addSize(idSize)
    }

    /**
     * With no height, every size matching idSize by string form is looked at. A size with heights
     * opens the height picker, and a size without heights goes to the cart. If no size matches,
     * nothing happens. With a height given, the item goes to the cart directly.
     */
    fun addSize(idSize: String, idHeight: Int? = null) {
        if (idHeight == null) {
            product.sizes.forEach { sizeProductDom ->
                if (sizeProductDom.id.toString() == idSize.toString()) {
                    if (sizeProductDom.heightValues.isNotEmpty()) {
                        emit(
                            ProductDetailsFragmentDirections.actionProductDetailsFragmentToHeightProductFragment(
                                ProductHeightArgsDom(
                                    id = sizeProductDom.id,
                                    heightValues = sizeProductDom.heightValues,
                                )
                            )
                        )
                    } else {
                        addItemToCart(idHeight, idSize)
                    }
                }
            }
        } else {
            addItemToCart(idHeight, idSize)
        }
    }

    /**
     * idSize must parse as an Int, or toInt throws inside the coroutine. A successful add posts
     * the size id and product name with success set to true.
     */
    private fun addItemToCart(idHeight: Int?, idSize: String) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            val params = if (idHeight == null) {
                mapOf(SIZE_ID to idSize.toInt())
            } else {
                mapOf(SIZE_ID to idSize.toInt(), HEIGHT_ID to idHeight)
            }
            addToCartUseCase(params)
                .delayedRetry()
                .collectSuccessWithResult {
                    _addToCartFlow.postValue(ViewEvent.Data(Triple(idSize, product.name, true)))
                }
        }
    }

    /**
     * A product counts as single-size when it has zero or one size or its first size has a "Б/Р"
     * value. In that case the checked flags stay as they are. Otherwise only the size whose id
     * equals idSize is checked. The view is told in both cases.
     */
    fun updateSelectedSize(idSize: String) {
        val isSingleSize = if (product.sizes.isEmpty() || product.sizes.size == 1) true
        else product.sizes[0].sizeValues.find { it.value == "Б/Р" } != null

        if (!isSingleSize) {
            product.sizes.forEach { size ->
                size.checked = (size.id == idSize)
            }
        }

        sizeCheckListener?.updateSizeCheck(idSize)
    }

    internal fun openMap(idSize: Int, availableCitesMapDom: AvailableCitesMapDom) {
        emit(
            ProductDetailsFragmentDirections.actionProductDetailsFragmentToMapFragment(
                idSize = idSize, map = availableCitesMapDom
            )
        )
    }

    /**
     * Returns the id of the first checked size as an Int, or null when none is checked.
     */
    private fun checkEnableSize(sizes: List<ProductSizeDom>): Int? {
        sizes.forEach { sizeProductDom ->
            if (sizeProductDom.checked) {
                return sizeProductDom.id.toInt()
            }
        }
        return null
    }

    /**
     * A StateFlow delivers its current value on collect, so the last picked size, or the empty
     * initial one, is applied at once. The rule for which sizes get checked matches
     * updateSelectedSize.
     */
    private fun collectSizeSelectedEvent() {
        launchInVMScope {
            productSizeSelectedFlow.collect { event ->
                val sizeId = event.data.id
                if (product.sizes.isNotEmpty() && product.sizes.size != 1 &&
                    product.sizes[0].sizeValues.find { it.value == "Б/Р" } == null
                ) {
                    product.sizes.forEach { size ->
                        size.checked = size.id == sizeId
                    }
                }
            }
        }
    }

    /**
     * Does nothing before the first render. Otherwise it shares brand, name and sharing URL as
     * plain text, using the context passed in.
     */
    fun shareItem(context: Context) {
        launchInVMScope {
            itemList.takeIf { list -> list.isNotEmpty() }?.get(HEADER_ITEM_POSITION)?.let {
                val headerItem = (it as HeaderItem)
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "${headerItem.brand}\n${headerItem.name}\n${headerItem.sharingUrl}"
                    )
                    type = "text/plain"
                }
                context.startActivity(sendIntent)
            }
        }
    }

    fun selectPositionSlider(position: Int) {
        launchMain {
            // The shared flow replays its last list, so the position is applied to the list shown
            // now and to every later one. Each call adds another collector.
            _productMutableFlow.collect(ProductDetailsViewModelSelectPositionCollector<List<Group>>(position))
        }
    }

    /**
     * Toggles the favorite flag of the product on screen. The result is handled by
     * ChangeUserFavoriteProductCollector.
     */
    fun changeUserFavoriteProduct() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            changeUserFavoriteProductUseCase(product.id, !product.inFavorites)
                .delayedRetry()
                .collect(ChangeUserFavoriteProductCollector(this@ProductDetailsViewModel))
        }
    }

    /**
     * Clears the insole shown in the characteristics. It unchecks every size in the size container
     * except those with a "Б/Р" value, then redraws the container.
     */
    fun resetSizes() {
        if (::characteristicItemContainer.isInitialized) {
            characteristicItemContainer.update()
        }
        itemList.filterIsInstance<SizeItemContainerNew>().firstOrNull()
            ?.apply {
                sizes?.forEach {
                    if (it.sizeValues.find { item -> item.value == "Б/Р" } == null) {
                        it.checked = false
                    }
                }
            }?.notifyChanged()
    }

    /**
     * True when any size is checked. An empty list gives false.
     */
    private fun isCheckedSize(result: List<ProductSizeDom>): Boolean {
        result.forEach {
            if (it.checked) {
                return true
            }
        }
        return false
    }

    /**
     * Opens the non-reservation size flow for the product on screen.
     */
    fun openCurrentSizeScreen() {
        openSizeScreen(
            id = product.id,
            name = product.name,
            sizes = product.sizes,
        )
    }

    internal fun openSizeMatchingCard() {
        emit(ProductDetailsFragmentDirections.actionProductDetailsFragmentToSizeMatchingFragment())
    }

    internal fun openInfoPaymentInInstallments() {
        emit(ProductDetailsFragmentDirections.actionProductDetailsFragmentToInfoPaymentInInstallments())
    }

    internal fun openOnlinePaymentOnlyBottomSheetFragment(title: String, description: String) {
        emit(
            ProductDetailsFragmentDirections.actionProductDetailsFragmentToOnlinePaymentOnlyBottomSheetFragment(
                title = title,
                description = description
            )
        )
    }

    /**
     * Runs on the main thread because it changes a view item. Before the first render there is no
     * listener and nothing happens.
     */
    fun showProgressInActionButton(isProgress: Boolean) {
        launchMain {
            listenerAddToCart?.updateProgressState(isProgress)
        }
    }


    /**
     * Starts the reservation availability check for the given size with dontShowBrands left false.
     */
    fun goToReserve(idSize: String) {
        checkAvailabilitySize(
            idSize = idSize,
            idProduct = product.id,
            sizes = product.sizes,
            name = product.name,
            isReservation = true
        )
    }

    fun clearAddToCart() {
        viewModelScope.launch(Dispatchers.IO) {
            _addToCartFlow.postValue(ViewEvent.Data(Triple("", "", false)))
        }
    }

    /**
     * Uses the item id from the navigation arguments, so it works even before the product has
     * loaded.
     */
    fun sendOpenProductScreenAnalyticsEvent() {
        lgAnalytics.openProductScreen(productId = arguments.itemId)
    }
}
