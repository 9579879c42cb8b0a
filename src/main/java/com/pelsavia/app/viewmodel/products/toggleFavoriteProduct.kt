/*
 * Calls the favorite-change use case with the product's id and its current inFavorites flag, then
 * collects the retried flow with FavoriteProductCollector.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

internal suspend fun ProductsListViewModel.toggleFavoriteProduct(
    needToReload: Boolean,
    notFullPage: Boolean,
    productItem: BaseProductsLightItem
) {
    // No loading indicator is requested when both flags are false.
    if (needToReload || notFullPage) {
        showLoading()
    }
    // Collecting suspends this function until the retried flow completes.
    changeUserFavoriteProductUseCase(productItem.product.id.toInt(), productItem.product.inFavorites)
        .delayedRetry()
        .collect(
            FavoriteProductCollector<Any>(
                productsModel = this,
                needToReload = needToReload,
                notFullPage = notFullPage,
                item = productItem,
            )
        )
}
