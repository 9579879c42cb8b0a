/*
 * Exposes the view model's bonus-card opening action as a no-argument function value.
 */
package com.pelsavia.app.viewmodel.profile

internal class OpenBonusCardRef(
    private val viewModel: ProfileUserViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.openBonusCard()
    }
}
