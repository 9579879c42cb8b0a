/*
 * No-argument action delegating to openUserDataChangesShort on the given view model, for use as a
 * callback.
 */
package com.pelsavia.app.viewmodel.profile

/**
 * Открыть сокращенное мои данные
 *
 */
class OpenUserDataChangesShortAction(
    private val viewModel: ProfileUserViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openUserDataChangesShort()
    }
}
