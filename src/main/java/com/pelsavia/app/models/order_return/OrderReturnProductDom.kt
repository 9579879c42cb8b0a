/*
 * Describes one returned product with its reason, defect text and photo links; toReturnProduct
 * builds it from a request item.
 */
package com.pelsavia.app.models.order_return

import com.pelsavia.app.models.products.ProductLightDom

data class OrderReturnProductDom(
    val product: ProductLightDom,
    val reason: String,
    val defectDescription: String,
    val defectPhotoLinks: List<String>
) {
    /**
     * Reason codes, kept as plain strings.
     */
    companion object {
        const val REASON_COLOR_AND_STYLE = "color_and_style"
        const val REASON_BUY_LATER = "buy_later"
        const val REASON_WRONG_MODEL = "wrong_model"
        const val REASON_OFFLINE_BUY = "offline_buy"
    }
}
