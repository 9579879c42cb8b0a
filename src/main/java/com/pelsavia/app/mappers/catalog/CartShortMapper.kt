/*
 * Extracts the cart item count for a short cart summary; null gives CartShortDom(0), and an
 * itemsCount of 3 gives CartShortDom(3).
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.cart.CartShortDom
import com.pelsavia.app.remote.models.responses.cart.CartShortResponse
import javax.inject.Inject

class CartShortMapper @Inject constructor() : ResultMapper<CartShortResponse, CartShortDom>() {

    override fun mapSuccessResult(src: CartShortResponse?): CartShortDom =
        if (src == null) CartShortDom(0)
        else CartShortDom(src.itemsCount)

}
