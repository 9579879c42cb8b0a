/*
 * Implements IRemoteConfigService with no remote source. init does nothing, and each getter
 * returns a constant or the shared empty object on every call, so values never change at runtime.
 */
package com.pelsavia.app.services

import android.content.Context
import com.pelsavia.app.services.remoteconfig.CategoryRegistryObject
import com.pelsavia.app.services.remoteconfig.ForceUpdateObject
import com.pelsavia.app.services.remoteconfig.IRemoteConfigService
import com.pelsavia.app.services.remoteconfig.PromotionBannerObject
import com.pelsavia.app.services.remoteconfig.ReservationGoodsObject

internal object HuaweiRemoteConfigService : IRemoteConfigService {

    override fun init(context: Context) { }
    override val reservationGoods: ReservationGoodsObject get() {
        return ReservationGoodsObject.emptyReservationGoodsObject
    }
    override val returnIsOn: Boolean get() { return false }
    override val forceUpdate: ForceUpdateObject get() {
        return ForceUpdateObject.emptyForceUpdateObject
    }
    /**
     * This and appIsLocked are constants, so no version comparison or lock-date parsing happens in
     * this variant.
     */
    override val latestVersionIsInstalled: Boolean get() { return true }
    override val appIsLocked: Boolean get() { return false }
    override val orderConfirmationIsOn: Boolean get() { return false }
    override val promotionBanner: PromotionBannerObject get() {
        return PromotionBannerObject.emptyPromotionBannerObject
    }
    override val mapClusterRadiusAndMinZoom: Pair<Double, Int> get() {
        // Same numbers as the Google service's defaults and its null-config fallbacks.
        return Pair(60.0, 20)
    }
    override val categoryRegistryObject: CategoryRegistryObject get() {
        return CategoryRegistryObject.emptyCategoryRegistryObject
    }
    override val isVerdictOn: Boolean get() { return true }
}
