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

class BonusCardComposeItem(
    private val price: Long,
    private val maxBonusSpend: Long,
    private val switcherState: MutableState<Boolean>,
    private val onSelectedBonusPoints: (Long) -> Unit,
    private val onClickBonusPointsInfo: () -> Unit,
): BaseComposeItem<BonusCardComposeItem.Binding>(price) {

    override fun composeBinding() = Binding()

    /**
     * Fields backed by Compose state make Content recompose when bind assigns new values.
     */
    class Binding : ComposeItem.ComposeBinding {

        var price by mutableLongStateOf(0L)

        var maxBonusSpend by mutableLongStateOf(0L)

        var switcherState = mutableStateOf(false)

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
        // The caller's MutableState is shared, so a switch change in the card is seen by the
        // owner, and the reverse.
        composeBinding.switcherState = switcherState
        composeBinding.onSelectedBonusPoints = onSelectedBonusPoints
        composeBinding.onClickBonusPointsInfo = onClickBonusPointsInfo
    }

    /**
     * Only price decides content equality. A change in maxBonusSpend or the callbacks alone does
     * not count as new content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? BonusCardComposeItem)?.price == price
    }

    override fun composeBindingClass() = Binding::class
}
