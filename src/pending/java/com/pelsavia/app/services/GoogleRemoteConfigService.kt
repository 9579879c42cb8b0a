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
     * Registered as in-app defaults on first use, so a key never fetched still reads these values.
     * JSON keys default to an empty string.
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
     * Built on first access. If the client cannot be created, this stays null and every getter
     * falls back to its own hardcoded value.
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
        // Fetch and activate run asynchronously, so reads made before activation completes see
        // defaults or earlier activated values.
        config?.fetchAndActivate()
    }

    override fun getReservationGoods(): ReservationGoodsObject {
        return try {
            val gson = Gson()
            // Gson returns null for an empty or null string, so the elvis yields the empty object.
            // Malformed JSON throws and is handled below.
            gson.fromJson(
                config?.getString("ReservationGoods"),
                ReservationGoodsObject::class.java
            ) ?: ReservationGoodsObject.emptyReservationGoodsObject
        } catch (e: Exception) {
            e.printStackTrace()
            ReservationGoodsObject.emptyReservationGoodsObject
        }
    }

    override fun getReturnIsOn(): Boolean {
        return config?.getBoolean("returnIsOn") ?: true
    }

    override fun getForceUpdate(): ForceUpdateObject {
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

    override fun getLatestVersionIsInstalled(): Boolean {
        // True only when the configured Android version is exactly "1.4.0". Any other value gives
        // false.
        return getForceUpdate().appVersionAndroid.equals("1.4.0")
    }

    override fun getAppIsLocked(): Boolean {
        // The app is locked once the configured lock time is in the past; unparsable values mean unlocked
        return try {
            LocalDate.parse(getForceUpdate().appLockTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                .isBefore(LocalDate.now())
        } catch (_: Exception) {
            false
        }
    }

    override fun getOrderConfirmationIsOn(): Boolean {
        return config?.getBoolean("OrderConfirmationIsOn") ?: false
    }

    override fun getPromotionBanner(): PromotionBannerObject {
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

    override fun getMapClusterRadiusAndMinZoom(): Pair<Double, Int> {
        // These fallbacks match defaultValues and apply only when config is null. The zoom is read
        // as Long and narrowed to Int.
        return Pair(
            config?.getDouble("mapClusterRadius") ?: 60.0,
            config?.getLong("mapMinZoom")?.toInt() ?: 20
        )
    }

    override fun getCategoryRegistryObject(): CategoryRegistryObject {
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

    override fun isVerdictOn(): Boolean {
        return config?.getBoolean("isVerdictOn") ?: true
    }
}
