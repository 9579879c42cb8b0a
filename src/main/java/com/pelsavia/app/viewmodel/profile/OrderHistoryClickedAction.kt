/*
 * Zero-argument callback that forwards to the view model's orderHistoryClicked.
 */
package com.pelsavia.app.viewmodel.profile

class OrderHistoryClickedAction(
    private val viewModel: ProfileUserViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.orderHistoryClicked()
    }
}
