/*
 * Collects the result of a favourite request for one product item and turns it into view-model
 * side effects. On success, if the product is now in favourites, it sends events to both analytics
 * objects. On failure it emits an info alert on alertsSharedFlow.
 */
package com.pelsavia.app.viewmodel.catalog

import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.products.ProductForAnalytics
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteClickCollector<T>(
    private val item: BaseProductsLightItem,
    private val viewModel: RootCatalogViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess)
            item.product.let {
                // The flag is read after the result arrives, so a success while inFavorites is
                // false sends no analytics at all.
                if (it.inFavorites) {
                    viewModel.lgAnalytics.productAddedToFavorite(
                        ProductForAnalytics(
                            id = it.id.toString(),
                            name = it.name ?: "",
                            brand = it.brand.name ?: "",
                            color = it.color.title ?: "",
                            price = it.price.toDoubleOrNull() ?: 0.0
                        )
                    )
                    // A price that fails to parse becomes 0.0, and the Int conversion truncates,
                    // so "1999.90" is sent as 1999.
                    viewModel.afAnalytics.productAddedToFavouritesAF(
                        (it.price.toDoubleOrNull() ?: 0.0).toInt(),
                        it.productId.toInt(),
                        it.productCode
                    )
                }
            }
        else viewModel.alertsSharedFlow.emit(viewModel.createInfoAlert("Ошибка при добавлении в избранное"))
    }
}
