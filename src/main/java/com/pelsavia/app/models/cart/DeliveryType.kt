package com.pelsavia.app.models.cart

/**
 * A class which describes delivery types
 */
enum class DeliveryType(val key: String) {
    PICKUP("pickup"),
    DELIVERY("delivery"),
    /**
     * This key contains a space, unlike the single-word keys above.
     */
    NO_SELECTED("no selected"),
}
