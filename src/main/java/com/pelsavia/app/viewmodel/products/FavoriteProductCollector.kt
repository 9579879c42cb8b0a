/*
 * Handles the result of a favorite request for one product list item. On success it clears the
 * favorites-need-update flag, but only on the favorites list, and sends analytics on the main
 * launcher. On failure it emits a localized parse error. Both branches then reload the page if
 * needToReload or notFullPage is set.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess

import com.pelsavia.app.R
import com.pelsavia.app.models.products.ProductForAnalytics
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteProductCollector<T>(
    private val productsModel: ProductsListViewModel,
    private val needToReload: Boolean,
    private val notFullPage: Boolean,
    private val item: BaseProductsLightItem
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        if (value.isSuccess()) {
            if (productsModel.isFavorite) {
                productsModel.userInteractor.setFavoritesNeedUpdate(false)
            }
            productsModel.launchMain() {
                // inFavorites is read when the launched block runs; analytics are sent only when
                // it is true, so a removal sends nothing.
                if (item.product.inFavorites) {
                    productsModel.lgAnalytics.productAddedToFavorite(
                        ProductForAnalytics(
                            id = item.product.id.toString(),
                            name = item.product.name ?: "",
                            brand = item.product.brand.name ?: "",
                            color = item.product.color.title ?: "",
                            price = item.product.price.toDoubleOrNull() ?: 0.0
                        )
                    )
                    // The price text becomes a Double, or 0.0 if it won't parse, then is
                    // truncated: "12.9" gives 12.
                    productsModel.afAnalytics.productAddedToFavouritesAF(
                        price = (item.product.price.toDoubleOrNull() ?: 0.0).toInt(),
                        id = item.product.productId.toInt(),
                        productCode = item.product.productCode
                    )
                }
            }

        } else {
            productsModel.emitParseError(productsModel.getString(R.string.error_add_to_favorite))
        }
        // This sits outside the if/else, so a failed request still reloads the page when either
        // flag is set.
        if (needToReload || notFullPage) {
            productsModel.loadPage()
        }
    }

}
