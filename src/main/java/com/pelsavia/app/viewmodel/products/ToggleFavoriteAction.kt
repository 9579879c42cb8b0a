/*
 * Starts a favorite toggle. It shows loading, asks the use case to add the product if it is not a
 * favorite and to remove it otherwise, and passes each result to FavoriteEmitCollector, which
 * hides loading and flips the flag.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.view.products.details.items.SizeItemContainerNew

class ToggleFavoriteAction(
    private val viewModel: ProductDetailsViewModel,
    private val product: ProductDom,
    private val container: SizeItemContainerNew,
) {
    suspend operator fun invoke() {
        viewModel.showLoading()
        viewModel.changeUserFavoriteProductUseCase(
            productId = product.id,
            isAdd = !product.inFavorites,
        ).delayedRetry().collect(FavoriteEmitCollector(viewModel, product, container))
    }
}
