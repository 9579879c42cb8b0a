/*
 * Rebuilds the order-confirmation listing from a successful cart result and its order info, then
 * clears the loading flag and publishes the new listing.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess

import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.InfoCartOrderDom

internal class ConfirmationOrderViewModelSelectedBonusUpdate(
    private val model: ConfirmationOrderViewModel,
    private val result: Result<CartDom>,
    private val infoCart: InfoCartOrderDom)
{
    fun update(){
        model._isLoading.value = false
        model.listingCart.clear()
        // The result must be a success, because the cart is read through asSuccess(); clearing
        // first makes the processed items replace the old listing instead of being appended to it.
        model.listingCart.addAll(model.processListing(result.asSuccess().value, infoCart))
        model._listingLiveData.postValue(model.listingCart)
    }
}
