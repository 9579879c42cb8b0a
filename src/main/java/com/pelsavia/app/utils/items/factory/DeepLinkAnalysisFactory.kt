/*
 * Maps a deep-link URL to a navigation destination by substring search. It takes the first branch
 * whose text appears anywhere in the URL and falls back to HOME, including for an empty string.
 */
package com.pelsavia.app.utils.items.factory

import com.pelsavia.app.models.navigation.NavItem

object DeepLinkAnalysisFactory {

     /**
      * Only the two auth checks ignore case. The rest are case-sensitive, so "Product" does not
      * match PRODUCT.
      */
     fun getScreenToUrl(url: String): NavItem =
         when {
             url.contains("auth/loginLink", true) -> NavItem.LOGIN_TOKEN
             url.contains("auth/changePassword", true) -> NavItem.CHANGE_PASSWORD_TOKEN
             // Order settles overlaps: a URL holding both "compilation" and "product" maps to
             // COMPILATION, and "catalog/category" maps to CATALOG.
             url.contains("compilation") -> NavItem.COMPILATION
             url.contains("product") -> NavItem.PRODUCT
             url.contains("catalog") -> NavItem.CATALOG
             url.contains("category") -> NavItem.LISTING
             url.contains("saleterms") -> NavItem.SALE_TERMS
             url.contains("privacypolicy") -> NavItem.PRIVACY_POLICY
             url.contains("bonusprogram") -> NavItem.BONUS_PROGRAM
             url.contains("contacts") -> NavItem.CONTACTS_INFO
             url.contains("refundsinfo") -> NavItem.REFUNDS_INFO
             url.contains("delivery") -> NavItem.DELIVERY_INFO
             url.contains("paymentinfo") -> NavItem.PAYMENT_INFO
             url.contains("shops") -> NavItem.SHOPS_INFO
             // "bonuscard" and "bonus-card" are different strings and lead to BONUS_CARD and
             // BONUS_CARD_ADD.
             url.contains("bonuscard") -> NavItem.BONUS_CARD
             url.contains("promotions") -> NavItem.PROMOTIONS
             url.contains("market://") -> NavItem.MARKET
             url.contains("webview-modal") -> NavItem.PROMOTION_WEB_VIEW
             url.contains("content") -> NavItem.CONTENT
             url.contains("update-app") -> NavItem.UPDATE_APP
             url.contains("bonus-card") -> NavItem.BONUS_CARD_ADD
             url.contains("user_profile") -> NavItem.PROFILE
             url.contains("information") -> NavItem.INFORMATION
             url.contains("news") -> NavItem.NEWS
             url.contains("search") -> NavItem.SEARCH
             url.contains("gift-certificates") -> NavItem.ELECTRONIC_GIFT_CARD_BUY
             // "history_gift_certificates" contains "gift_certificates", so it has to be checked
             // first to reach the history screen. The hyphenated check above matches neither
             // underscore form.
             url.contains("history_gift_certificates") -> NavItem.ELECTRONIC_GIFT_CARD_HISTORY
             url.contains("gift_certificates") -> NavItem.ELECTRONIC_GIFT_CARD_INFO
             url.contains("personal") -> NavItem.PERSONAL
             url.contains("cart") -> NavItem.CART
             // Reached only when no earlier text matched, so a URL that also holds "cart" goes to
             // CART.
             url.contains("gift-card") -> NavItem.ELECTRONIC_GIFT_CARD_BUY
             else -> NavItem.HOME
         }
}
