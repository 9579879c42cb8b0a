package com.pelsavia.app.view.order_history

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles

// Content of the gift card "pay" button
internal val payButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.pay).uppercase(),
        modifier = Modifier.padding(8.dp),
        color = Color.White,
        style = TextStyles.titleTextStyle
    )
}
