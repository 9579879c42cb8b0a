/*
 * Declares the flows a gift card info screen reads and the actions it triggers, with defaults so
 * an implementer overrides only what it needs.
 */
package com.pelsavia.app.view.gift_card

import com.pelsavia.app.models.giftCards.GiftCardDom

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface IElectronicGiftCardsInfoViewModelAction {
    /**
     * Each read of a default getter builds a new flow that holds a fixed value.
     */
    val giftCard: StateFlow<GiftCardDom?> get() = MutableStateFlow(null)
    val giftCardBalance: StateFlow<Int?> get() = MutableStateFlow(null)
    val emailState: StateFlow<String> get() = MutableStateFlow("")
    val pinCodeEnableState: StateFlow<Boolean> get() = MutableStateFlow(true)

    /**
     * The default actions do nothing and return Unit.
     */
    fun setEmail(text: String) = Unit
    fun sendEmail() = Unit
    fun getPinSms() = Unit
    fun showShops() = Unit
    fun showBonusProgram() = Unit
    fun showSaleTerms() = Unit
}
