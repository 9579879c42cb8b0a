/*
 * Assigns each navigation screen an integer position from 0 to 31, skipping 11.
 */
package com.pelsavia.app.models.navigation

/**
 * Номера экранов для навигации
 */
enum class NavItem(val position: Int){
    HOME(0),
    CATALOG(1),
    FAVORITE(2),
    CART(3),
    PROFILE(4),
    ORDER(5),
    PRODUCT(6),
    LISTING(7),
    /**
     * Shares position 7 with LISTING, so looking up 7 matches both.
     */
    COMPILATION(7),
    SALE_TERMS(8),
    PRIVACY_POLICY(9),
    BONUS_PROGRAM(10),
    LOGIN_TOKEN(12),
    CHANGE_PASSWORD_TOKEN(13),
    CONTACTS_INFO(14),
    DELIVERY_INFO(15),
    PAYMENT_INFO(16),
    SHOPS_INFO(17),
    REFUNDS_INFO(18),
    BONUS_CARD(19),
    PROMOTIONS(20),
    MARKET(21),
    PROMOTION_WEB_VIEW(22),
    CONTENT(23),
    UPDATE_APP(24),
    BONUS_CARD_ADD(25),
    INFORMATION(26),
    PERSONAL(27),
    /**
     * Shares position 27 with PERSONAL, so position alone cannot tell them apart.
     */
    NEWS(27),
    SEARCH(28),
    ELECTRONIC_GIFT_CARD_BUY(29),
    ELECTRONIC_GIFT_CARD_INFO(30),
    ELECTRONIC_GIFT_CARD_HISTORY(31)
}
