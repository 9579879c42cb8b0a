/*
 * Collects the result of a favourite request for one item. On success it reports the addition to
 * two analytics services, and on failure it emits an info alert into the view model's alert flow.
 */
package com.pelsavia.app.viewmodel.cart

import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.products.ProductForAnalytics
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

import kotlinx.coroutines.flow.FlowCollector

/** Обработка результата добавления в избранное: аналитика при успехе, alert при ошибке. */
internal class CartFavoriteCollector<T>(
    private val item: BaseProductsLightItem,
    private val cartViewModel: CartViewModel
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            // Only additions are reported, so a success that leaves the item out of favourites
            // sends nothing.
            if (item.product.inFavorites) {
                // Null name, brand or colour become empty strings, and a price that does not parse
                // becomes 0.0.
                cartViewModel.lgAnalytics.productAddedToFavorite(
                    ProductForAnalytics(
                        id = item.product.id.toString(),
                        name = item.product.name ?: "",
                        brand = item.product.brand.name ?: "",
                        color = item.product.color.title ?: "",
                        price = item.product.price.toDoubleOrNull() ?: 0.0
                    )
                )
                // This event takes whole numbers, so the parsed price is truncated; for example
                // "99.90" becomes 99.
                cartViewModel.afAnalytics.productAddedToFavouritesAF(
                    (item.product.price.toDoubleOrNull() ?: 0.0).toInt(),
                    item.product.productId.toInt(),
                    item.product.productCode
                )
            }
        } else {
            cartViewModel.alertsSharedFlow.emit(
                cartViewModel.createInfoAlert(
                    "Ошибка при добавлении в избранное"
                )
            )
        }
    }

}
