/*
 * Reports the outcome of a favorite toggle. When the result succeeds and the product is marked as
 * in favorites, it logs the add to two analytics trackers on the view model. When the result
 * fails, it emits an info alert into the view model's alerts flow.
 */
package com.pelsavia.app.viewmodel.search

import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.products.ProductForAnalytics
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteClickCollector<T>(
    private val item: BaseProductsLightItem,
    private val viewModel: SearchProductsViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            // A success where inFavorites is false sends no analytics and no alert.
            if (item.product.inFavorites) {
                viewModel.lgAnalytics.productAddedToFavorite(
                    ProductForAnalytics(
                        item.product.id.toString(),
                        item.product.name.orEmpty(),
                        item.product.brand.name.orEmpty(),
                        item.product.color.title.orEmpty(),
                        item.product.price.toDoubleOrNull() ?: 0.0
                    )
                )
                // A price that does not parse becomes 0.0, and toInt truncates it, so "1999.90" is
                // sent as 1999.
                viewModel.afAnalytics.productAddedToFavouritesAF(
                    (item.product.price.toDoubleOrNull() ?: 0.0).toInt(),
                    item.product.productId.toInt(),
                    item.product.productCode
                )
            }
            // Returning here keeps a success from reaching the failure alert below.
            return
        }
        viewModel.alertsSharedFlow.emit(
            viewModel.createInfoAlert("Ошибка при добавлении в избранное")
        )
    }
}
