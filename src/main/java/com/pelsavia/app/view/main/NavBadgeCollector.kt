/*
 * Turns a pair of optional counts into bottom navigation notifications: the first count goes to
 * position 3 and the second to position 2. A null count leaves that tab unchanged. Zero or a
 * negative count sets empty text. A positive count is shown as its digits, so 5 becomes "5".
 */
package com.pelsavia.app.view.main

import kotlinx.coroutines.flow.FlowCollector

class NavBadgeCollector(private val fragment: MainFragment) : FlowCollector<Pair<Int?, Int?>> {
  override suspend fun emit(value: Pair<Int?, Int?>) {
    val (firstCount, secondCount) = value
    firstCount?.let {
      if (it <= 0) {
        fragment.mainBinding.bottomNavigationView.setNotification("", 3)
      } else {
        fragment.mainBinding.bottomNavigationView.setNotification("$it", 3)
      }
    }
    secondCount?.let {
      if (it <= 0) {
        fragment.mainBinding.bottomNavigationView.setNotification("", 2)
      } else {
        fragment.mainBinding.bottomNavigationView.setNotification("$it", 2)
      }
    }
  }
}
