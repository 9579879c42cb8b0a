/*
 * Adapts the view model's short user-data changes action into a no-argument function value.
 */
package com.pelsavia.app.viewmodel.profile

internal class OpenUserDataChangesShortRef(
    private val viewModel: ProfileUserViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.openUserDataChangesShort()
    }
}
