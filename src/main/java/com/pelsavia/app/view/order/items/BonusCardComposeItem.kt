/*
 * Places a bonus-points toggle in a list as a Compose item. The item holds price, maxBonusSpend, a
 * switch state and two callbacks, and bind copies them into a reusable Binding whose Content draws
 * BonusCardComposeItemContent. The switch state is a MutableState passed in by the caller, so its
 * on/off value outlives rebinding and can be read or reset outside the item. Turning the switch
 * reports maxBonusSpend when on and 0 when off through onSelectedBonusPoints, and the info icon
 * calls onClickBonusPointsInfo. Content equality is judged by price alone.
 */
package com.pelsavia.app.view.order.items

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.pelsavia.app.utils.compose.ComposeItem
import com.pelsavia.app.view.base.items.BaseComposeItem
import com.xwray.groupie.Item
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.compose.noRippleClickable

class BonusCardComposeItem(
    private val price: Long,
    private val maxBonusSpend: Long,
    private val switcherState: MutableState<Boolean>,
    private val onSelectedBonusPoints: (Long) -> Unit,
    private val onClickBonusPointsInfo: () -> Unit,
): BaseComposeItem<BonusCardComposeItem.Binding>(price) {

    override fun composeBinding() = Binding()

    /**
     * The Binding is kept and rebound across items. bind overwrites every field before Content
     * reads them.
     */
    class Binding : ComposeItem.ComposeBinding {

        var price by mutableLongStateOf(0L)

        // Because maxBonusSpend is Compose state, a new value set in bind redraws the available
        // count and changes the switch guard.
        var maxBonusSpend by mutableLongStateOf(0L)

        // Holds a reference to a MutableState rather than a plain value. bind swaps in the item's
        // own state object, so this default false state is only seen before the first bind.
        var switcherState = mutableStateOf(false)

        // The callbacks default to no-ops so that Content can run safely before bind assigns the
        // real ones.
        var onSelectedBonusPoints: (Long) -> Unit = {}

        var onClickBonusPointsInfo: () -> Unit = {}

        @Composable
        override fun Content() {
            BonusCardComposeItemContent(
                switcherState = switcherState,
                maxBonusSpend = maxBonusSpend,
                onSelectedBonusPoints = onSelectedBonusPoints,
                onClickBonusPointsInfo = onClickBonusPointsInfo
            )
        }
    }

    override fun bind(
        composeBinding: Binding,
        position: Int
    ) {
        composeBinding.price = price
        composeBinding.maxBonusSpend = maxBonusSpend
        // Sharing the caller's MutableState object means each toggle writes into state that the
        // owner of this item also holds.
        composeBinding.switcherState = switcherState
        composeBinding.onSelectedBonusPoints = onSelectedBonusPoints
        composeBinding.onClickBonusPointsInfo = onClickBonusPointsInfo
    }

    /**
     * Two items count as the same content whenever their prices match. For example, price 1000
     * with maxBonusSpend 50 equals price 1000 with maxBonusSpend 80.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? BonusCardComposeItem)?.price == price
    }

    override fun composeBindingClass() = Binding::class
}

/**
 * Keeps no state of its own; it reads and writes the caller's switcherState, so the list item and
 * the preview can each supply their own.
 */
@Composable
fun BonusCardComposeItemContent(
    modifier: Modifier = Modifier,
    switcherState: MutableState<Boolean>,
    maxBonusSpend: Long,
    onSelectedBonusPoints: (Long) -> Unit,
    onClickBonusPointsInfo: () -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Оплата бонусами",
                style = TextStyles.titleTextStyle.copy(
                    fontSize = 20.sp
                ),
                fontWeight = FontWeight.Normal,
            )
            // A toggle only takes effect when maxBonusSpend > 0. With 0 or less, the switch stays
            // put and no callback fires.
            Switch(
                checked = switcherState.value,
                onCheckedChange = {
                    if (maxBonusSpend > 0) {
                        switcherState.value = it
                        // Reads the value right after writing it, so it reports the new position.
                        // With maxBonusSpend 150, turning on sends 150 and turning off sends 0.
                        onSelectedBonusPoints(if (switcherState.value) maxBonusSpend else 0)
                    }
                },
                thumbContent = {
                    Card(
                        modifier = Modifier
                            .size(24.dp),
                        shape = CircleShape,
                        colors = CardDefaults.cardColors(
                            containerColor = Color.White
                        ),
                        border = BorderStroke(
                            1.dp,
                            if (switcherState.value) Color.White else Color(0xFFE5E5E5)
                        )
                    ) {}
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = Color.Black,
                    checkedBorderColor = Color.Black,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = Color.White,
                    uncheckedBorderColor = Color(0xFFE5E5E5)
                ),
                modifier = Modifier
            )
        }
        HorizontalDivider(color = colorResource(R.color.color_text_field))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Доступно",
                style = TextStyles.subtitleTextStyle.copy(
                    fontSize = 15.sp
                ),
                fontWeight = FontWeight.Normal
            )
            // toInt() keeps values within the Int range as they are, so 200 shows "200", while
            // larger Long values wrap.
            Text(
                text = "${maxBonusSpend.toInt()}",
                style = TextStyles.titleTextStyle.copy(
                    fontSize = 15.sp
                ),
                fontWeight = FontWeight.Normal
            )
            Text(
                text = "бонусов",
                style = TextStyles.subtitleTextStyle.copy(
                    fontSize = 15.sp
                ),
                fontWeight = FontWeight.Normal
            )
            // Besides the switch, this icon is the only tap target, and it calls
            // onClickBonusPointsInfo.
            Image(
                painter = painterResource(id = R.drawable.ic_order_bonus_points_info),
                contentDescription = "ic_order_bonus_points_info",
                modifier = Modifier
                    .size(24.dp)
                    .noRippleClickable { onClickBonusPointsInfo() }
            )
        }
    }
}

@Preview
@Composable
private fun BonusCardComposeItemPreview() {
    // The preview uses maxBonusSpend 200, which is above 0, so the guard lets this remembered
    // state toggle.
    val state = remember { mutableStateOf(false) }
    BonusCardComposeItemContent(
        switcherState = state,
        maxBonusSpend = 200,
        onSelectedBonusPoints = {},
        onClickBonusPointsInfo = {}
    )
}
