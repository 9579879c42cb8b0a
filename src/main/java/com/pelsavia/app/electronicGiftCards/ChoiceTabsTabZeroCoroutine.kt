/*
 * Switches to page 0 by scrolling the pager, recording tab 0 and then calling dropReceiverDate.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

internal class ChoiceTabsTabZeroCoroutine(
    private val pagerState: PagerState,
    private val tabPage: MutableIntState,
    private val dropReceiverDate: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(0)
        tabPage.intValue = 0
        // Runs only after the scroll completes, so a cancelled scroll skips both the tab update
        // and this callback.
        dropReceiverDate()
    }
}
