/*
 * Wraps ProductDetailsViewModel.openLooks as a function taking the LookItemDom to open.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.home.LookItemDom

internal class OpenLooksReference(private val receiver: ProductDetailsViewModel) : Function1<LookItemDom, Unit> {

    override fun invoke(look: LookItemDom) {
        receiver.openLooks(look)
    }
}
