/*
 * Stores the app's small persistent state in one injected SharedPreferences store: a device ID,
 * auth tokens, onboarding and banner flags, counters, and JSON strings such as the cart, filters
 * and a cached toggle map. Each typed property reads its key on every access with a fixed default,
 * so nothing is cached in memory and a write is visible to the next read. Most setters go through
 * putString, putInt or putBoolean, which apply the edit in the background. The token setters
 * commit instead. Key-based helpers let callers read and write arbitrary keys, and reset wipes
 * every entry, including those written through the helpers.
 */
package com.pelsavia.app.persistance.preferences

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import java.util.UUID
import javax.inject.Inject

class ApplicationPreferences @Inject constructor(
    private val prefs: SharedPreferences,
    private val gson: Gson
) {

    /**
     * Key strings under which values are persisted; renaming a string orphans values already
     * stored under the old one. Several strings differ from their constant names (SIGN_IN is
     * "login_in", IS_REMOTE_CONFIG_STALED is "CONFIG_STATE"), and only the string matters on disk.
     */
    private companion object {
        const val DEVICE_UID = "device_uid"
        const val FAVORITES = "favorites"
        const val GO_TO_CHECKOUT = "go_to_checkout"
        const val ORDER_START = "order_start"
        const val START_APP = "start_app"
        const val SIGN_IN = "login_in"
        const val ORDER_STEP = "order_step"
        const val HOME = "home"
        const val SEGMENT = "segment"
        const val PUSH_TOKEN = "push_token"
        const val USER_INFO = "user_info"
        const val PLATFORM = "platform"
        const val ACCESS_TOKEN = "access_token"
        const val COUNTER = "counter"
        const val REFRESH_TOKEN = "refresh_token"
        const val FORCE_TOKEN_REFRESH = "force_token_refresh"
        const val FILTERS = "filters"
        const val CART_JSON = "cartJson"
        const val REVIEW_WAS_LEFT = "review_was_left"
        const val INSTALL_ID = "install_id"
        const val BONUS_CARD = "bonus_card"
        const val GOOGLE = "google"
        const val WOMEN = "women"
        const val APP_UPDATE_IS_AVAILABLE = "appUpdateIsAvailable"
        const val ACTIVATE_OR_CREATE_BONUS_CARD = "activate_or_create_bonus_card"
        const val SHOW_PROMOTION_BANNER = "show_promotion_banner"
        const val SHOW_ONBOARDING_BANNER = "show_onboarding_banner"
        const val PROMOTION_BANNER_HAS_BEEN_VIEWED = "promotion_banner_has_been_viewed"
        const val CURRENT_PROMOTION_BANNER_ID = "current_promotion_banner_id"
        const val PINCH_TUTORIAL_SHOWN_TIMES = "pinch_tutorial_shown_times"
        const val DONT_SHOW_BRANDS = "dont_show_brands"
        const val CONFIG_STALE = "config_stale"
        const val IS_VERDICT_ON = "isVerdictOn"
        const val LAUNCHES_TO_SHOW_FORCE_UPDATE = "launches_to_show_force_update"
        const val FAVORITES_COUNT = "favorites_count"
        const val FAVORITES_NEED_UPDATE = "favorites_need_update"
        const val LOCATION_CANCEL = "location_cancel"
        const val UNLEASH_TOGGLE_CACHE = "unleash_toggle_cache"
        const val IS_REMOTE_CONFIG_STALED = "CONFIG_STATE"
        const val CITY = "city"
        const val USE_LOCAL_CONFIG_VALUES = "use_local_config_values"
    }

    var launchesToShowForceUpdate: Int
        get() {
            // Zero when never written.
            return prefs.getInt(LAUNCHES_TO_SHOW_FORCE_UPDATE, 0)
        }
        set(value) {
            putInt(LAUNCHES_TO_SHOW_FORCE_UPDATE, value)
        }

    var platform: String
        get() {
            // Falls back to GOOGLE both when the key is absent and when getString yields null, so
            // callers never see null.
            return prefs.getString(PLATFORM, GOOGLE) ?: GOOGLE
        }
        set(value) {
            putString(PLATFORM, value)
        }

    var deviceUid: String
        get() {
            // The ID is created lazily on first read and then persisted, so later reads return the
            // same value until reset clears it. A stored blank string also counts as missing and
            // is replaced with a fresh random UUID.
            var uid = prefs.getString(DEVICE_UID, null)
            if (uid == null || uid.isBlank()) {
                uid = UUID.randomUUID().toString()
                putString(DEVICE_UID, uid)
            }
            return uid
        }
        set(value) {
            putString(DEVICE_UID, value)
        }

    var isOrderStart: Boolean
        get() {
            return prefs.getBoolean(ORDER_START, false)
        }
        set(value) {
            putBoolean(ORDER_START, value)
        }

    var isFirstStartAPP: Boolean
        get() {
            // Defaults to true, so a fresh install reads as a first start until something writes
            // false.
            return prefs.getBoolean(START_APP, true)
        }
        set(value) {
            putBoolean(START_APP, value)
        }

    var signIn: Boolean
        get() {
            return prefs.getBoolean(SIGN_IN, false)
        }
        set(value) {
            putBoolean(SIGN_IN, value)
        }

    var orderStep: String?
        get() {
            return prefs.getString(ORDER_STEP, null)
        }
        set(value) {
            putString(ORDER_STEP, value)
        }

    var homeConstructor: String?
        get() {
            return prefs.getString(HOME, null)
        }
        set(value) {
            putString(HOME, value)
        }

    var accessToken: String?
        get() {
            return prefs.getString(ACCESS_TOKEN, null)
        }
        set(token) {
            // commit writes to disk synchronously, unlike the apply used by putString, so the
            // token is persisted by the time the setter returns; its success result is discarded.
            // The safe calls only guard the platform type returned by edit.
            prefs.edit()?.putString(ACCESS_TOKEN, token)?.commit()
        }

    var pushToken: String?
        get() {
            return prefs.getString(PUSH_TOKEN, null)
        }
        set(value) {
            putString(PUSH_TOKEN, value)
        }

    var userInfo: String?
        get() {
            return prefs.getString(USER_INFO, null)
        }
        set(value) {
            putString(USER_INFO, value)
        }

    var counter: Int
        get() {
            // Reads 60 when nothing has been stored yet.
            return prefs.getInt(COUNTER, 60)
        }
        set(value) {
            putInt(COUNTER, value)
        }

    var refreshToken: String?
        get() {
            return prefs.getString(REFRESH_TOKEN, null)
        }
        set(token) {
            // Committed synchronously like accessToken.
            prefs.edit()?.putString(REFRESH_TOKEN, token)?.commit()
        }

    var forceTokenRefresh: Boolean
        get() {
            return prefs.getBoolean(FORCE_TOKEN_REFRESH, false)
        }
        set(forced) {
            // Committed synchronously, like both token setters.
            prefs.edit()?.putBoolean(FORCE_TOKEN_REFRESH, forced)?.commit()
        }

    var cityRaw: String?
        get() {
            return prefs.getString(CITY, null)
        }
        set(city) {
            putString(CITY, city)
        }

    var filters: String?
        get() {
            return prefs.getString(FILTERS, null)
        }
        set(value) {
            putString(FILTERS, value)
        }

    var userFavorite: String?
        get() {
            return prefs.getString(FAVORITES, null)
        }
        set(value) {
            putString(FAVORITES, value)
        }

    var segment: String?
        get() {
            // Defaults to WOMEN when absent; the type stays nullable because that is the declared
            // return type of getString.
            return prefs.getString(SEGMENT, WOMEN)
        }
        set(value) {
            putString(SEGMENT, value)
        }

    var reviewWasLeft: Boolean
        get() {
            return prefs.getBoolean(REVIEW_WAS_LEFT, false)
        }
        set(value) {
            putBoolean(REVIEW_WAS_LEFT, value)
        }

    var cartJson: String
        get() {
            // Empty string rather than null when absent; the same convention holds for installID,
            // bonusCard and activateOrCreateBonusCard.
            return prefs.getString(CART_JSON, "") ?: ""
        }
        set(value) {
            putString(CART_JSON, value)
        }

    var installID: String
        get() {
            return prefs.getString(INSTALL_ID, "") ?: ""
        }
        set(value) {
            putString(INSTALL_ID, value)
        }

    var bonusCard: String
        get() {
            return prefs.getString(BONUS_CARD, "") ?: ""
        }
        set(value) {
            putString(BONUS_CARD, value)
        }

    var goToCheckout: Boolean
        get() {
            return prefs.getBoolean(GO_TO_CHECKOUT, false)
        }
        set(value) {
            putBoolean(GO_TO_CHECKOUT, value)
        }

    var appUpdateIsAvailable: Boolean
        get() {
            return prefs.getBoolean(APP_UPDATE_IS_AVAILABLE, false)
        }
        set(value) {
            this.putBoolean(APP_UPDATE_IS_AVAILABLE, value)
        }

    var activateOrCreateBonusCard: String
        get() {
            return prefs.getString(ACTIVATE_OR_CREATE_BONUS_CARD, "") ?: ""
        }
        set(value) {
            putString(ACTIVATE_OR_CREATE_BONUS_CARD, value)
        }

    var showPromotionBanner: Boolean
        get() {
            return prefs.getBoolean(SHOW_PROMOTION_BANNER, false)
        }
        set(value) {
            putBoolean(SHOW_PROMOTION_BANNER, value)
        }

    var showOnboarding: Boolean
        get() {
            // Defaults to true, so onboarding reads as pending until it is set to false.
            return prefs.getBoolean(SHOW_ONBOARDING_BANNER, true)
        }
        set(value) {
            putBoolean(SHOW_ONBOARDING_BANNER, value)
        }

    var promotionBannerHasBeenViewed: Boolean
        get() {
            return prefs.getBoolean(PROMOTION_BANNER_HAS_BEEN_VIEWED, false)
        }
        set(value) {
            putBoolean(PROMOTION_BANNER_HAS_BEEN_VIEWED, value)
        }

    var currentPromotionBannerId: Int
        get() {
            // Reads -1 when no banner ID has been stored.
            return prefs.getInt(CURRENT_PROMOTION_BANNER_ID, -1)
        }
        set(value) {
            putInt(CURRENT_PROMOTION_BANNER_ID, value)
        }

    var pinchTutorialShownTimes: Int
        get() {
            return prefs.getInt(PINCH_TUTORIAL_SHOWN_TIMES, 0)
        }
        set(value) {
            putInt(PINCH_TUTORIAL_SHOWN_TIMES, value)
        }

    var dontShowBrands: Boolean
        get() {
            return prefs.getBoolean(DONT_SHOW_BRANDS, false)
        }
        set(value) {
            putBoolean(DONT_SHOW_BRANDS, value)
        }

    var isConfigStale: Boolean
        get() {
            // Backed by CONFIG_STALE, a key separate from the one used by isRemoteConfigStaled, so
            // the two flags change independently.
            return prefs.getBoolean(CONFIG_STALE, false)
        }
        set(value) {
            putBoolean(CONFIG_STALE, value)
        }

    var isVerdictOn: Boolean
        get() {
            // Defaults to true when absent.
            return prefs.getBoolean(IS_VERDICT_ON, true)
        }
        set(value) {
            putBoolean(IS_VERDICT_ON, value)
        }

    var favoritesCount: Int
        get() {
            return prefs.getInt(FAVORITES_COUNT, 0)
        }
        set(value) {
            putInt(FAVORITES_COUNT, value)
        }

    var favoritesNeedUpdate: Boolean
        get() {
            return prefs.getBoolean(FAVORITES_NEED_UPDATE, false)
        }
        set(value) {
            putBoolean(FAVORITES_NEED_UPDATE, value)
        }

    var isLocationCancel: Boolean
        get() {
            return prefs.getBoolean(LOCATION_CANCEL, false)
        }
        set(value) {
            putBoolean(LOCATION_CANCEL, value)
        }

    /**
     * Passing null stores nothing for the key; Android's editor treats a null string as removing
     * it. apply updates the in-memory map at once and writes to disk asynchronously.
     */
    fun putString(key: String, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun putInt(key: String, value: Int) {
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getString(key: String): String? {
        return prefs.getString(key, null)
    }

    /**
     * If the key holds a value of another type, getBoolean throws ClassCastException and this
     * returns false whatever defValue is.
     */
    fun getBooleanValue(key: String, defValue: Boolean): Boolean {
        return try {
            prefs.getBoolean(key, defValue)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A type mismatch returns 0 rather than defValue.
     */
    fun getIntValue(key: String, defValue: Int): Int {
        return try {
            prefs.getInt(key, defValue)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * The contains check separates a stored 0 from a missing key: missing gives null, stored 0
     * gives 0. A non-Int value under the key also yields null.
     */
    fun getIntValue(key: String): Int? {
        return try {
            if (prefs.contains(key)) {
                prefs.getInt(key, 0)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    fun putBooleanValue(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun removeValue(key: String) {
        prefs.edit().remove(key).apply()
    }

    /**
     * Same pattern as the nullable getIntValue: null for a missing key or a non-Boolean value,
     * otherwise the stored flag.
     */
    fun getBooleanValue(key: String): Boolean? {
        return try {
            if (prefs.contains(key)) {
                prefs.getBoolean(key, false)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The elvis operator covers a key explicitly holding null, so the result is never null.
     */
    fun getStringValue(key: String, defValue: String): String {
        return prefs.getString(key, defValue) ?: defValue
    }

    fun getStringValue(key: String): String? {
        return prefs.getString(key, null)
    }

    /**
     * Null for a missing key or a value not stored as a Long.
     */
    fun getLongValue(key: String): Long? {
        return try {
            if (prefs.contains(key)) {
                prefs.getLong(key, 0)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * SharedPreferences holds floats, not doubles, so the value is read as Float and widened. A
     * stored 0.1f comes back as about 0.10000000149, not exactly 0.1.
     */
    fun getDoubleValue(key: String): Double? {
        return try {
            if (prefs.contains(key)) {
                prefs.getFloat(key, 0.0f).toDouble()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    fun saveUseLocalConfigValues(useLocalValues: Boolean) {
        prefs.edit()
            .putBoolean(USE_LOCAL_CONFIG_VALUES, useLocalValues)
            .apply()
    }

    /**
     * False until saveUseLocalConfigValues has stored a value.
     */
    fun isUseLocalConfigValues(): Boolean {
        return prefs.getBoolean(USE_LOCAL_CONFIG_VALUES, false)
    }

    /**
     * Reads the "CONFIG_STATE" key, not the one behind isConfigStale.
     */
    fun isRemoteConfigStaled(): Boolean {
        return prefs.getBoolean(IS_REMOTE_CONFIG_STALED, false)
    }

    fun setRemoteConfigStaled(isStaled: Boolean) {
        prefs.edit()
            .putBoolean(IS_REMOTE_CONFIG_STALED, isStaled)
            .apply()
    }

    /**
     * The map is serialised with Gson into one JSON string under UNLEASH_TOGGLE_CACHE. With the
     * default empty map, "{}" is stored, so a later getUnleashToggleCache returns an empty map
     * rather than null. Serialisation errors are logged and leave the previous cache untouched.
     */
    fun saveUnleashToggleCache(toggles: Map<String, String> = emptyMap()) {
        try {
            val json = gson.toJson(toggles)
            prefs.edit()
                .putString(UNLEASH_TOGGLE_CACHE, json)
                .apply()
        } catch (e: Exception) {
            Log.d("UNLEASH_TOGGLE_CACHE_SET", e.localizedMessage ?: "")
        }
    }

    fun getUnleashToggleCache(): Map<String, String>? {
        // A missing key gives null, which lets callers tell "never cached" apart from an empty
        // cache.
        if (!prefs.contains(UNLEASH_TOGGLE_CACHE)) {
            return null
        }
        return try {
            val json = prefs.getString(UNLEASH_TOGGLE_CACHE, null)
            // Gson parses into a generic Map and the cast to Map<String, String> is unchecked, so
            // it does not itself throw here. A malformed JSON string throws in fromJson, is
            // logged, and gives null.
            val gsonMap = json?.let { gson.fromJson(it, Map::class.java) as Map<String, String> }
            gsonMap
        } catch (e: Exception) {
            Log.d("UNLEASH_TOGGLE_CACHE_GET", e.localizedMessage ?: "")
            null
        }
    }

    /**
     * reified keeps T at runtime so Gson can be given T::class.java. The result is null when the
     * key is absent.
     */
    private inline fun <reified T> getParcelableByKey(key: String): T? {
        val json = prefs.getString(key, null)
        return json?.let { gson.fromJson(json, T::class.java) }
    }

    /**
     * Stores value as Gson JSON under key; getParcelableByKey with the same type reads it back.
     */
    private fun <T> setParcelableByKey(key: String, value: T) {
        val json = gson.toJson(value)
        prefs.edit().putString(key, json).apply()
    }

    /**
     * Clears every key in the store, including the device ID, both tokens and the toggle cache.
     * The next deviceUid read therefore generates and saves a new UUID.
     */
    fun reset() {
        prefs.edit().clear().apply()
    }

    /**
     * Removes whatever entry is stored under the given string, exactly as removeValue does.
     */
    fun remove(categoryId: String) {
        prefs.edit().remove(categoryId).apply()
    }
}
