/*
 * No-argument action delegating to openSizeMatchingCard on the given view model.
 */
package com.pelsavia.app.viewmodel.profile

/**
 * Открыть ввод размера
 *
 */
class OpenSizeMatchingCardAction(
    private val viewModel: ProfileUserViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openSizeMatchingCard()
    }
}
