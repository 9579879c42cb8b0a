/*
 * Supplies a text layout callback that ignores every result.
 */
package com.pelsavia.app.compose

import androidx.compose.ui.text.TextLayoutResult

private object TextFieldLayoutListener : (TextLayoutResult) -> Unit {
    override operator fun invoke(it: TextLayoutResult) = Unit
}
