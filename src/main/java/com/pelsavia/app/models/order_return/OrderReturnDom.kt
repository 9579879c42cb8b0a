/*
 * Describes one return in full, nesting return, customer and refund data with its products, and
 * names string codes for status and return type.
 */
package com.pelsavia.app.models.order_return

data class OrderReturnDom(
    val id: Int,
    val returnNumber: String,
    val returnOrderNumber: String,
    val creationDate: String,
    val status: String,
    val returnType: String,
    val returnData: ReturnDataDom,
    val customerData: CustomerDataDom,
    val refundData: RefundDataDom,
    var trackNumber: String,
    val hasPdf: Boolean,
    val products: List<OrderReturnProductDom>,
) {

    companion object {
        /**
         * Holds the same string as OrderReturnLightDom.AWAITING_GOODS, so a status matches either
         * constant.
         */
        const val STATUS_AWAITING_GOODS = "awating_goods"

        /**
         * Codes compared against returnType.
         */
        const val RETURN_TYPE_PRODUCT_GOOD = "product_good"
        const val RETURN_TYPE_PRODUCT_BAD = "product_bad"
    }

}
