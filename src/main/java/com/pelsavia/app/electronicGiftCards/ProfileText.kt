/*
 * Holds small Compose helpers for the gift card screens: a text that takes its string by resource
 * id and its size in sp, and a holder for painters, which must be read inside a composable because
 * painterResource is one.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles

// A tab title of the gift card form: the string, its size in sp and weight, padded above and below.
@Composable
fun ProfileText(textId: Int, fontSize: Int, fontWeight: FontWeight, verticalPadding: Dp) {
    // The explicit fontSize and fontWeight take precedence over the same values in titleTextStyle,
    // which supplies everything else.
    Text(
        text = stringResource(textId),
        modifier = Modifier.padding(vertical = verticalPadding),
        fontSize = fontSize.sp,
        fontWeight = fontWeight,
        style = TextStyles.titleTextStyle
    )
}

// Icons the gift card screen draws.
object PainterResources {
    object Icons {
        @Composable
        fun backIcon(): Painter = painterResource(R.drawable.ic_back_arrow)
    }
}
