/*
 * Product card for grid listings. It passes all its arguments by name to BaseProductsLightItem
 * together with the grid product layout, and it adds no binding of its own. Here isOutOfStock
 * defaults to false, while the three visibility flags default to null and their meaning is left to
 * the base class. The class is open so subclasses can reuse this wiring.
 */
package com.pelsavia.app.view.products.list.items.product

import com.pelsavia.app.R
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType

open class GridProductItem(
    product: ProductLightDom,
    viewType: ProductListingViewType,
    onProductClick: ((ProductLightDom) -> Unit)? = null,
    onFavoriteProductClick: ((BaseProductsLightItem) -> Unit)? = null,
    onBagProductClick: ((ProductLightDom) -> Unit)? = null,
    isOutOfStock: Boolean? = false,
    isVisibleBag: Boolean? = null,
    isVisibleFavorite: Boolean? = null,
    isVisibleFactoid: Boolean? = null,
    needToAnimate: Boolean = false,
    isZoomable: Boolean = false,
    animationShownListener: ((viewType: ProductListingViewType) -> Unit)? = null,
) :
    BaseProductsLightItem(
        product = product,
        layoutId = R.layout.item_products_listing_product_grid,
        viewType = viewType,
        onProductClick = onProductClick,
        onFavoriteProductClick = onFavoriteProductClick,
        onBagProductClick = onBagProductClick,
        isOutOfStock = isOutOfStock,
        isVisibleBag = isVisibleBag,
        isVisibleFavorite = isVisibleFavorite,
        isVisibleFactoid = isVisibleFactoid,
        animationShownListener = animationShownListener,
        isZoomable = isZoomable,
        needToAnimate = needToAnimate
    ) {
    /**
     * The card fills one span whatever spanCount is, so a grid with three spans fits three cards
     * per row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }
}
