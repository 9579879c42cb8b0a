/*
 * Suspend block, launched by OnFavoriteClickCollector after a successful request, that flips the
 * product's favorite flag, publishes it through the view model, then rebinds the item to redraw.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import kotlinx.coroutines.CoroutineScope

internal class FavoriteToggleLambda(
    private val item: BaseProductsLightItem,
    private val model: ProductDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Flipping first means the emitted product and the rebound holder both carry the new flag.
        item.product.inFavorites = !item.product.inFavorites
        model.emitProductFavoriteUpdate(item.product)
        item.bindHolder()
    }
}
