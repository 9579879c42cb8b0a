/*
 * Collects the result of a favorite request for a product-details item. After loading is hidden, a
 * success reports add-to-favorite analytics only while the item's flag is false, then publishes
 * the product through emitProductFavoriteUpdate; unlike OnFavoriteClickCollector, the flag is not
 * flipped here. A failure emits a parse error titled with the error string resource.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.isSuccess
import com.pelsavia.app.R
import com.pelsavia.app.models.products.ProductForAnalytics
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import kotlinx.coroutines.flow.FlowCollector

class OnFavoriteProductClickCollector<T>(
    private val model: ProductDetailsViewModel,
    private val item: BaseProductsLightItem
    ) : FlowCollector<Result<T>> {


    override suspend fun emit(value: Result<T>) {
        model.hideLoading()
        if (value.isSuccess()) {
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
                // The parsed price is truncated to whole units, so "1299.90" is sent as 1299 and
                // unparseable text as 0.
                model.afAnalytics.productAddedToFavouritesAF(
                    (item.product.price.toDoubleOrNull() ?: 0.0).toInt(),
                    item.product.productId.toInt(),
                    item.product.productCode
                )
            }
            model.emitProductFavoriteUpdate(item.product)
        } else {
            // A failure without a message yields the text "null", because toString is called on
            // the nullable message.
            model.emitParseError(
                model.getString(R.string.error),
                value.asFailure().error?.message.toString()
            )

        }
    }

}
