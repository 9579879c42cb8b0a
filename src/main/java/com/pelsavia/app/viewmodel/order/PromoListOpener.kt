/*
 * Lets a promo list be passed as a callback that forwards it to openAllPromo.
 */
package com.pelsavia.app.viewmodel.order

import com.pelsavia.app.models.cart.PromoDom

internal class PromoListOpener(
    private val viewModel: ConfirmationOrderViewModel,
) : (List<PromoDom>) -> Unit {
    override fun invoke(promos: List<PromoDom>) {
        viewModel.openAllPromo(promos)
    }
}
