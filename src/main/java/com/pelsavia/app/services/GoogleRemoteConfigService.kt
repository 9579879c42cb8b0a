/*
 * Turns Firebase Remote Config values into typed settings for IRemoteConfigService callers. One
 * lazily built FirebaseRemoteConfig is seeded with defaultValues. init starts an asynchronous
 * fetch-and-activate. Every getter reads the currently active value on each access, so results
 * change once activation finishes. JSON-valued keys are parsed with Gson, and any parse failure
 * falls back to the matching empty object, while latestVersionIsInstalled and appIsLocked both
 * derive from forceUpdate.
 */
package com.pelsavia.app.services

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.pelsavia.app.services.remoteconfig.CategoryRegistryObject
import com.pelsavia.app.services.remoteconfig.ForceUpdateObject
import com.pelsavia.app.services.remoteconfig.IRemoteConfigService
import com.pelsavia.app.services.remoteconfig.PromotionBannerObject
import com.pelsavia.app.services.remoteconfig.ReservationGoodsObject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object GoogleRemoteConfigService : IRemoteConfigService {

    /**
     * Holds a default for each key the getters read. JSON keys default to an empty string, which
     * Gson parses to null, so those getters return their empty objects until a fetched value is
     * active.
     */
    val defaultValues: HashMap<String, Any> = hashMapOf(
        "ReservationGoods" to "",
        "returnIsOn" to false,
        "forceUpdate" to "",
        "OrderConfirmationIsOn" to true,
        "PromotionBanner" to "",
        "mapClusterRadius" to 60.0,
        "mapMinZoom" to 20,
        "categoryRegistry" to "",
        "isVerdictOn" to true
    )

    /**
     * Built on first access. If obtaining the instance throws, the cached value stays null for the
     * process lifetime and every getter uses its hard-coded fallback.
     */
    private val config: FirebaseRemoteConfig? by lazy {
        try {
            val config = Firebase.remoteConfig.apply {
                setDefaultsAsync(defaultValues)
            }
            config
        } catch (_: Exception) {
            null
        }
    }

    override fun init(context: Context) {
        // Returns at once without waiting for the fetch. If config is null, nothing happens.
        config?.fetchAndActivate()
    }

    override val reservationGoods: ReservationGoodsObject get() {
        return try {
            val gson = Gson()
            gson.fromJson(
                config?.getString("ReservationGoods"),
                ReservationGoodsObject::class.java
            ) ?: ReservationGoodsObject.emptyReservationGoodsObject
        } catch (e: Exception) {
            e.printStackTrace()
            ReservationGoodsObject.emptyReservationGoodsObject
        }
    }

    override val returnIsOn: Boolean get() {
        // When config is null this yields true, not the false seeded in defaultValues.
        return config?.getBoolean("returnIsOn") ?: true
    }

    override val forceUpdate: ForceUpdateObject get() {
        return try {
            val gson = Gson()
            gson.fromJson(
                config?.getString("forceUpdate"),
                ForceUpdateObject::class.java
            ) ?: ForceUpdateObject.emptyForceUpdateObject
        } catch (e: Exception) {
            e.printStackTrace()
            ForceUpdateObject.emptyForceUpdateObject
        }
    }

    override val latestVersionIsInstalled: Boolean get() {
        // Re-parses forceUpdate on each call and needs an exact match with a fixed literal, so any
        // other string counts as not installed.
        return forceUpdate.appVersionAndroid.equals("1.4.0")
    }

    override val appIsLocked: Boolean get() {
        // The app is locked once the configured lock time is in the past; unparsable values mean unlocked
        return try {
            // Only the date part is kept and isBefore is strict, so a lock time on today's date
            // still reads as unlocked until the next day.
            LocalDate.parse(forceUpdate.appLockTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                .isBefore(LocalDate.now())
        } catch (_: Exception) {
            false
        }
    }

    override val orderConfirmationIsOn: Boolean get() {
        // When config is null this yields false, although defaultValues seeds true.
        return config?.getBoolean("OrderConfirmationIsOn") ?: false
    }

    override val promotionBanner: PromotionBannerObject get() {
        return try {
            val gson = Gson()
            gson.fromJson(
                config?.getString("PromotionBanner"),
                PromotionBannerObject::class.java
            ) ?: PromotionBannerObject.emptyPromotionBannerObject
        } catch (e: Exception) {
            e.printStackTrace()
            PromotionBannerObject.emptyPromotionBannerObject
        }
    }

    override val mapClusterRadiusAndMinZoom: Pair<Double, Int> get() {
        // The fetched zoom is narrowed from Long with toInt. With config null, both values match
        // defaultValues.
        return Pair(
            config?.getDouble("mapClusterRadius") ?: 60.0,
            config?.getLong("mapMinZoom")?.toInt() ?: 20
        )
    }

    override val categoryRegistryObject: CategoryRegistryObject get() {
        return try {
            val gson = Gson()
            gson.fromJson(
                config?.getString("categoryRegistry"),
                CategoryRegistryObject::class.java
            ) ?: CategoryRegistryObject.emptyCategoryRegistryObject
        } catch (e: Exception) {
            e.printStackTrace()
            CategoryRegistryObject.emptyCategoryRegistryObject
        }
    }

    override val isVerdictOn: Boolean get() {
        return config?.getBoolean("isVerdictOn") ?: true
    }
}
