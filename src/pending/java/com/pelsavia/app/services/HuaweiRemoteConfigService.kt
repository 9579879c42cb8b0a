package com.pelsavia.app.services

import android.content.Context
import com.pelsavia.app.services.remoteconfig.CategoryRegistryObject
import com.pelsavia.app.services.remoteconfig.ForceUpdateObject
import com.pelsavia.app.services.remoteconfig.IRemoteConfigService
import com.pelsavia.app.services.remoteconfig.PromotionBannerObject
import com.pelsavia.app.services.remoteconfig.ReservationGoodsObject

/**
 * Stub implementation. init does nothing and every getter returns a fixed value, so no remote
 * values are ever read on this flavour.
 */
internal object HuaweiRemoteConfigService : IRemoteConfigService {

    override fun init(context: Context) { }
    override fun getReservationGoods(): ReservationGoodsObject {
        return ReservationGoodsObject.emptyReservationGoodsObject
    }
    override fun getReturnIsOn(): Boolean { return false }
    override fun getForceUpdate(): ForceUpdateObject {
        return ForceUpdateObject.emptyForceUpdateObject
    }
    override fun getLatestVersionIsInstalled(): Boolean { return true }
    override fun getAppIsLocked(): Boolean { return false }
    override fun getOrderConfirmationIsOn(): Boolean { return false }
    override fun getPromotionBanner(): PromotionBannerObject {
        return PromotionBannerObject.emptyPromotionBannerObject
    }
    override fun getMapClusterRadiusAndMinZoom(): Pair<Double, Int> {
        // Same numbers as the fallbacks in GoogleRemoteConfigService, so both flavours lay out the
        // map alike without remote values.
        return Pair(60.0, 20)
    }
    override fun getCategoryRegistryObject(): CategoryRegistryObject {
        return CategoryRegistryObject.emptyCategoryRegistryObject
    }
    override fun isVerdictOn(): Boolean { return true }
}
