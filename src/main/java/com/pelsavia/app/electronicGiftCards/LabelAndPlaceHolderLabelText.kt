/*
 * Draws a text field label that also acts as a placeholder. It is 17sp while unfocused and blank,
 * and 12sp once focused or holding text. It is red only when errorState exists and is true, and
 * gray otherwise.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles

internal class LabelAndPlaceHolderLabelText(
    private val focus: MutableState<Boolean>,
    private val text: State<String>,
    private val errorState: MutableState<Boolean>?,
    private val textLabel: String
) {
    @Composable
    operator fun invoke() {
        Text(
            text = textLabel,
            color = errorState?.value?.let {
                if (it) colorResource((R.color.red_custom))
                else colorResource(
                    (R.color.gray_custom)
                )
            } ?: colorResource((R.color.gray_custom))
            ,
            style = TextStyles.titleTextStyle,
            fontSize = if (focus.value || text.value.isNotBlank()) {
                12.sp
            } else {
                17.sp
            },
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Normal
        )
    }
}
