/*
 * Collects the result of a favorite request for one list item and reacts through the view model.
 * Loading is hidden first on every result. A success may report analytics, then launches
 * FavoriteToggleLambda through launchMain to flip and redraw the item, while a failure emits a
 * fixed info alert on alertsSharedFlow.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.products.ProductForAnalytics
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import kotlinx.coroutines.flow.FlowCollector

class OnFavoriteClickCollector<T>(
    private val model: ProductDetailsViewModel,
    private val item: BaseProductsLightItem,
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        model.hideLoading()
        if (value.isSuccess()) {
            // The flag is read before FavoriteToggleLambda flips it, so false here means the
            // request added the item.
            if (!item.product.inFavorites) {
                model.lgAnalytics.productAddedToFavorite(
                    ProductForAnalytics(
                        id = item.product.id.toString(),
                        name = item.product.name ?: "",
                        brand = item.product.brand.name ?: "",
                        color = item.product.color.title ?: "",
                        price = item.product.price.toDoubleOrNull() ?: 0.0
                    )
                )
                // Price text such as "1299.90" parses to 1299.9 and truncates to 1299; unparseable
                // text gives 0.
                model.afAnalytics.productAddedToFavouritesAF(
                    (item.product.price.toDoubleOrNull() ?: 0.0).toInt(),
                    item.product.productId.toInt(),
                    item.product.productCode
                )
            }
            model.launchMain(block = FavoriteToggleLambda(item, model))
        } else {
            model.alertsSharedFlow.emit(model.createInfoAlert("Ошибка при добавлении в избранное"))
        }
    }
}
