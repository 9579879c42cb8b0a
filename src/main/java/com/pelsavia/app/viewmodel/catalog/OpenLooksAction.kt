/*
 * Callback that passes the chosen LookItemDom unchanged to the view model's openLooks.
 */
package com.pelsavia.app.viewmodel.catalog

import com.pelsavia.app.models.home.LookItemDom

internal class OpenLooksAction(
    private val viewModel: RootCatalogViewModel
) : (LookItemDom) -> Unit {
    override fun invoke(it: LookItemDom) = viewModel.openLooks(it)
}
