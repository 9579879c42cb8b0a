/*
 * Suspends until the first pointer goes down and returns that pointer's id.
 */
package com.pelsavia.app.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId

internal suspend fun AwaitPointerEventScope.awaitPointerId(): PointerId =
    awaitFirstDown().id
