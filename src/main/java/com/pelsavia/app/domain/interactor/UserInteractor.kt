package com.pelsavia.app.domain.interactor

import com.pelsavia.app.mappers.auth.UserInfoMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.models.catalog.CatalogSegment
import com.pelsavia.app.models.order.OrderStep
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

/**
 * Thin layer over the user repository and app preferences; it adds enum-to-name mapping and skips
 * writes of empty values.
 */
class UserInteractor @Inject constructor(
    private val prefs: ApplicationPreferences,
    private val userRepo: IUserRepository,
    private val userInfoMapper: UserInfoMapper,
    private val cityItemMapper: CityItemMapper
) {

    fun isAuthUser() = userRepo.isUserAuth()

    /**
     * Clears the repository's start-app flag by storing false.
     */
    fun initStartApp() {
        userRepo.setStartApp(false)
    }

    fun getFirstStartApp() = userRepo.getFirstApp()

    fun getOrderStart() = userRepo.getOrderStart()

    fun setOrderStart(value: Boolean) {
        userRepo.setOrderStart(value)
    }

    /**
     * The step is stored as an enum name string, which the mapper turns back into an OrderStep.
     */
    fun getStepOrder() =
        userInfoMapper.mapStepOrder(userRepo.getStepOrder())

    fun setStepOrder(order: OrderStep) {
        // Storing the name means renaming an OrderStep constant breaks reading steps saved
        // earlier.
        userRepo.setStepOrder(order.name)
    }

    /**
     * Resetting puts the order flow back at CHECKOUT.
     */
    fun resetOrder() {
        userRepo.setStepOrder(OrderStep.CHECKOUT.name)
    }

    fun saveUserInfo(user: UserDom) {
        userRepo.saveUserInfo(userInfoMapper.map(user))
    }

    /**
     * Returns null when the repository holds no saved user.
     */
    fun getUserInfo(): UserDom? {
        return userRepo.getUserInfo()?.let { userInfoMapper.map(it) }
    }

    fun setSelectedSegment(type: CatalogSegment) {
        prefs.setSegment(type.name)
    }

    fun getSelectedSegment(): CatalogSegment {
        // Stored names must match the enum names exactly, case included. A missing or unknown
        // value falls back to women.
        return when (prefs.getSegment()) {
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
     * A city counts as selected whenever the repository returns a non-null city.
     */
    fun isUserSelectCity() = userRepo.getUserCity() != null

    fun getFavoritesCount() = prefs.getFavoritesCount()

    fun setFavoritesCount(value: Int) {
        prefs.setFavoritesCount(value)
    }

    fun getFavoritesNeedUpdate() = prefs.getFavoritesNeedUpdate()

    fun setFavoritesNeedUpdate(value: Boolean) {
        prefs.setFavoritesNeedUpdate(value)
    }

    fun getCartJson(): String? {
        return prefs.getCartJson()
    }

    fun setCartJson(json: String?) {
        // Null or empty input is ignored, so this cannot clear a stored cart; the previous JSON
        // stays.
        if (json.isNullOrEmpty()) return
        prefs.setCartJson(json)
    }

    fun getActivateOrCreateBonusCard(): String? {
        return prefs.getActivateOrCreateBonusCard()
    }

    fun setActivateOrCreateBonusCard(id: String?) {
        // Null or empty ids are ignored and the previous value is kept.
        if (id.isNullOrEmpty()) return
        prefs.setActivateOrCreateBonusCard(id)
    }

    fun getPlatform(): String {
        return prefs.getPlatform()
    }

    fun setPlatform(platform: String) {
        prefs.setPlatform(platform)
    }

    fun getInstallID(): String {
        return prefs.getInstallID()
    }

    fun setInstallID(id: String) {
        // An empty id is ignored so an existing install id is never overwritten with an empty one.
        if (id.isNotEmpty()) prefs.setInstallID(id)
    }

    fun getPushToken(): String? {
        return prefs.getPushToken()
    }

    fun setPushToken(token: String?) {
        // Null or empty tokens are ignored and the previous token stays.
        if (!token.isNullOrEmpty()) prefs.setPushToken(token)
    }

    fun getBonusCard() = prefs.getBonusCard()

    fun setBonusCard(bonusCardId: String) {
        // An empty id is ignored and any stored card id is kept.
        if (bonusCardId.isNotEmpty()) {
            prefs.setBonusCard(bonusCardId)
        }
    }

    fun getGoToCheckout() = prefs.getGoToCheckout()

    fun setGoToCheckout(value: Boolean) {
        prefs.setGoToCheckout(value)
    }

    fun getAppUpdateIsAvailable() = prefs.getAppUpdateIsAvailable()

    fun setAppUpdateIsAvailable(value: Boolean) {
        prefs.setAppUpdateIsAvailable(value)
    }

    fun getDontShowBrands() = prefs.getDontShowBrands()

    fun setDontShowBrands(value: Boolean) {
        prefs.setDontShowBrands(value)
    }

    fun getShowPromotionBanner() = prefs.getShowPromotionBanner()

    fun setShowPromotionBanner(value: Boolean) {
        prefs.setShowPromotionBanner(value)
    }

    fun getShowOnboarding() = prefs.getShowOnboarding()

    fun setShowOnboarding(value: Boolean) {
        prefs.setShowOnboarding(value)
    }

    fun getPromotionBannerHasBeenViewed() = prefs.getPromotionBannerHasBeenViewed()

    fun setPromotionBannerHasBeenViewed(value: Boolean) {
        prefs.setPromotionBannerHasBeenViewed(value)
    }

    fun getCurrentPromotionBannerId() = prefs.getCurrentPromotionBannerId()

    fun setCurrentPromotionBannerId(value: Int) {
        prefs.setCurrentPromotionBannerId(value)
    }

    fun setPinchTutorialShownTimes(value: Int) {
        prefs.setPinchTutorialShownTimes(value)
    }

    fun getPinchTutorialShownTimes(): Int {
        return prefs.getPinchTutorialShownTimes()
    }

    fun isVerdictOn(): Boolean {
        return prefs.isVerdictOn()
    }

    fun setVerdictOn(value: Boolean) {
        prefs.setVerdictOn(value)
    }
}
