/*
 * Zero-argument callback that forwards to the view model's notificationsClicked.
 */
package com.pelsavia.app.viewmodel.profile

class NotificationsClickedAction(
    private val viewModel: ProfileUserViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.notificationsClicked()
    }
}
