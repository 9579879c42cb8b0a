/*
 * Renders the given label as white text in the shared title style. Because Content is declared as
 * an extension on RowScope, callers need a RowScope receiver, such as a Row's content lambda.
 */
package com.pelsavia.app.viewmodel.home.item

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.pelsavia.app.compose.TextStyles

class BaseInfoButtonText(private val buttonText: String) {
    @Composable
    fun RowScope.Content() {
        // The Modifier passed here adds no layout changes.
        Text(
            text = buttonText,
            modifier = Modifier,
            color = Color.White,
            style = TextStyles.titleTextStyle,
        )
    }
}
