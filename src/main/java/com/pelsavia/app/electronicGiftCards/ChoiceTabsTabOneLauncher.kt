/*
 * Starts the tab-one switch as a new coroutine in the given scope, so a plain click callback can
 * run the suspending pager animation.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChoiceTabsTabOneLauncher(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val tabPage: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // Nothing here keeps the returned Job, so each click launches its own scroll.
        scope.launch { ChoiceTabsTabOneCoroutine(pagerState, tabPage).invoke(this) }
    }
}
