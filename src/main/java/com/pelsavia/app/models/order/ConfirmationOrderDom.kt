/*
 * Gathers one order's confirmation details, combining cart, product and store models from other
 * packages.
 */
package com.pelsavia.app.models.order

import com.pelsavia.app.models.cart.PaymentTypeDom
import com.pelsavia.app.models.products.PriceDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.size_product.AvailableStoreDom

/**
 * Every field is required and non-null, so absent text must still be passed as a string; taxPrice
 * is a Float kept apart from the price model.
 */
data class ConfirmationOrderDom(
    val id : Int,
    val orderNumber: String,
    val status: String,
    val statusComment: String,
    val orderConfirmationType: String,
    val trackNumber: String,
    val userComment: String,
    val price: PriceDom,
    val products: List<ProductLightDom>,
    val paymentType: PaymentTypeDom,
    val storeId: String,
    val store: AvailableStoreDom,
    val taxPrice: Float,
    val isFirstFromThisClient: Boolean

)
