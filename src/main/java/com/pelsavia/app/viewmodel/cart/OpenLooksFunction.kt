/*
 * Forwards a tapped look to the cart view model's openLooks; passed as the factory's
 * looksListener.
 */
package com.pelsavia.app.viewmodel.cart

import com.pelsavia.app.models.home.LookItemDom

internal class OpenLooksFunction(
    private val receiver: CartViewModel
) : Function1<LookItemDom, Unit> {
    override fun invoke(lookItemDom: LookItemDom) { receiver.openLooks(lookItemDom = lookItemDom) }
}
