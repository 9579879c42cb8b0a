/*
 * Shows or hides the bottom navigation bar together with the bonuses badge container. On show, the
 * badge comes back only if the view model currently holds a non-null bonuses model. On hide, both
 * views are hidden.
 */
package com.pelsavia.app.view.main

import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class NavBarVisibilityCollector(private val fragment: MainFragment) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (value) {
      fragment.mainBinding.bottomNavigationView.visible()
      fragment.viewModel.userBonusesModelState.value?.let {
        fragment.mainBinding.badgeContainer.visible()
      }
    } else {
      fragment.mainBinding.bottomNavigationView.gone()
      fragment.mainBinding.badgeContainer.gone()
    }
  }
}
