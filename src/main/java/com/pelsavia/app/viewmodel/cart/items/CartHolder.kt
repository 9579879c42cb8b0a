/*
 * Callbacks through which cart rows receive cart data, the promo code, its subtitle and the promo
 * result messages.
 */
package com.pelsavia.app.viewmodel.cart.items

import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.PromoMessageAndStatusDom

interface CartHolder {

    fun update(cart: CartDom)
    fun setPromo(promo: String?)
    fun setPromoSubtitle(promoSubtitle: String?, success: Boolean)
    fun showErrorMessage(error: String)
    fun showSuccessMessage(messageAndStatus: PromoMessageAndStatusDom)
}
