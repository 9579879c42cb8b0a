package com.pelsavia.app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * Wraps the value in a remembered [State] for use in previews.
 */
@Composable
fun <T> T.toPreviewState(): State<T> = remember {
    // The value is captured once. Later calls with another value keep returning the first.
    derivedStateOf { this }
}
