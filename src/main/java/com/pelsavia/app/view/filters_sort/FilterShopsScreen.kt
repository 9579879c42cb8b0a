/*
 * Renders a Compose filter screen where the user ticks shops from a list, then applies or resets
 * the choice. FilterShopsScreen collects the view model's shops and isLoading flows with lifecycle
 * awareness. It passes them, with view-model method references, to the stateless Content. Content
 * shows either a centred spinner or a scrolling column with a header, the shop rows, an apply
 * button and a reset label. The screen keeps no selection state of its own: each FilterShopItem
 * draws its checkbox from shop.isSelected and reports taps back through onShopClicked.
 */
package com.pelsavia.app.view.filters_sort

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.compose.noRippleClickable
import com.pelsavia.app.compose.toPreviewState
import androidx.compose.runtime.State
import kotlin.random.Random

@Composable
fun FilterShopsScreen(viewModel: FilterShopsViewModel, onCloseClicked: () -> Unit) {
    // Shops go down as a State object and are read inside the list scope, while isLoading is read
    // here as a plain value, so a change in loading recomposes this whole function. Both flows are
    // collected only while the lifecycle is at least STARTED.
    Content(
        shopsState = viewModel.shops.collectAsStateWithLifecycle(),
        onShopClicked = viewModel::onShopClicked,
        onApplyClicked = viewModel::onApplyClicked,
        onCloseClicked = onCloseClicked,
        onResetClicked = viewModel::onResetClicked,
        isLoading = viewModel.isLoading.collectAsStateWithLifecycle().value,
    )
}

@Composable
private fun Content(
    shopsState: State<List<FilterShopsViewModel.Shop>>,
    onShopClicked: (shop: FilterShopsViewModel.Shop) -> Unit,
    onApplyClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onResetClicked: () -> Unit,
    isLoading: Boolean,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // While loading, only the spinner is composed, so the list and buttons do not exist and no
        // click can reach the view model.
        if (isLoading) {
            ProgressBar()
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.White)
                    .verticalScroll(rememberScrollState())
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Closing goes straight to the caller's onCloseClicked and does not pass
                    // through the view model.
                    IconButton(onClick = onCloseClicked) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                    Text(
                        modifier = Modifier
                            .padding(top = 24.dp, end = 28.dp, bottom = 24.dp)
                            .fillMaxWidth()
                            .weight(1f),
                        text = "Магазины",
                        fontWeight = FontWeight.Bold,
                        style = TextStyles.titleTextStyle,
                    )
                }
                // Weight with fill set to false lets the list take less height than its share when
                // it has few rows.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f, fill = false),
                ) {
                    // Rows appear in reverse of the view model's order, so shops [A, B, C] show as
                    // C, B, A. Keying by code keeps each row's identity when the list changes, and
                    // codes must be unique because LazyColumn rejects duplicate keys.
                    items(
                        items = shopsState.value.reversed(),
                        key = { category -> category.code }
                    ) { category -> FilterShopItem(category, onShopClicked) }
                }
                // Apply only calls onApplyClicked, and this screen does not close itself
                // afterwards.
                Button(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .height(54.dp)
                        .fillMaxWidth(),
                    onClick = { onApplyClicked() },
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "Применить",
                        fontWeight = FontWeight.Bold,
                        style = TextStyles.primaryButtonTextStyle,
                    )
                }
                // Reset uses the default clickable with a ripple, unlike the shop rows, which use
                // noRippleClickable.
                Text(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .height(54.dp)
                        .fillMaxWidth()
                        .clickable(onClick = { onResetClicked() }),
                    text = "Сбросить",
                    style = TextStyles.titleTextStyle,
                )
            }
        }
    }
}

/**
 * Draws one shop row. The whole column is the tap target and sends back the same Shop instance it
 * was given, so the view model can match it.
 */
@Composable
internal fun FilterShopItem(
    shop: FilterShopsViewModel.Shop,
    onShopClicked: (shop: FilterShopsViewModel.Shop) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = { onShopClicked(shop) }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The divider sits above each row, so the first row has a top line and the last row has
        // none below it.
        HorizontalDivider(color = Color(0xFFE6E6E6))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text column all the width left after the icon, so long titles
            // wrap instead of pushing the checkbox out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = shop.title,
                    style = TextStyles.titleTextStyle,
                    textAlign = TextAlign.Start,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    text = shop.subtitle,
                    style = TextStyles.subtitleTextStyle,
                    textAlign = TextAlign.Start,
                )
            }
            // The checkbox is only an image chosen from isSelected, and tapping it acts through
            // the row's click handler.
            Icon(
                painter = painterResource(
                    id = if (shop.isSelected) {
                        R.drawable.checked_box
                    } else {
                        R.drawable.unchecked_box
                    }
                ),
                contentDescription = null
            )
        }
    }
}

@Composable
fun ProgressBar() {
    // Fills whatever space its parent gives and centres the spinner in it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color.Black, strokeWidth = 2.dp)
    }
}

@Preview
@Composable
private fun Content_Preview() {
    // The preview builds 20 shops with codes "0" to "19", so keys are unique, plus random titles
    // and selection. Because isLoading is true, it renders only the spinner and never the list.
    Content(
        shopsState = (0 until 20)
            .map {
                FilterShopsViewModel.Shop(
                    code = "$it",
                    title = "${Random.nextLong()}",
                    subtitle = "${Random.nextLong()}",
                    isSelected = Random.nextBoolean(),
                )
            }
            .toPreviewState(),
        onShopClicked = {},
        onApplyClicked = {},
        onCloseClicked = {},
        onResetClicked = {},
        isLoading = true,
    )
}
