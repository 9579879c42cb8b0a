/*
 * Zero-argument callback that forwards to the view model's reservationsClicked.
 */
package com.pelsavia.app.viewmodel.profile

class ReservationsClickedAction(
    private val viewModel: ProfileUserViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.reservationsClicked()
    }
}
