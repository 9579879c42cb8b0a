/*
 * Handles the result of a favorite toggle for one product and updates state and the UI from it.
 * Loading is hidden on every emission. On success it logs add-to-favorite analytics only when the
 * product was not yet a favorite, then inverts the product's flag. It then refreshes the size
 * container's favorite button and emits the new state on the main dispatcher. On failure it emits
 * a localized error instead.
 */
package com.pelsavia.app.viewmodel.products

import androidx.lifecycle.viewModelScope

import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess

import com.pelsavia.app.R
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.models.products.ProductForAnalytics
import com.pelsavia.app.view.products.details.items.SizeItemContainerNew

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class AddToFavoritesProductCollector(
    private val model: ProductDetailsViewModel,
    private val dom: ProductDom,
    private val actionButtonsItem: SizeItemContainerNew
) : FlowCollector<Result<*>> {

    override suspend fun emit(result: Result<*>) {
        model.hideLoading()

        if (result.isSuccess) {
            // This check runs before the flag is inverted, so a false value means this result
            // added the product, and a removal logs nothing.
            if (!(dom.inFavorites)) {
                model.lgAnalytics.productAddedToFavorite(
                    ProductForAnalytics(
                        dom.id.toString(),
                        dom.name,
                        dom.brand.name ?: "",
                        "",
                        dom.price.toDouble()
                    )
                )

                model.afAnalytics.productAddedToFavouritesAF(
                    model.product.price,
                    model.product.id,
                    model.product.sizes.firstOrNull()?.productCode
                )
            }

            dom.inFavorites = !(dom.inFavorites)

            model.viewModelScope.launch(Dispatchers.Main) {
                actionButtonsItem.updateFavorite(dom.inFavorites)
                model.emitProductFavoriteUpdate(dom.inFavorites, dom.id)
                model.hideLoading()
            }
        } else {
            model.emitParseError(
                model.getString(R.string.error),
                model.getString(R.string.error_add_to_favorite)
            )
        }
    }
}
