package com.pelsavia.app.viewmodel.home.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.pelsavia.app.models.home.FunctionalBlockDom
import com.pelsavia.app.models.home.FunctionalBlockDomType
import com.pelsavia.app.utils.compose.ComposeItem
import com.pelsavia.app.view.base.items.BaseComposeItem
import com.xwray.groupie.Item

class OrdersInfoCarouselItem constructor(
    private val functionalBlocks: List<FunctionalBlockDom>,
    private val functionalBlockPosition: MutableIntState,
    private val onClickToOrders: (Int) -> Unit,
    private val onClickToReservations: () -> Unit,
    private val onClickUpdateApp: () -> Unit,
    private val onClickToProfileInfo: () -> Unit,
    private val onClickToBonusCard: () -> Unit,
    private val onClickToActivateBonusCard: () -> Unit,
) : BaseComposeItem<OrdersInfoCarouselItem.Binding>(functionalBlocks.hashCode()) {
    override fun composeBinding() = Binding()

    override fun bind(composeBinding: Binding, position: Int) {
        composeBinding.functionalBlocks = functionalBlocks
        // The same state object is handed over, not copied, so position changes reach the caller's
        // state.
        composeBinding.functionalBlockPosition = functionalBlockPosition
        composeBinding.onClickToOrders = onClickToOrders
        composeBinding.onClickToReservations = onClickToReservations
        composeBinding.onClickUpdateApp = onClickUpdateApp
        composeBinding.onClickToProfileInfo = onClickToProfileInfo
        composeBinding.onClickToBonusCard = onClickToBonusCard
        composeBinding.onClickToActivateBonusCard = onClickToActivateBonusCard
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // True only for another OrdersInfoCarouselItem whose block list is element-wise equal.
        return !(other !is OrdersInfoCarouselItem || other.functionalBlocks != functionalBlocks)
    }

    override fun composeBindingClass() = Binding::class


    class Binding : ComposeItem.ComposeBinding {
        /**
         * This is snapshot state, so assigning it in bind recomposes Content. The plain vars below
         * are not observed.
         */
        var functionalBlocks: List<FunctionalBlockDom> by mutableStateOf(emptyList())
        var functionalBlockPosition: MutableIntState = mutableIntStateOf(0)
        var onClickToOrders: (Int) -> Unit = {}
        var onClickToReservations: () -> Unit = {}
        var onClickUpdateApp: () -> Unit = {}
        var onClickToProfileInfo: () -> Unit = {}
        var onClickToBonusCard: () -> Unit = {}
        var onClickToActivateBonusCard: () -> Unit = {}

        @Composable
        override fun Content() {
            val orders = functionalBlocks.filter { it.type == FunctionalBlockDomType.ORDERS.value }
            val reservations = functionalBlocks.filter { it.type == FunctionalBlockDomType.RESERVATIONS.value }
            val profileInfo = functionalBlocks.filter { it.type == FunctionalBlockDomType.PROFILE.value }

            // This concatenation fixes the display order as orders, then reservations, then
            // profile. Blocks of any other type are dropped.
            val list = orders + reservations + profileInfo

            // split every block into one block per data entry
            val newOrders = list.flatMap { domItem ->
                val listData = domItem.data

                // Each data entry becomes its own single-entry block, so a block with no data adds
                // nothing. For example, an orders block with 2 entries and a profile block with 1
                // give 3 blocks.
                listData.map { dataItem ->
                    FunctionalBlockDom(
                        type = domItem.type,
                        data = listOf(dataItem)
                    )
                }
            }


            OrdersInfoCarouselContent(
                newOrders,
                functionalBlockPosition,
                onClickToOrders,
                onClickToReservations,
                onClickUpdateApp,
                onClickToProfileInfo,
                onClickToBonusCard,

                onClickToActivateBonusCard
            )
        }
    }
}
