/*
 * Handles the result of toggling the favorite flag on the view model's current product. Every
 * emission hides loading first. On success it logs add-to-favorite analytics when the product was
 * not already a favorite, inverts the flag and emits the new state with the product id. On failure
 * it emits a localized error.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess

import com.pelsavia.app.R
import com.pelsavia.app.models.products.ProductForAnalytics

import kotlinx.coroutines.flow.FlowCollector

internal class ChangeUserFavoriteProductCollector(
    private val model: ProductDetailsViewModel
) : FlowCollector<Result<*>> {

    override suspend fun emit(result: Result<*>) {
        model.hideLoading()
        if (result.isSuccess) {

            // This check runs before the flag is inverted, so false here means this result added
            // the product.
            if (!(model.product.inFavorites)) {
                model.lgAnalytics.productAddedToFavorite(
                    ProductForAnalytics(
                        model.product.id.toString(),
                        model.product.name,
                        model.product.brand.name ?: "",
                        "",
                        model.product.price.toDouble()
                    )
                )

                model.afAnalytics.productAddedToFavouritesAF(
                    model.product.price,
                    model.product.id,
                    model.product.sizes.firstOrNull()?.productCode
                )
            }

            model.product.inFavorites = !(model.product.inFavorites)

            model.emitProductFavoriteUpdate(model.product.inFavorites, model.product.id)
        } else {
            model.emitParseError(
                model.getString(R.string.error),
                model.getString(R.string.error_add_to_favorite)
            )
        }
    }
}
