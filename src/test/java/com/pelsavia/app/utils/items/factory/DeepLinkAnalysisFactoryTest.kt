package com.pelsavia.app.utils.items.factory

import com.pelsavia.app.models.navigation.NavItem
import org.junit.Assert.assertEquals
import org.junit.Test

class DeepLinkAnalysisFactoryTest {

    @Test
    fun eachKindOfLinkOpensItsScreen() {
        val links = mapOf(
            "https://shop.example/auth/loginLink/abc" to NavItem.LOGIN_TOKEN,
            "https://shop.example/AUTH/CHANGEPASSWORD/t1" to NavItem.CHANGE_PASSWORD_TOKEN,
            "shop://compilation/popular" to NavItem.COMPILATION,
            "https://shop.example/product/123" to NavItem.PRODUCT,
            "shop://catalog" to NavItem.CATALOG,
            "https://shop.example/category/shoes" to NavItem.LISTING,
            "shop://saleterms" to NavItem.SALE_TERMS,
            "shop://privacypolicy" to NavItem.PRIVACY_POLICY,
            "shop://bonusprogram" to NavItem.BONUS_PROGRAM,
            "shop://contacts" to NavItem.CONTACTS_INFO,
            "shop://refundsinfo" to NavItem.REFUNDS_INFO,
            "shop://delivery" to NavItem.DELIVERY_INFO,
            "shop://paymentinfo" to NavItem.PAYMENT_INFO,
            "shop://shops" to NavItem.SHOPS_INFO,
            "shop://bonuscard" to NavItem.BONUS_CARD,
            "https://shop.example/promotions/summer" to NavItem.PROMOTIONS,
            "market://details?id=x" to NavItem.MARKET,
            "shop://webview-modal?url=x" to NavItem.PROMOTION_WEB_VIEW,
            "shop://content/news/5" to NavItem.CONTENT,
            "shop://update-app" to NavItem.UPDATE_APP,
            "shop://bonus-card/activation" to NavItem.BONUS_CARD_ADD,
            "shop://user_profile" to NavItem.PROFILE,
            "https://shop.example/information/loyalty.html" to NavItem.INFORMATION,
            "https://shop.example/news/12" to NavItem.NEWS,
            "https://shop.example/search/?q=boots" to NavItem.SEARCH,
            "shop://gift-certificates" to NavItem.ELECTRONIC_GIFT_CARD_BUY,
            "shop://history_gift_certificates" to NavItem.ELECTRONIC_GIFT_CARD_HISTORY,
            "shop://gift_certificates" to NavItem.ELECTRONIC_GIFT_CARD_INFO,
            "https://shop.example/personal/detail/7.html" to NavItem.PERSONAL,
            "shop://cart" to NavItem.CART,
            "shop://gift-card" to NavItem.ELECTRONIC_GIFT_CARD_BUY,
            "https://shop.example/about" to NavItem.HOME,
            "" to NavItem.HOME,
        )
        links.forEach { (link, screen) -> assertEquals(link, screen, DeepLinkAnalysisFactory.getScreenToUrl(link)) }
    }

    @Test
    fun theFirstMatchingKindWins() {
        // A catalog link naming a category opens the catalog, a product of a compilation the compilation.
        assertEquals(NavItem.CATALOG, DeepLinkAnalysisFactory.getScreenToUrl("https://shop.example/catalog/category/5"))
        assertEquals(NavItem.COMPILATION, DeepLinkAnalysisFactory.getScreenToUrl("shop://compilation/product-of-week"))
        // Only the sign-in kinds ignore case.
        assertEquals(NavItem.HOME, DeepLinkAnalysisFactory.getScreenToUrl("shop://CART"))
    }
}
