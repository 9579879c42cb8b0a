/*
 * Renders the gift-card order history as a Compose screen driven by an
 * OrdersGiftCardViewModelActions. The screen collects three state flows from it: the order list,
 * the swipe-refresh flag and the progress-bar flag. It asks the view model to load orders once, on
 * first composition. Orders flow down from OrdersGiftCardScreen through Content, which lays them
 * out in a lazy list, into GiftCardOrderCard, which builds each card from GiftCardOrderField rows.
 * The only upward path is the pay button, whose order id travels back through the callbacks to
 * viewModel.paymentGiftCard, while an empty list shows Placeholder instead.
 */
package com.pelsavia.app.view.order_history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.extensions.formatDateTime
import com.pelsavia.app.models.giftCards.CardNominalDom
import com.pelsavia.app.models.giftCards.CustomerDom
import com.pelsavia.app.models.giftCards.GiftCardDom
import com.pelsavia.app.models.giftCards.RecipientDom
import com.pelsavia.app.models.giftCards.TemplateDom
import com.pelsavia.app.viewmodel.orders_history.OrdersGiftCardViewModelActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Экран "История заказов - сертификатов"
 * */

@Composable
fun OrdersGiftCardScreen(viewModel: OrdersGiftCardViewModelActions) {
    // Collected with lifecycle awareness, so collection pauses while the lifecycle is below
    // STARTED, and each new list emitted recomposes the screen.
    val giftCardOrders by viewModel.giftCardOrders.collectAsStateWithLifecycle()
    val loadingSwipeRefreshState by viewModel.loadingSwipeRefreshState.collectAsStateWithLifecycle()
    val loadingProgressBarState by viewModel.loadingProgressBarState.collectAsStateWithLifecycle()
    // Starts false so the list begins hidden; it is set to true in any composition where the
    // progress flag is false, and nothing here sets it back, so the fade-in plays once per time
    // this screen enters composition.
    var isVisible by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(top = 48.dp)
    ) {
        // The choice rests on emptiness alone, so during a first load that still has an empty list
        // the placeholder is visible under the spinner.
        if (giftCardOrders.isNotEmpty()) {
            AnimatedVisibility(
                visible = isVisible,
                enter = fadeIn(animationSpec = tween(300)),
                exit = fadeOut(animationSpec = tween(300))
            ) {
                // Pulling down calls loadingGiftCardOrders(true); the refresh indicator mirrors
                // loadingSwipeRefreshState, so the view model must clear that flag for the
                // indicator to stop.
                SwipeRefresh(
                    state = rememberSwipeRefreshState(
                        isRefreshing = loadingSwipeRefreshState
                    ),
                    onRefresh = { viewModel.loadingGiftCardOrders(true) }
                ) {
                    Content(
                        list = giftCardOrders,
                        onClickPaymentGiftCard = {
                            viewModel.paymentGiftCard(it)
                        }
                    )
                }
            }
        } else {
            Placeholder(modifier = Modifier.align(Alignment.Center))
        }

        // Declared after the content in the same Box, so the spinner is drawn on top of the list
        // or placeholder, centred.
        if (loadingProgressBarState) {
            CircularProgressIndicator(
                modifier = Modifier
                    .width(40.dp)
                    .align(Alignment.Center),
                color = Color(0x80FFFFFF),
                strokeWidth = 2.dp,
                trackColor = Color.Black
            )
        } else {
            // Once loading ends this flips the AnimatedVisibility flag, and the list fades in over
            // 300 ms.
            isVisible = true
        }
    }

    // Keyed on Unit, so the initial load runs once when the screen enters composition and not on
    // recomposition; it passes false where the pull-to-refresh path passes true.
    LaunchedEffect(Unit) {
        viewModel.loadingGiftCardOrders(false)
    }
}

/**
 * Centred message shown by the screen when the order list is empty.
 */
@Composable
fun Placeholder(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.you_have_no_gift_cards_yet),
        modifier = modifier,
        fontSize = 17.sp,
        style = TextStyles.textNormal
    )
}

/**
 * Lays the orders out in a lazy list with 16 dp side padding. Each item gets a divider below it
 * except the last, which gets 16 dp of bottom space instead. For three orders, indices 0 and 1 get
 * dividers and index 2, equal to lastIndex, gets the spacer.
 */
