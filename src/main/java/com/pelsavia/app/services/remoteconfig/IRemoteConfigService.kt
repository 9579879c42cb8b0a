/*
 * Read-only view of remote config values: feature flags, typed config objects, map cluster radius
 * and minimum zoom, and app lock and version state, plus an init taking an Android Context.
 */
package com.pelsavia.app.services.remoteconfig

import android.content.Context

interface IRemoteConfigService {

    val orderConfirmationIsOn: Boolean

    val returnIsOn: Boolean

    val isVerdictOn: Boolean

    val reservationGoods: ReservationGoodsObject

    val promotionBanner: PromotionBannerObject

    val forceUpdate: ForceUpdateObject

    val categoryRegistryObject: CategoryRegistryObject

    val mapClusterRadiusAndMinZoom: Pair<Double, Int>

    val appIsLocked: Boolean

    val latestVersionIsInstalled: Boolean

    fun init(context: Context)
}
