/*
 * Draws the localized receiver-email label in a custom gray, using the shared title style, and
 * sizes it from the shared focus flag and the field's current text.
 */
package com.pelsavia.app.view.gift_card

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles

// The label shrinks once the field is focused or holds text.
@Composable
private fun EmailReceiverLabel(
    focus: MutableState<Boolean>,
    text: State<String>,
) {
    // Reading focus.value and text.value here ties this composable to both states, so it
    // recomposes when either changes; text of only spaces counts as blank and keeps 17sp unless
    // focused.
    Text(
        text = stringResource(R.string.email_card_receiver),
        color = colorResource(id = R.color.gray_custom),
        fontSize = if (focus.value || text.value.isNotBlank()) 12.sp else 17.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        style = TextStyles.titleTextStyle,
    )
}
