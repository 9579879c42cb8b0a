/*
 * Shows a horizontal pager of info cards for orders, reservations and profile prompts inside a
 * Groupie list item. On bind, the item copies its block list, a shared page-index state and its
 * click callbacks into a Binding. The Binding's Content keeps only the three block types, splits
 * each block into one block per data entry, and passes the result to OrdersInfoCarouselContent.
 * That function picks a card for each page by block type, and for profile blocks by the entry's
 * title, then goes through BaseOrderInfo or BaseProfileInfo into BaseInfo, which draws the card.
 * The page index lives in a MutableIntState owned by the caller, so a recreated pager can open on
 * the page last shown.
 */
package com.pelsavia.app.viewmodel.home.item

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.compose.shimmerEffect
import com.pelsavia.app.models.home.FunctionalBlockDataDom
import com.pelsavia.app.models.home.FunctionalBlockDom
import com.pelsavia.app.models.home.FunctionalBlockDomType
import com.pelsavia.app.utils.compose.ComposeItem
import com.pelsavia.app.view.base.items.BaseComposeItem
import com.xwray.groupie.Item

/**
 * The item id is the hash of the block list, so a rebuilt item with an equal list gets the same
 * id. Callbacks and the position state play no part in the id.
 */
class OrdersInfoCarouselItem constructor(
    private val functionalBlocks: List<FunctionalBlockDom>,
    private val functionalBlockPosition: MutableIntState,
    private val onClickToOrders: (Int) -> Unit,
    private val onClickToReservations: () -> Unit,
    private val onClickUpdateApp: () -> Unit,
    private val onClickToProfileInfo: () -> Unit,
    private val onClickToBonusCard: () -> Unit,
    private val onClickToActivateBonusCard: () -> Unit,
) : BaseComposeItem<OrdersInfoCarouselItem.Binding>(functionalBlocks.hashCode().toLong()) {
    override fun composeBinding() = Binding()

    /**
     * Assigning functionalBlocks goes through mutableStateOf, so a new list recomposes Content.
     * The callbacks and the position state are plain fields, and Content reads them only when it
     * next composes.
     */
    override fun bind(composeBinding: Binding, position: Int) {
        composeBinding.functionalBlocks = functionalBlocks
        composeBinding.functionalBlockPosition = functionalBlockPosition
        composeBinding.onClickToOrders = onClickToOrders
        composeBinding.onClickToReservations = onClickToReservations
        composeBinding.onClickUpdateApp = onClickUpdateApp
        composeBinding.onClickToProfileInfo = onClickToProfileInfo
        composeBinding.onClickToBonusCard = onClickToBonusCard
        composeBinding.onClickToActivateBonusCard = onClickToActivateBonusCard
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // True only when other is also this item type and its block list is equal element by
        // element. Callbacks and position state are not compared, so items that differ only in
        // those count as the same content.
        return !(other !is OrdersInfoCarouselItem || other.functionalBlocks != functionalBlocks)
    }

    override fun composeBindingClass() = Binding::class


    class Binding : ComposeItem.ComposeBinding {
        /**
         * Backed by snapshot state so the assignment in bind triggers recomposition. Until the
         * first bind the list is empty, which gives a pager with zero pages.
         */
        var functionalBlocks: List<FunctionalBlockDom> by mutableStateOf(emptyList())
        /**
         * Replaced by the item's shared state in bind, so page changes are written to state the
         * item's owner holds. This default only stands before binding.
         */
        var functionalBlockPosition: MutableIntState = mutableIntStateOf(0)
        var onClickToOrders: (Int) -> Unit = {}
        var onClickToReservations: () -> Unit = {}
        var onClickUpdateApp: () -> Unit = {}
        var onClickToProfileInfo: () -> Unit = {}
        var onClickToBonusCard: () -> Unit = {}
        var onClickToActivateBonusCard: () -> Unit = {}

        @Composable
        override fun Content() {
            // Blocks whose type is none of the three filtered types are dropped here and never
            // reach the pager.
            val orders = functionalBlocks.filter { it.type == FunctionalBlockDomType.ORDERS.value }
            val reservations = functionalBlocks.filter { it.type == FunctionalBlockDomType.RESERVATIONS.value }
            val profileInfo = functionalBlocks.filter { it.type == FunctionalBlockDomType.PROFILE.value }

            // The concatenation fixes the page order by type: all orders, then reservations, then
            // profile blocks, each group keeping its input order.
            val list = orders + reservations + profileInfo

            // split every block into one block per data entry
            val newOrders = list.flatMap { domItem ->
                val listData = domItem.data

                // For example, an ORDERS block with entries [a, b] and a PROFILE block with [c]
                // become three pages: ORDERS[a], ORDERS[b], PROFILE[c]. A block with no entries
                // yields no page. Every block passed on therefore has exactly one entry, which the
                // first() calls in OrdersInfoCarouselContent rely on.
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


/**
 * Each block's type selects the card for its page, and only its first data entry is read. Every
 * block must have at least one entry, or first() throws NoSuchElementException. Blocks of other
 * types, and profile entries with an unmatched title, leave their page empty.
 */
@Composable
fun OrdersInfoCarouselContent(
    functionalBlocks: List<FunctionalBlockDom>,
    position: MutableIntState,
    onClickToOrders: (id: Int) -> Unit,
    onClickToReservations: () -> Unit,
    onClickUpdateApp: () -> Unit,
    onClickToProfileInfo: () -> Unit,
    onClickToBonusCard: () -> Unit,
    onClickToActivateBonusCard: () -> Unit,
) {
    // Remembered per composition and starts false; nothing shown here sets it to true.
    val shimmerState = remember { mutableStateOf(false) }

    // initialPage only applies when the pager state is first created. A stored index outside the
    // current list falls back to 0: position 5 with 3 pages starts on page 0, and an empty list
    // also gives 0 with zero pages.
    val pagerState = rememberPagerState(
        initialPage = position.intValue.takeIf { it in functionalBlocks.indices } ?: 0,
        pageCount = { functionalBlocks.size }
    )

    // The lambda's currentPage is the index of the page being composed. The write-back below uses
    // pagerState.currentPage instead, so every composed page stores the same visible index in the
    // shared state for later recreations.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 8.dp),
        pageSpacing = 10.dp
    ) { currentPage ->
        position.intValue = pagerState.currentPage

        if (shimmerState.value) {
            // The placeholder's size comes only from this modifier and the pager's constraints,
            // since Shimmer has no content of its own.
            Shimmer(modifier = Modifier.height(120.dp))
        } else {
            val item = functionalBlocks[currentPage]
            when (item.type) {
                FunctionalBlockDomType.PROFILE.value -> {
                    val first = item.data.first()
                    // Profile entries are matched by comparing the data title with the current
                    // localized text of each resource, so the title must equal that text exactly.
                    // Any other title renders nothing on this page.
                    when (first.title) {
                        stringResource(R.string.update_the_application) -> {
                            UpdateAppInfo(
                                subtitle = first.subtitle,
                                onClickMoveToButton = onClickUpdateApp
                            )
                        }

                        stringResource(R.string.bonus_card_) -> {
                            BonusCardInfo(
                                subtitle = first.subtitle,
                                onClickMoveToButton = onClickToBonusCard,
                                onClickActivateButton = onClickToActivateBonusCard
                            )
                        }

                        stringResource(R.string.complete_your_profile_form) -> {
                            AddProfileInfo(
                                subtitle = first.subtitle,
                                onClickMoveToButton = onClickToProfileInfo
                            )
                        }
                    }
                }

                // The subtitle is "№ " plus the id when the id is non-zero, otherwise the entry's
                // own subtitle. For example, id 42 gives "№ 42" and id 0 keeps the subtitle.
                FunctionalBlockDomType.ORDERS.value -> {
                    val first = item.data.first()
                    BaseOrderInfo(
                        imagePainter = painterResource(R.drawable.ic_order_placeholder),
                        title = first.title,
                        subtitle = first.id.takeIf { it != 0 }?.let { "№ $it" }
                            ?: first.subtitle,
                    ) {
                        // Passes the entry's id unchanged, including 0, so the receiver gets the
                        // same id whether or not it was shown.
                        onClickToOrders.invoke(item.data.first().id)
                    }
                }

                // Uses the same subtitle rule as orders, but the button calls the reservations
                // callback with no id.
                FunctionalBlockDomType.RESERVATIONS.value -> {
                    val first = item.data.first()
                    BaseOrderInfo(
                        imagePainter = painterResource(R.drawable.ic_reservations_placeholder),
                        title = first.title,
                        subtitle = first.id.takeIf { it != 0 }?.let { "№ $it" }
                            ?: first.subtitle,
                        onClickButton = onClickToReservations
                    )
                }
            }
        }
    }
}

/**
 * Draws only the shimmer effect inside a 2dp rounded clip, so its visible size depends entirely on
 * the caller's modifier.
 */
@Composable
fun Shimmer(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .shimmerEffect()
    )
}

/**
 * The title is the same resource string that OrdersInfoCarouselContent matches against, so a
 * matched entry shows that fixed text, not the data title.
 */
@Composable
fun UpdateAppInfo(
    modifier: Modifier = Modifier,
    subtitle: String,
    onClickMoveToButton: () -> Unit,
) {
    BaseProfileInfo(
        modifier = modifier,
        imagePainter = painterResource(R.drawable.is_order_info_bell),
        title = stringResource(R.string.update_the_application),
        subtitle = subtitle,
        buttonText = stringResource(R.string.update),
        onClickButton = onClickMoveToButton
    )
}

/**
 * Uses the default button text from BaseProfileInfo and has no second button.
 */
@Composable
fun AddProfileInfo(
    modifier: Modifier = Modifier,
    subtitle: String,
    onClickMoveToButton: () -> Unit,
) {
    BaseProfileInfo(
        modifier = modifier,
        imagePainter = painterResource(R.drawable.is_order_info_box),
        title = stringResource(R.string.complete_your_profile_form),
        subtitle = subtitle,
        onClickButton = onClickMoveToButton
    )
}

/**
 * The only card with a second, outlined button; it calls the activate callback.
 */
@Composable
fun BonusCardInfo(
    modifier: Modifier = Modifier,
    subtitle: String,
    onClickMoveToButton: () -> Unit,
    onClickActivateButton: () -> Unit,
) {
    BaseProfileInfo(
        modifier = modifier,
        imagePainter = painterResource(R.drawable.is_order_info_goblet),
        title = stringResource(R.string.bonus_card_),
        subtitle = subtitle,
        onClickButton = onClickMoveToButton,
        secondButtonText = stringResource(R.string.activate),
        onClickSecondButton = onClickActivateButton
    )
}

/**
 * A wrapper over BaseInfo with no second button. The default buttonText is resolved through
 * stringResource when the caller omits it.
 */
@Composable
private fun BaseOrderInfo(
    modifier: Modifier = Modifier,
    imagePainter: Painter,
    title: String,
    subtitle: String,
    buttonText: String = stringResource(R.string.move_to),
    onClickButton: () -> Unit,
) {
    BaseInfo(
        modifier = modifier,
        imagePainter = imagePainter,
        title = title,
        subtitle = subtitle,
        buttonText = buttonText,
        onClickButton = onClickButton
    )
}

/**
 * Forwards an optional second button. BaseInfo shows it only when secondButtonText is non-null.
 */
@Composable
private fun BaseProfileInfo(
    modifier: Modifier = Modifier,
    imagePainter: Painter,
    title: String,
    subtitle: String,
    buttonText: String = stringResource(R.string.move_to),
    onClickButton: () -> Unit,
    secondButtonText: String? = null,
    onClickSecondButton: (() -> Unit)? = null,
) {
    BaseInfo(
        modifier = modifier,
        imagePainter = imagePainter,
        title = title,
        subtitle = subtitle,
        buttonText = buttonText,
        onClickButton = onClickButton,
        secondButtonText = secondButtonText,
        onClickSecondButton = onClickSecondButton
    )
}

@Composable
private fun BaseInfo(
    modifier: Modifier = Modifier,
    imagePainter: Painter? = null,
    imageUrl: String? = null,
    title: String,
    subtitle: String,
    buttonText: String,
    onClickButton: () -> Unit,
    secondButtonText: String? = null,
    onClickSecondButton: (() -> Unit)? = null,
) {
    // White in every state, with 4dp elevation and corners that match the buttons' 2dp radius.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(2.dp),
        colors = CardColors(
            contentColor = Color.White,
            containerColor = Color.White,
            disabledContentColor = Color.White,
            disabledContainerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Fixed 60dp slot, so cards line up whichever image branch runs.
            Box(
                modifier = Modifier
                    .size(60.dp)
            ) {
                // A painter takes precedence. imageUrl is used only when no painter is given.
                if (imagePainter != null) {
                    Image(
                        painter = imagePainter,
                        contentDescription = "BaseOrderInfoImage",
                    )
                } else {
                    // Loads imageUrl through Coil with a crossfade, cropped to fill the 60dp slot
                    // and clipped to a circle.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(shape = CircleShape),
                    )
                }
            }
            // Title, subtitle, an 8dp gap and the button row stack top to bottom, aligned to the
            // start.
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = title, style = TextStyles.titleTextStyle)
                Text(text = subtitle, style = TextStyles.subtitleTextStyle)
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The primary button is filled black with white text and always shown.
                    Button(
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonColors(
                            contentColor = Color.White,
                            containerColor = Color.Black,
                            disabledContentColor = Color.Black,
                            disabledContainerColor = Color.Black,
                        ),
                        onClick = onClickButton,
                    ) {
                        Text(text = buttonText)
                    }
                    // Only secondButtonText decides whether this button appears. If it is set
                    // without onClickSecondButton, the button shows but its click does nothing.
                    if (secondButtonText != null) {
                        Button(
                            shape = RoundedCornerShape(2.dp),
                            colors = ButtonColors(
                                contentColor = Color.Black,
                                containerColor = Color.White,
                                disabledContentColor = Color.Black,
                                disabledContainerColor = Color.White,
                            ),
                            border = BorderStroke(width = 1.dp, color = Color.Black),
                            onClick = {
                                onClickSecondButton?.invoke()
                            },
                        ) {
                            Text(text = secondButtonText)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Three single-entry ORDERS blocks with non-zero ids, so the pages show "№ 1", "№ 2" and "№ 3" as
 * subtitles and start on page 0.
 */
@Preview
@Composable
private fun OrdersInfoCarouselContentPreview() {
    val orders = listOf(
        FunctionalBlockDom(
            type = FunctionalBlockDomType.ORDERS.value,
            data = listOf(
                FunctionalBlockDataDom(
                    id = 1,
                    title = "Some title",
                    subtitle = "some subtitle",
                )
            )
        ),
        FunctionalBlockDom(
            type = FunctionalBlockDomType.ORDERS.value,
            data = listOf(
                FunctionalBlockDataDom(
                    id = 2,
                    title = "Some title",
                    subtitle = "some subtitle",
                )
            )
        ),
        FunctionalBlockDom(
            type = FunctionalBlockDomType.ORDERS.value,
            data = listOf(
                FunctionalBlockDataDom(
                    id = 3,
                    title = "Some title",
                    subtitle = "some subtitle",
                )
            )
        )
    )
    OrdersInfoCarouselContent(
        functionalBlocks = orders,
        position = remember { mutableIntStateOf(0) },
        onClickToOrders = {},
        onClickToReservations = {},
        onClickUpdateApp = {},
        onClickToProfileInfo = {},
        onClickToBonusCard = {},
        onClickToActivateBonusCard = {},
    )
}

/**
 * Stacks each card variant vertically, including an order card that does not go through the pager,
 * to check layouts side by side.
 */
@Preview
@Composable
private fun ProfileInfoPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        UpdateAppInfo(
            subtitle = stringResource(R.string.new_version_available),
            onClickMoveToButton = {}
        )
        AddProfileInfo(
            subtitle = stringResource(R.string.get_points),
            onClickMoveToButton = {}
        )
        BonusCardInfo(
            subtitle = stringResource(R.string.collect_bonuses_from_purchases),
            onClickMoveToButton = {},
            onClickActivateButton = {},
        )
        BaseOrderInfo(
            imagePainter = painterResource(R.drawable.ic_order_placeholder),
            title = "title",
            subtitle = "subtitle",
            onClickButton = {}
        )
    }
}
