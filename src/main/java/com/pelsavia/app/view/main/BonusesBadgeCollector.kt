/*
 * Updates the profile tab's bonuses badge on each emitted value. A non-null model shows the badge
 * container, writes the points in the default locale's number format into the badge, and clears
 * the profile tab title. Null hides the container and restores the profile string as the title.
 * Both branches then call setupWithBottomNavigation again so the bottom navigation view picks up
 * the changed title.
 */
package com.pelsavia.app.view.main

import android.widget.TextView

import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentMainBinding
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.models.profile.UserBonusesModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

import kotlinx.coroutines.flow.FlowCollector

class BonusesBadgeCollector(
  private val fragment: MainFragment,
  private val badgeView: TextView?,
  private val binding: FragmentMainBinding
) : FlowCollector<UserBonusesModel?> {
  override suspend fun emit(value: UserBonusesModel?) {
    val profileMenuItem = fragment.bottomNavigationAdapter
      .getMenuItem(NavItem.PROFILE.position)
    if (value != null) {
      fragment.mainBinding.badgeContainer.visible()
      val bonuses = NumberFormat.getNumberInstance() as DecimalFormat
      val symbols: DecimalFormatSymbols = bonuses.decimalFormatSymbols
      // A non-breaking space as the grouping separator keeps grouped digits such as 12 345 on one
      // line inside the small badge.
      symbols.groupingSeparator = '\u00a0'
      bonuses.decimalFormatSymbols = symbols
      badgeView?.text = bonuses.format(value.bonusPoints)
      profileMenuItem.title = ""
      fragment.bottomNavigationAdapter.setupWithBottomNavigation(binding.bottomNavigationView)
    } else {
      fragment.mainBinding.badgeContainer.gone()
      profileMenuItem.title = fragment.getString(R.string.main_tab_bar_profile)
      fragment.bottomNavigationAdapter.setupWithBottomNavigation(binding.bottomNavigationView)
    }
  }
}
