/*
 * Handles a favorite event that carries an (inFavorites, productId) pair. It records the flag in
 * the fragment's productsInFavoriteIds, rebinds the popular-products entry whose id equals the
 * fragment's itemId argument, and sets the favorites navbar icon to match the flag.
 */
package com.pelsavia.app.view.products.details

import com.pelsavia.app.R
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.view.products.list.items.product.GridRelatedProductItem
import com.pelsavia.app.view.search.items.PopularProductsItem

class ProductDetailsFavoritesHandler(
    private val detailsFragment: ProductDetailsFragment,
) : (ViewEvent.Data<Pair<Boolean, Int>>) -> Unit {
    override fun invoke(data: ViewEvent.Data<Pair<Boolean, Int>>) {
        detailsFragment.productsInFavoriteIds[data.data.second] = data.data.first
        // items is lateinit on the fragment and may not be set yet
        val items = try {
            detailsFragment.items
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (items != null) {
            // Only the top level of items is searched, and find returns the first
            // PopularProductsItem or null.
            val popularProductsItem = items.find{it is PopularProductsItem} as PopularProductsItem?
            val product = popularProductsItem?.items?.filterIsInstance<GridRelatedProductItem>()?.find{ it.id.toString() == detailsFragment.args.itemId}
            product?.bindHolder(data.data.first)
        }

        // The icon is set even when items was not yet initialized.
        if (data.data.first) {
            detailsFragment.viewBinding.actionButtons.navbarAddToFavorites.setImageResource(R.drawable.ic_product_in_favorite)
        } else {
            detailsFragment.viewBinding.actionButtons.navbarAddToFavorites.setImageResource(R.drawable.ic_product_not_in_favorite)
        }
    }
}
