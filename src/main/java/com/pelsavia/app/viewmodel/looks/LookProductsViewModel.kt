/*
 * Builds the product list shown for a look and handles its clicks. createItems wraps each product
 * in a list item wired to the two private handlers and posts the list through itemsLiveData. A
 * product tap emits navigation to the product screen. A favourite tap flips the flag locally, then
 * syncs it through the use case inside the view-model scope.
 */
package com.pelsavia.app.viewmodel.looks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import by.kirich1409.result.isSuccess

import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.view.looks.LookProductsFragmentDirections
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.view.search.items.PopularProductsListItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import javax.inject.Inject

class LookProductsViewModel @Inject constructor(
    private val changeUserFavoriteProductUseCase: ChangeUserFavoriteProductUseCase,
    val afAnalytics: AFAnalytics
): BaseViewModel() {

    private val _itemsMutableLiveData = MutableLiveData<List<Group>>()
    val itemsLiveData: LiveData<List<Group>> get() = _itemsMutableLiveData

    /**
     * The list is posted rather than set, so this may be called off the main thread; every item
     * gets the same false flag.
     */
    fun createItems(products: List<ProductLightDom>) {
        val items = products.map {
            PopularProductsListItem(it, ::productClicked, ::favoriteClicked, false)
        }
        _itemsMutableLiveData.postValue(items)
    }

    private fun productClicked(product: ProductLightDom) {
        emit(
            LookProductsFragmentDirections.actionLookProductFragmentToNavProductGraph(
                product.id.toString()
            )
        )
    }

    private fun favoriteClicked(item: BaseProductsLightItem) {
        // The item is toggled and redrawn first, then the new state is sent to the server
        item.product.inFavorites = !item.product.inFavorites

        item.bindHolder()
        // delayedRetry wraps the request, and each emitted result is handled separately, so every
        // emission triggers either the success branch or an alert.
        launchInVMScope {
            changeUserFavoriteProductUseCase
                .invoke(item.product.id.toInt(), item.product.inFavorites)
                .delayedRetry()
                .collect {
                    if (it.isSuccess()) {
                        if (item.product.inFavorites) {
                            // Only additions are reported. The price text is parsed with 0.0 as
                            // the fallback and then truncated, so "12.9" gives 12 and "abc" gives
                            // 0.
                            afAnalytics.productAddedToFavouritesAF(
                                (item.product.price.toDoubleOrNull() ?: 0.0).toInt(),
                                item.product.productId.toInt(),
                                item.product.productCode
                            )
                        }
                    } else {
                        // Any non-success result raises this info alert through the shared alerts
                        // flow.
                        alertsSharedFlow.emit(createInfoAlert("Ошибка при добавлении в избранное"))
                    }
                }
        }
    }
}
