/*
 * No-argument action delegating to openPurchaseReturnsSelectType on the given view model, for use
 * as a callback.
 */
package com.pelsavia.app.viewmodel.profile

/**
 * Открыть выбор типа возврата
 *
 */
class OpenPurchaseReturnsSelectTypeAction(
    private val viewModel: ProfileUserViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openPurchaseReturnsSelectType()
    }
}
