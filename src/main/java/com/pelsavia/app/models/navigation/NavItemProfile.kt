package com.pelsavia.app.models.navigation

/**
 * Второй уровень навигации, когда мы находимся во вкладке профиль
 */
sealed class NavItemProfile{
    /* открыть ничего, так как домашняя страница */
    data object None: NavItemProfile()
    /* Скидочная карта */
    data object ProfileBonusCard: NavItemProfile()
    /* активация скидочной карты */
    data object ProfileBonusCardActivate: NavItemProfile()
    /* Информация, Информация обо мне, адреса доставки */
    data object ProfileInformation: NavItemProfile()
    /* Заказ, когда мы находимся в деталях заказа */
    data class ProfileOrder(val orderId: Int): NavItemProfile()
    /* Электронные подарочные карты история заказов*/
    data object ProfileOrderHistoryElectronicGiftCard: NavItemProfile()
    /* Бронирования */
    data object ProfileReservations: NavItemProfile()
}
