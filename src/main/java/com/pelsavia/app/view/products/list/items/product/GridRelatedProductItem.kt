/*
 * A grid card for related products. It always uses the Grid view type and the grid product layout.
 * After the two click callbacks it passes a null and two true values positionally, and it passes
 * the visibility flags by name. Here isVisibleBag defaults to false.
 */
package com.pelsavia.app.view.products.list.items.product

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.utils.SizeUtils
import com.xwray.groupie.GroupieViewHolder

class GridRelatedProductItem(
    product: ProductLightDom,
    isVisibleBag: Boolean? = false,
    isVisibleFavorite: Boolean? = null,
    onProductClick: ((ProductLightDom) -> Unit)? = null,
    onFavoriteProductClick: ((BaseProductsLightItem) -> Unit)? = null
) : BaseProductsLightItem(
    product,
    ProductListingViewType.Grid,
    R.layout.item_products_listing_product_grid,
    onProductClick,
    onFavoriteProductClick,
    null,
    true,
    true,
    isVisibleBag = isVisibleBag,
    isVisibleFavorite = isVisibleFavorite
) {
    /**
     * The width is set to 158 dp in pixels before the base creates the holder, so every card has
     * that width. itemView must already have layoutParams at this point.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder {
        val layoutParams = itemView.layoutParams
        layoutParams.width = SizeUtils.dp2px(158)
        itemView.layoutParams = layoutParams
        return super.createViewHolder(itemView)
    }
}
