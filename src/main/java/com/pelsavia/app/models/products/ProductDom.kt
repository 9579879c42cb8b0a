/*
 * Holds one product's full record: brand, current and old price, images, badges, sizes,
 * characteristics, delivery entries, recommendations and related products; empty() supplies a
 * placeholder with zero numbers, blank text and empty lists.
 */
package com.pelsavia.app.models.products

import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.models.catalog.ImageDom

/**
 * Only inFavorites, outOfStock and itemsCountInCart are var and can change in place, and data
 * class equality includes them, so a changed instance stops equaling a copy taken earlier.
 */
data class ProductDom(
    val id: Int,
    val name: String,
    val brand: BrandDom,
    val price: Int,
    val oldPrice: Int,
    val images: List<ImageDom>,
    val badges: List<BadgeDom>,
    val sizes: List<ProductSizeDom>,
    val characteristics: List<ProductCharacteristicDom>,
    val deliveryInfo: List<ProductDeliveryInfoDom>,
    val recommendations: List<ProductRecommendationDom>,
    var inFavorites: Boolean,
    val relatedProducts: List<ProductLightDom>,
    val sharingUrl: String,
    val modelInfo: String,
    var outOfStock: Boolean,
    var itemsCountInCart: Int,
    val availableOnlyOnSite: Boolean,
    val gender: String
) {

    companion object {

        /**
         * Each call builds a fresh instance, so changing a var field on one result leaves others
         * unaffected.
         */
        fun empty(): ProductDom {
            return ProductDom(
                id = 0,
                name = "",
                brand = BrandDom("0", "", -1, false),
                price = 0,
                oldPrice = 0,
                images = emptyList(),
                badges = emptyList(),
                sizes = emptyList(),
                characteristics = emptyList(),
                deliveryInfo = emptyList(),
                recommendations = emptyList(),
                inFavorites = false,
                relatedProducts = emptyList(),
                sharingUrl = "",
                modelInfo = "",
                outOfStock = false,
                itemsCountInCart = 0,
                availableOnlyOnSite = false,
                gender = ""
            )
        }

    }

}