@Composable
private fun Content(
    list: List<GiftCardDom>,
    onClickPaymentGiftCard: (String) -> Unit
) {
    // Remembered so the scroll position survives recompositions caused by list updates.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        state = listState,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp)
    ) {
        itemsIndexed(list) { index, giftCard ->
            GiftCardOrderCard(
                giftCardResponse = giftCard,
                onClickPaymentGiftCard = onClickPaymentGiftCard
            )
            if (index != list.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(top = 24.dp),
                    color = colorResource(R.color.gray_for_divider40)
                )
            } else {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Builds one order card from top to bottom. It shows payment status, then the creation date with
 * the amount pushed to the right, then the template image with the amount overlaid. Recipient and
 * card rows follow, and finally either the purchase date for a paid order or a pay button for an
 * unpaid one.
 */
@Composable
fun GiftCardOrderCard(
    giftCardResponse: GiftCardDom,
    onClickPaymentGiftCard: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 8.dp)
    ) {
        Text(
            text = if (giftCardResponse.isPayed) "Оплачено" else "Не оплачено",
            modifier = Modifier.padding(top = 8.dp),
            style = TextStyles.subtitleTextStyle
        )
        Row(modifier = Modifier.padding(top = 8.dp)) {
            // formatDateTime can yield null, in which case an empty string replaces the date
            // rather than failing.
            Text(
                text = giftCardResponse
                    .createdAt
                    .formatDateTime("dd.MM.yyyy") ?: "",
                style = TextStyles.titleTextStyle
            )
            // The weighted spacer takes all leftover width, pushing the amount text to the row's
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "${giftCardResponse.amount} ₽",
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyles.textNormal
            )
        }
        // Stacks the amount text over the 146 by 103 dp image, pinned to its top-left corner with
        // a 4 dp start and 8 dp top inset.
        Box(
            modifier = Modifier.padding(top = 8.dp)
        ) {
            // crossfade(true) fades the image in once the template URL loads; the null
            // contentDescription leaves it unannounced to accessibility services.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(giftCardResponse.template.imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .height(103.dp)
                    .width(146.dp)
            )
            Text(
                text = "${giftCardResponse.amount}",
                modifier = Modifier
                    .padding(start = 4.dp, top = 8.dp)
                    .align(Alignment.TopStart),
                color = when (giftCardResponse.template.lightBg) {
                    // A lightBg of true gets black text and anything else gets white, so the
                    // colour follows the template's background type.
                    true -> Color.Black
                    else -> Color.White
                },
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = 10.sp
                )
            )
        }
        GiftCardOrderField(
            modifier = Modifier.padding(top = 8.dp),
            label = "Получатель:",
            text = "${giftCardResponse.recipient.name}, ${giftCardResponse.recipient.phone}"
        )
        // Only the last three characters of number follow the mask; a shorter number is shown
        // whole. For 123123123 the row reads "**** 123".
        GiftCardOrderField(
            modifier = Modifier.padding(top = 8.dp),
            label = "Карта:",
            text = "**** ${giftCardResponse.number.takeLast(3)}"
        )
        // Paid orders show the purchase date as day, full month name and year; unpaid ones get the
        // pay button instead, so the two never appear together.
        if (giftCardResponse.isPayed) {
            GiftCardOrderField(
                modifier = Modifier.padding(top = 8.dp),
                label = "Дата покупки:",
                text = giftCardResponse
                    .payedAt
                    .formatDateTime("dd MMMM yyyy") ?: ""
            )
        } else {
            // The click hands this order's id up through Content to viewModel.paymentGiftCard; the
            // button is always enabled.
            Button(
                onClick = { onClickPaymentGiftCard(giftCardResponse.id) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                colors = ButtonColors(
                    containerColor = Color.Black,
                    contentColor = Color.White,
                    disabledContainerColor = Color.Black,
                    disabledContentColor = Color.Black
                ),
                shape = RoundedCornerShape(2.dp),
                enabled = true,
                content = payButtonContent
            )
        }
    }
}

/**
 * Stacks a label above its value, and the value takes subtitleTextMediumStyle with its weight
 * forced to normal.
 */
@Composable
fun GiftCardOrderField(
    modifier: Modifier = Modifier,
    label: String,
    text: String
) {
    Column(modifier = modifier) {
        Text(
            text = label,
            style = TextStyles.subtitleTextStyle
        )
        Text(
            text = text,
            style = TextStyles.subtitleTextMediumStyle.copy(
                fontWeight = FontWeight.Normal)
        )
    }
}

/**
 * Feeds the screen an anonymous view model whose order flow holds a single gift card built from
 * positional arguments, so the list branch rather than the placeholder is chosen.
 */
@Preview
@Composable
private fun Content_Preview() {
    OrdersGiftCardScreen(object : OrdersGiftCardViewModelActions {
        override val giftCardOrders: StateFlow<List<GiftCardDom>>
            get() = MutableStateFlow(
                arrayListOf(
                    GiftCardDom(
                        "",
                        5000,
                        "",
                        CardNominalDom(5000, 5000, "", "", "", ""),
                        "2025-05-29T07:56:27+03:00",
                        CustomerDom("", "", "", "", ""),
                        "2025-05-29T07:56:27+03:00",
                        "2025-05-29T07:56:27+03:00",
                        "",
                        "",
                        true,
                        true,
                        "123123123",
                        "2025-05-29T07:56:27+03:00",
                        "",
                        RecipientDom("", "", "Name", "+70000000000", ""),
                        "",
                        TemplateDom("", "", "", true, 10, "")
                    )
                )
            )
    })
}
