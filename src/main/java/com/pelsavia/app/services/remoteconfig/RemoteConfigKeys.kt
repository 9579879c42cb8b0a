/*
 * Lists the remote config keys the app reads as compile-time string constants. Each value is the
 * exact key string, so changing a value changes which config entry is looked up.
 */
package com.pelsavia.app.services.remoteconfig

object RemoteConfigKeys {
    const val RETURN_IS_ON_KEY = "returnIsOn"
    const val ORDER_CONFIRMATION_IS_ON = "OrderConfirmationIsOn"
    const val RESERVATION_GOODS_KEY = "ReservationGoods"
    const val PROMOTION_BANNER = "PromotionBanner"
    const val IS_VERDICT_ON = "isVerdictOn"
    const val CATEGORY_REGISTRY = "categoryRegistry"
    const val MAP_CLUSTER_RADIUS = "mapClusterRadius"
    const val MAP_MIN_ZOOM = "mapMinZoom"
    const val FORCE_UPDATE = "forceUpdate"
}
