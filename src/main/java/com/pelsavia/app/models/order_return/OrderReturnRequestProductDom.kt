/*
 * Tracks one product size picked for return; reason and defectDescription can be changed and start
 * null, and defectPhotos starts as an empty mutable list.
 */
package com.pelsavia.app.models.order_return

import com.pelsavia.app.models.products.ProductLightDom

data class OrderReturnRequestProductDom(
    val sizeId: Int,
    val productLight: ProductLightDom,
    val basketId: Int = 0,
    val count: String?,
    val price: Int,
    var reason: String? = null,
    var defectDescription: String? = null,
    val defectPhotos: MutableList<UploadFileDom> = mutableListOf()
)
