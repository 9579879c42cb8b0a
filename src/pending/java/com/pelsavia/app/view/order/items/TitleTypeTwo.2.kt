package com.pelsavia.app.view.order.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles

/**
 * Reading title.value during composition makes this text recompose whenever the state changes. The
 * amount is shown as a plain whole number, so 1500 renders as "Сумма к оплате 1500 Р".
 */
@Composable
fun TitleTypeTwoComposeItemContent(
    modifier: Modifier = Modifier,
    title: MutableState<Long>
) {
    Text(
        text = "Сумма к оплате ${title.value} Р",
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        style = TextStyles.titleTextStyle.copy(
            color = colorResource(id = R.color.black_transparent),
            fontSize = 15.sp,
            textAlign = TextAlign.Start
        ),
        fontSize = 15.sp
    )
}
