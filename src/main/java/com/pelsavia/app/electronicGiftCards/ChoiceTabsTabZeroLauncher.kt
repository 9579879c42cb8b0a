/*
 * Launches the tab-zero switch in the given scope from a non-suspending callback and passes
 * dropReceiverDate through so it runs after the scroll.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChoiceTabsTabZeroLauncher(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val tabPage: MutableIntState,
    private val dropReceiverDate: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // A fresh coroutine object is built per click, and no Job handle is kept.
        scope.launch { ChoiceTabsTabZeroCoroutine(pagerState, tabPage, dropReceiverDate).invoke(this) }
    }
}
