package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class FaqScrollToEndCoroutine(
    private val contentScrollState: ScrollState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the scroll animation ends or another scroll interrupts it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A large fixed offset; the scroll is clamped to the end of the content.
        contentScrollState.animateScrollTo(10000)
    }
}
