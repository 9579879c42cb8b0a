/*
 * Implements (LookItemDom) -> Unit so that a look item can be passed straight to the view model's
 * openLooks.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.home.LookItemDom

class OpenLooksHandler(
    private val viewModel: ProductsListViewModel,
) : Function1<LookItemDom, Unit> {
    override fun invoke(look: LookItemDom) {
        viewModel.openLooks(look)
    }
}
