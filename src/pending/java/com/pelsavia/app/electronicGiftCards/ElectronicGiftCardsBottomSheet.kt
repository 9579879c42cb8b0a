package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.pelsavia.app.compose.TextStyles

@Composable
fun ElectronicGiftCardsBottomSheet(
    onBuyClick: () -> Unit
) {

    // This composable is stateless. The caller decides what a purchase does, and this only
    // forwards the click to onBuyClick.
    Button(onClick = onBuyClick) {
        Text(
            modifier = Modifier.padding(8.dp),
            text = "Купить",
            style = TextStyles.titleTextStyle,
            color = Color.White
        )
    }


}
