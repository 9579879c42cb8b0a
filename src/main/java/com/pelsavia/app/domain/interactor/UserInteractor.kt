/*
 * Acts as a facade over the user repository and the application preferences, so callers read and
 * write user state without touching storage directly. Most methods pass a value straight through,
 * but a few convert it. The order step and the catalog segment are stored as enum name strings and
 * turned back into enums on read. The user profile is mapped between domain and storage forms by
 * UserInfoMapper. Several setters ignore null or empty input, so the value already stored stays in
 * place.
 */
package com.pelsavia.app.domain.interactor

import com.pelsavia.app.mappers.auth.UserInfoMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.models.catalog.CatalogSegment
import com.pelsavia.app.models.order.OrderStep
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class UserInteractor @Inject constructor(
    private val prefs: ApplicationPreferences,
    private val userRepo: IUserRepository,
    private val userInfoMapper: UserInfoMapper,
    private val cityItemMapper: CityItemMapper
) {

    fun isAuthUser() = userRepo.isUserAuth()

    fun initStartApp() {
        userRepo.setStartApp(false)
    }

    fun getFirstStartApp() = userRepo.getFirstApp()

    fun getOrderStart() = userRepo.getOrderStart()

    fun setOrderStart(value: Boolean) {
        userRepo.setOrderStart(value)
    }

    /**
     * setStepOrder stores the step's enum name, and the mapper converts that string back into an
     * OrderStep here.
     */
    fun getStepOrder() =
        userInfoMapper.mapStepOrder(userRepo.getStepOrder())

    fun setStepOrder(order: OrderStep) {
        userRepo.setStepOrder(order.name)
    }

    /**
     * Writes the CHECKOUT name, so the next getStepOrder call maps from "CHECKOUT".
     */
    fun resetOrder() {
        userRepo.setStepOrder(OrderStep.CHECKOUT.name)
    }

    fun saveUserInfo(user: UserDom) {
        userRepo.saveUserInfo(userInfoMapper.map(user))
    }

    /**
     * Returns null when the repository has no stored profile, because the mapper only runs on a
     * non-null value.
     */
    fun getUserInfo(): UserDom? {
        return userRepo.getUserInfo()?.let { userInfoMapper.map(it) }
    }

    fun setSelectedSegment(type: CatalogSegment) {
        prefs.segment = type.name
    }

    /**
     * Compares the stored string with each enum name exactly, case included. Any other value falls
     * back to women, for example "Women" or a name never saved. A stored "None" still returns None
     * rather than that fallback.
     */
    fun getSelectedSegment(): CatalogSegment {
        return when (prefs.segment) {
            CatalogSegment.women.name -> CatalogSegment.women
            CatalogSegment.men.name -> CatalogSegment.men
            CatalogSegment.Girls.name -> CatalogSegment.Girls
            CatalogSegment.Boys.name -> CatalogSegment.Boys
            CatalogSegment.None.name -> CatalogSegment.None
            else -> CatalogSegment.women
        }
    }

    fun getHasToken() = userRepo.getHasToken()

    /**
     * Counts a city as selected whenever the repository returns any non-null city.
     */
    fun isUserSelectCity() = userRepo.getUserCity() != null

    fun getFavoritesCount() = prefs.favoritesCount

    fun setFavoritesCount(value: Int) {
        prefs.favoritesCount = value
    }

    fun getFavoritesNeedUpdate() = prefs.favoritesNeedUpdate

    fun setFavoritesNeedUpdate(value: Boolean) {
        prefs.favoritesNeedUpdate = value
    }

    fun getCartJson(): String? {
        return prefs.cartJson
    }

    /**
     * A null or "" argument returns early, so the previously stored cart JSON is kept rather than
     * cleared.
     */
    fun setCartJson(json: String?) {
        if (json.isNullOrEmpty()) return
        prefs.cartJson = json
    }

    fun getActivateOrCreateBonusCard(): String? {
        return prefs.activateOrCreateBonusCard
    }

    /**
     * Same guard as setCartJson: a null or empty id leaves the stored value untouched.
     */
    fun setActivateOrCreateBonusCard(id: String?) {
        if (id.isNullOrEmpty()) return
        prefs.activateOrCreateBonusCard = id
    }

    fun getPlatform(): String {
        return prefs.platform
    }

    fun setPlatform(platform: String) {
        prefs.platform = platform
    }

    fun getInstallID(): String {
        return prefs.installID
    }

    /**
     * An empty id is ignored, and the stored install ID stays as it was.
     */
    fun setInstallID(id: String) {
        if (id.isNotEmpty()) prefs.installID = id
    }

    fun getPushToken(): String? {
        return prefs.pushToken
    }

    /**
     * Only a non-empty token is written, so passing null or "" keeps the last stored token.
     */
    fun setPushToken(token: String?) {
        if (!token.isNullOrEmpty()) prefs.pushToken = token
    }

    fun getBonusCard() = prefs.bonusCard

    /**
     * An empty bonus card id is ignored, leaving the stored card as it was.
     */
    fun setBonusCard(bonusCardId: String) {
        if (bonusCardId.isNotEmpty()) {
            prefs.bonusCard = bonusCardId
        }
    }

    fun getGoToCheckout() = prefs.goToCheckout

    fun setGoToCheckout(value: Boolean) {
        prefs.goToCheckout = value
    }

    fun getAppUpdateIsAvailable() = prefs.appUpdateIsAvailable

    fun setAppUpdateIsAvailable(value: Boolean) {
        prefs.appUpdateIsAvailable = value
    }

    fun getDontShowBrands() = prefs.dontShowBrands

    fun setDontShowBrands(value: Boolean) {
        prefs.dontShowBrands = value
    }

    fun getShowPromotionBanner() = prefs.showPromotionBanner

    fun setShowPromotionBanner(value: Boolean) {
        prefs.showPromotionBanner = value
    }

    fun getShowOnboarding() = prefs.showOnboarding

    fun setShowOnboarding(value: Boolean) {
        prefs.showOnboarding = value
    }

    fun getPromotionBannerHasBeenViewed() = prefs.promotionBannerHasBeenViewed

    fun setPromotionBannerHasBeenViewed(value: Boolean) {
        prefs.promotionBannerHasBeenViewed = value
    }

    fun getCurrentPromotionBannerId() = prefs.currentPromotionBannerId

    fun setCurrentPromotionBannerId(value: Int) {
        prefs.currentPromotionBannerId = value
    }

    fun setPinchTutorialShownTimes(value: Int) {
        prefs.pinchTutorialShownTimes = value
    }

    fun getPinchTutorialShownTimes(): Int {
        return prefs.pinchTutorialShownTimes
    }

    fun isVerdictOn(): Boolean {
        return prefs.isVerdictOn
    }

    fun setVerdictOn(value: Boolean) {
        prefs.isVerdictOn = value
    }
}
