/*
 * Animates the pager to page 1, then records 1 as the selected tab.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

internal class ChoiceTabsTabOneCoroutine(
    private val pagerState: PagerState,
    private val tabPage: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(1)
        // Reached only after the scroll finishes, so a cancelled scroll leaves tabPage unchanged.
        tabPage.intValue = 1
    }
}
