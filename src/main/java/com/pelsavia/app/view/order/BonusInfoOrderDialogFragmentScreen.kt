/*
 * Lays out the static content of the bonus info sheet: a short rounded bar on top and two centered
 * texts from string resources, in a white full-width column. A preview renders the same composable
 * directly, since it takes no arguments and holds no state.
 */
package com.pelsavia.app.view.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles

@Composable
fun BonusInfoOrderDialogFragmentScreen() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before clip, so the 60 dp box keeps 12 dp empty at the top and only the 5
        // dp line below it is rounded.
        HorizontalDivider(
            modifier = Modifier
                .width(60.dp)
                .padding(top = 12.dp)
                .clip(RoundedCornerShape(5.dp)),
            thickness = 5.dp,
            color = colorResource(R.color.gray_for_divider40)
        )
        Text(
            modifier = Modifier
                .padding(top = 20.dp),
            text = stringResource(R.string.not_all_bonuses_are_available),
            style = TextStyles.titleTextStyle
        )
        // copy keeps every other attribute of the title style and only swaps in 15 sp and regular
        // weight, so the body text differs from the heading by size and weight alone.
        Text(
            modifier = Modifier
                .padding(top = 22.dp, bottom = 32.dp),
            text = stringResource(R.string.can_pay_up_to_20_percent_of_your_purchase_with_bonuses),
            style = TextStyles.titleTextStyle.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.W400
            )
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun BonusInfoOrderDialogFragmentScreenPreview() {
    BonusInfoOrderDialogFragmentScreen()
}
