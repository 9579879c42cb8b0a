/*
 * Holds shared TextStyle values built once in a singleton; each sets colour, size and weight, and
 * all are centred except textNormal, which aligns to the start.
 */
package com.pelsavia.app.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object TextStyles {
    /**
     * Shares its 17 sp size with textNormal but is bold and centred.
     */
    val titleTextStyle = TextStyle(
        color = Color.Black,
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
    )

    /**
     * Pairs with subtitleTextMediumStyle at 13 sp but with normal weight and its own colour.
     */
    val subtitleTextStyle = TextStyle(
        color = Color(0xFF8A8A8E),
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
    )

    /**
     * Medium-weight black variant of the subtitle size.
     */
    val subtitleTextMediumStyle = TextStyle(
        color = Color.Black,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )

    /**
     * White centred text of a filled (black) button.
     */
    val primaryButtonTextStyle = TextStyle(
        color = Color.White,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
    )

    val textNormal = TextStyle(
        color = Color.Black,
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textAlign = TextAlign.Start
    )
}
