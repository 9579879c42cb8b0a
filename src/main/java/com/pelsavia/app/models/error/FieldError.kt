/*
 * Maps field-level error kinds to their message type strings.
 */
package com.pelsavia.app.models.error

enum class FieldError(val type: String){
    PROMO_ERROR("input_field_message"),
    CART_PRODUCT("cart_message"),
    CART_PRODUCT_STATE("cart_product_state_message"),
}
