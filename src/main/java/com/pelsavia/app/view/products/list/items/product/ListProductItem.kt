/*
 * Declares a product list row that forwards every constructor argument unchanged to
 * BaseProductsLightItem and fixes only the layout to item_products_listing_product_list, so all
 * click handling, visibility flags and animation behaviour come from the base item.
 */
package com.pelsavia.app.view.products.list.items.product

import com.pelsavia.app.R
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType

/**
 * Only the out-of-stock flag has no default, so callers must pass it, even as null. The favorite
 * callback receives the item itself, while the product and bag callbacks receive the product.
 */
class ListProductItem(
    product: ProductLightDom,
    viewType: ProductListingViewType,
    onProductClick: ((ProductLightDom) -> Unit)? = null,
    onFavoriteProductClick: ((BaseProductsLightItem) -> Unit)? = null,
    onBagProductClick: ((ProductLightDom) -> Unit)? = null,
    isOutOfStock: Boolean?,
    isVisibleBag: Boolean? = null,
    isVisibleFavorite: Boolean? = null,
    isVisibleFactoid: Boolean? = null,
    needToAnimate: Boolean = false,
    isZoomable: Boolean = false,
    animationShownListener: ((ProductListingViewType) -> Unit)? = null) : BaseProductsLightItem(
        product = product,
        viewType = viewType,
        layoutId = R.layout.item_products_listing_product_list,
        onProductClick = onProductClick,
        onFavoriteProductClick = onFavoriteProductClick,
        onBagProductClick = onBagProductClick,
        isOutOfStock = isOutOfStock,
        isVisibleBag = isVisibleBag,
        isVisibleFavorite = isVisibleFavorite,
        isVisibleFactoid = isVisibleFactoid,
        needToAnimate = needToAnimate,
        isZoomable = isZoomable,
        animationShownListener = animationShownListener
    )
