/*
 * Function object that forwards a selected LookItemDom unchanged to viewModel.openLooks and adds
 * no other logic.
 */
package com.pelsavia.app.viewmodel.home

import com.pelsavia.app.models.home.LookItemDom

internal class LookOpenHandler(
    private val viewModel: HomeViewModel,
) : (LookItemDom) -> Unit {
    override fun invoke(look: LookItemDom) {
        viewModel.openLooks(look)
    }
}
