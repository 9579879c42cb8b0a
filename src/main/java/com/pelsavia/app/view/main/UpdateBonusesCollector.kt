/*
 * Lets MainFragment collect a Boolean flow straight into its view model, turning each value into
 * loading or clearing the user's bonuses.
 */
package com.pelsavia.app.view.main

import kotlinx.coroutines.flow.FlowCollector

class UpdateBonusesCollector(private val fragment: MainFragment) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // True loads the user's bonuses, and false clears them so that no stale value remains.
    if (value) {
      fragment.viewModel.loadUserBonuses()
    } else {
      fragment.viewModel.clearUserBonuses()
    }
  }
}
