package com.pelsavia.app.viewmodel.products

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.app.view.products.list.ProductsListFragmentDirections
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.view.products.list.items.product.GridProductItem
import com.pelsavia.app.view.products.list.items.product.ListProductItem
import com.pelsavia.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProductsListViewModel @AssistedInject constructor(
        @Assisted
        private val args: ProductsListFragmentArgs,
        @Assisted
        private val bundle: Bundle,
        private val userInteractor: UserInteractor,
        private val lgAnalytics: LgAnalytics,
        private val sendRetailRocketEventUseCase: SendRetailRocketEventUseCase,
) : BaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
                args: ProductsListFragmentArgs,
                bundle: Bundle
        ): ProductsListViewModel
    }

    companion object {
        fun provideFactory(assistedFactory: AssistedFactory,
                           args: ProductsListFragmentArgs,
                           bundle: Bundle): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The requested modelClass is ignored: this factory always builds a
                    // ProductsListViewModel, so it only works where that is the class asked for.
                    return assistedFactory.create(args, bundle) as T
                }
            }
        }

        /**
         * Companion state is shared by every instance of this view model and outlives any single
         * screen.
         */
        var sizes: List<ProductSizeDom> = emptyList()
        var isNeedShowAuthForm = false
    }

    lateinit var listing: CatalogListingDom
    var isFavorite: Boolean = false
    var filters: MutableMap<String, String>? = null
    val contentBlocks = mutableListOf<HomeContentDom>()
    private val _parseErrorFlow = MutableSharedFlow<ViewEvent.Data<String>>()
    private var currentViewType: ProductListingViewType? = null
    private val _updateCurrentViewType = MutableLiveData<ProductListingViewType>()
    fun onProductClick(item: ProductLightDom) {
        // One tap event is sent per matching product block, so several matching blocks send
        // several events; other block types send nothing.
        contentBlocks.forEach {
            (it as? ProductContentDom)?.let { content ->
                when (content.content.type) {
                    "favorites_alternatives" -> "FAVORITES_ALTERNATIVES"
                    "popular" -> "FAVOURITES_POPULAR"
                    else -> ""
                }.let { rrEvent ->
                    if (rrEvent.isNotEmpty()) {
                        launchInVMScope {
                            sendRetailRocketEventUseCase.invoke(Pair(rrEvent, item.id), "tapRecommendation").collect()
                        }
                    }
                }
            }
        }
        // Analytics is skipped only on the favorites screen when the tapped item is not in
        // favorites.
        if (isFavorite && item.inFavorites || !isFavorite) {
            // A missing or empty itemListName outside favorites gives null, and then no click
            // event is sent.
            val itemListBrand = if (isFavorite) "Favourites" else args.itemListName?.takeIf { it.isNotEmpty() }
            itemListBrand?.let {
                // Position is 1-based; an item not found in the listing reports 0.
                lgAnalytics.onProductClicked(item, itemListBrand, listing.products.indexOf(item) + 1)
            }
        }
        emit(ProductsListFragmentDirections.actionProductsListFragmentToProductDetailsFragment(item.id.toString()))
    }

    fun onFavoriteProductClick(item: BaseProductsLightItem) {
        // The flag is flipped in place on the shared product before the checks below, so they see
        // the new state.
        item.product.inFavorites = !item.product.inFavorites
        // When this is true, the local listing and holder are left untouched and only the click
        // action runs.
        val needRemove = isFavorite && item.product.inFavorites
                && filters?.isNotEmpty() == true
        if (!needRemove) {
            val inList = listing.products.find { item.product.id == it.id }
            if (isFavorite) {
                if (!item.product.inFavorites) {
                    // Removing an item from the favorites screen rebuilds the listing so it
                    // disappears at once.
                    listing.products.remove(inList)
                    updateListing(processListing(listing))
                } else if (inList == null) {
                    item.product.inFavorites = true
                    listing.products.add(item.product)
                    updateListing(processListing(listing))
                }
            }
            item.bindHolder()
        }
        // For example, 12 loaded products with 45 stored favorites counts as a first favorite; any
        // item type other than grid or list does not.
        val isFirstFavorite = isFavorite
                && (item is GridProductItem || item is ListProductItem)
                && listing.products.size < 30 && userInteractor.getFavoritesCount() > 30
        launchInVMScope(
                favoriteProductClickAction(needRemove, isFirstFavorite, this, item)
        )
    }

    //region ------------------ [News] ------------------
    fun onNewsClick() {
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentToNavNewsGraph()
        )
    }

    fun newsClicked(id: String) {
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentToNavNewsGraph(id)
        )
    }
    //endregion

    fun emitParseError(errorText: String) {
        launchInVMScope {
            _parseErrorFlow.emit(ViewEvent.Data(errorText))
        }
    }

    fun setCurrentViewType(type: ProductListingViewType) {
        currentViewType = type
        _updateCurrentViewType.value = type
    }
    val _addToCartFlow = MutableLiveData<ViewEvent.Data<Pair<String, Boolean>>>()
    fun clearAddToCart() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread; an empty id with false
            // resets the event.
            _addToCartFlow.postValue(ViewEvent.Data(Pair("", false)))
        }
    }

    fun sendRetailRocketEvent() {
        // A category id of 0 is treated like no category, and no viewCatalog event is sent.
        if (args.category != null && !(args.category?.id == 0L)) {
            launchInVMScope {
                sendRetailRocketEventUseCase.invoke(args.category?.id ?: 0L, "viewCatalog").collect()
            }
        }
    }
}
