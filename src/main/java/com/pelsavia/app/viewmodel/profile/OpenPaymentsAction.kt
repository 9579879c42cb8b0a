/*
 * No-argument action delegating to openPayments on the given view model.
 */
package com.pelsavia.app.viewmodel.profile

/**
 * Открыть способы оплаты
 *
 */
class OpenPaymentsAction(
    private val viewModel: ProfileUserViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openPayments()
    }
}
