/*
 * Builds one Compose font family from four bundled font resources, so text styles can pick a face
 * by weight alone.
 */
package com.pelsavia.app.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.pelsavia.app.R

/**
 * A requested weight selects its face here, so SemiBold text draws avenir_next_bold and Bold text
 * draws avenir_next_demi_bold.
 */
val fontFamily = FontFamily(
    Font(
        resId = R.font.avenir_next_bold,
        weight = FontWeight.SemiBold,
    ),
    Font(
        resId = R.font.avenir_next_regular,
        weight = FontWeight.Normal,
    ),
    Font(
        resId = R.font.avenir_next_medium,
        weight = FontWeight.Medium,
    ),
    Font(
        resId = R.font.avenir_next_demi_bold,
        weight = FontWeight.Bold,
    )
)
