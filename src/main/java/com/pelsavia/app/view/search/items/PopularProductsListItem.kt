/*
 * Grid product card adapted for the horizontal popular carousel. It forces the Grid view type,
 * takes its id from the product id, and fixes its width when the holder is created.
 */
package com.pelsavia.app.view.search.items

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pelsavia.app.R
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.view.products.list.items.product.GridProductItem
import com.xwray.groupie.GroupieViewHolder

class PopularProductsListItem(
    product: ProductLightDom,
    onProductClick: ((ProductLightDom) -> Unit)? = null,
    onFavoriteProductClick: ((BaseProductsLightItem) -> Unit)? = null,
    isVisibleBag: Boolean? = null
) : GridProductItem(
    product = product,
    viewType = ProductListingViewType.Grid,
    onProductClick = onProductClick,
    onFavoriteProductClick = onFavoriteProductClick,
    isVisibleBag = isVisibleBag
) {

    /**
     * Tying the id to the product lets the carousel adapter match the same product across updates.
     */
    override fun getId(): Long {
        return product.id.toLong()
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        // The width is set once per holder to 168 dp converted to pixels, so cards keep a constant
        // width in the horizontal list. The params are assigned back to the view so it picks up
        // the change.
        with(itemView.layoutParams as ViewGroup.LayoutParams) {
            width = SizeUtils.dp2px(168)//TODO dimen
            itemView.layoutParams = this
        }
        return super.createViewHolder(itemView)
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)
        viewHolder.itemView.findViewById<ImageView>(R.id.product_image)
    }
}
