/*
 * No-argument action delegating to openExitDialog on the given view model.
 */
package com.pelsavia.app.viewmodel.profile

/**
 * Открыть диалог выхода
 *
 */
class OpenExitDialogAction(
    private val viewModel: ProfileUserViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openExitDialog()
    }
}
