/*
 * Holds one product banner's texts, deeplink and images, plus an optional click callback that
 * takes the deeplink and an index.
 */
package com.pelsavia.app.view.products.details.items

import com.pelsavia.app.models.catalog.ImageDom

data class ProductBannersItem(
    val name: String, //Назнавание типа рекомендации
    val subtitle : String,
    val deeplink : String,
    val images: ImageDom,
    val onClick: ((deeplink: String, index: Int) -> Unit)? = null,
)
