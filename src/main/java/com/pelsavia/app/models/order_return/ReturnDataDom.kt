/*
 * Pairs a return method code with a store.
 */
package com.pelsavia.app.models.order_return

import com.pelsavia.app.models.size_product.AvailableStoreDom

data class ReturnDataDom(
    val returnMethod: String,
    val returnStore: AvailableStoreDom
) {
    /**
     * Codes for returnMethod; returnStore is non-null even with the post method.
     */
    companion object {
        const val METHOD_STORE = "store"
        const val METHOD_POST = "post"
    }
}
