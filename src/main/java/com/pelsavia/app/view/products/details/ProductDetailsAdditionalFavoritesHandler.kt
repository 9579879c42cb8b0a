/*
 * Applies a product's favorite flag from a ViewEvent to the details fragment. It records the flag
 * in productsInFavoriteIds, keyed by product id. When the id matches the fragment's itemId
 * argument, it also updates the size container's favorite state. It then walks the fragment's
 * items for sections whose first group is a PopularProductsItem, sets the flag on matching
 * GridRelatedProductItem products and refreshes the adapter.
 */
package com.pelsavia.app.view.products.details

import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.view.products.details.items.SizeItemContainerNew
import com.pelsavia.app.view.products.list.items.product.GridRelatedProductItem
import com.pelsavia.app.view.search.items.PopularProductsItem
import com.xwray.groupie.Section

class ProductDetailsAdditionalFavoritesHandler(
    private val detailsFragment: ProductDetailsFragment,
) : (ViewEvent.Data<ProductLightDom>) -> Unit {
    override fun invoke(data: ViewEvent.Data<ProductLightDom>) {
        // An id that converts to 0 is skipped entirely, so no map entry or view is touched.
        if (data.data.id.toInt() != 0) {
            detailsFragment.productsInFavoriteIds[data.data.id.toInt()] = data.data.inFavorites
            // itemId is a String argument, so the comparison is on text; an id of 42 matches only
            // when itemId is "42".
            if (data.data.id.toString() == detailsFragment.args.itemId) {
                // find returns null when there is no SizeItemContainerNew, and the safe call then
                // does nothing.
                val sizeItemContainer = detailsFragment.items.find { it is SizeItemContainerNew }
                (sizeItemContainer as SizeItemContainerNew?)?.updateFavorite(data.data.inFavorites)
            }
            val items = detailsFragment.items
            for (i in 0 until items.size) {
                if (items[i] is Section) {
                    val section = items[i] as Section
                    if (section.groups.size > 0) {
                        // Only the first group of each section is checked, so a
                        // PopularProductsItem at a later position is not updated.
                        if (section.groups[0] is PopularProductsItem) {
                            val popularSimilarItem = section.groups[0] as PopularProductsItem
                            for (j in 0 until popularSimilarItem.items.size) {
                                if (popularSimilarItem.items[j] is GridRelatedProductItem) {
                                    val item = (popularSimilarItem.items[j] as GridRelatedProductItem)
                                    if (item.product.id.toInt() == data.data.id.toInt()) {
                                        // This copies data.data.inFavorites into the item's flag.
                                        item.product.inFavorites = data.data.inFavorites
                                    }
                                }
                            }
                            // Runs once for each section whose first group is a
                            // PopularProductsItem, after its loop, even if no product in it
                            // changed.
                            detailsFragment.itemsAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
