/*
 * No-argument action delegating to openContacts on the given view model.
 */
package com.pelsavia.app.viewmodel.profile

/**
 * Открыть контакты
 *
 */
class OpenContactsAction(
    private val viewModel: ProfileUserViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openContacts()
    }
}
