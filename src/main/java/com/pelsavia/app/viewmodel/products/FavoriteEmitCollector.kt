/*
 * Handles the result of a favorite add or remove request. On failure it shows an error. On success
 * it sends analytics for additions, flips the shared product's favorite flag and refreshes the
 * size items on the main dispatcher.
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

class FavoriteEmitCollector(
    private val viewModel: ProductDetailsViewModel,
    private val product: ProductDom,
    private val container: SizeItemContainerNew,
) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        // Loading is hidden before branching, so both the failure and success paths clear it.
        viewModel.hideLoading()

        if (!value.isSuccess) {
            viewModel.emitParseError(
                viewModel.getString(R.string.error),
                viewModel.getString(R.string.error_add_to_favorite),
            )
            return
        }

        // The flag still holds its value from before the request, so false here means the request
        // was an addition; removals send no analytics.
        if (!product.inFavorites) {
            viewModel.lgAnalytics.productAddedToFavorite(
                ProductForAnalytics(
                    id = product.id.toString(),
                    name = product.name ?: "",
                    brand = product.brand.name ?: "",
                    color = "",
                    price = product.price.toDouble(),
                )
            )
            viewModel.afAnalytics.productAddedToFavouritesAF(
                price = product.price,
                id = product.id,
                productCode = product.sizes.firstOrNull()?.productCode,
            )
        }
        // Toggled only after success, so a failed request leaves the flag and the next isAdd value
        // unchanged.
        product.inFavorites = !product.inFavorites

        // FavoriteSizeUpdater runs after the toggle, so it sees the new flag value.
        viewModel.viewModelScope.launch(
            Dispatchers.Main,
            block = { FavoriteSizeUpdater(container, product, viewModel).run() },
        )
    }
}
