/*
 * Collects the result of a favorite toggle for one product item. A success reports an analytics
 * event only when the product is now in favorites, and otherwise does nothing. A failure emits an
 * info alert on the view model's alert flow.
 */
package com.pelsavia.app.viewmodel.home

import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteClickCollector<T>(
    private val item: BaseProductsLightItem,
    private val viewModel: HomeViewModel,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess()) {
            if (item.product.inFavorites) {
                // A price that fails to parse becomes 0.0 and is then truncated to an Int, so
                // "199.9" is sent as 199.
                viewModel.afAnalytics.productAddedToFavouritesAF(
                    (item.product.price.toDoubleOrNull() ?: 0.0).toInt(),
                    item.product.productId.toInt(),
                    item.product.productCode
                )
            }
        } else {
            viewModel.alertsSharedFlow.emit(viewModel.createInfoAlert("Ошибка при добавлении в избранное"))
        }
    }
}
