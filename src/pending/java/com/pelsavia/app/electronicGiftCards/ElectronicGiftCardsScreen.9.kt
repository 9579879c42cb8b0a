package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pelsavia.app.R

// Tabbed section of the electronic gift card screen: a tab row over a pager with two pages,
// one for each card form.
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ChoiceTabs(
    textReceiverName: State<String>,
    textGiverName: State<String>,
    textGiverTelephone: State<String>,
    textReceiverTelephone: State<String>,
    textCongratulation: State<String>,
    textEmail: State<String>,
    onValueChangeGiverName: (String) -> Unit,
    onValueChangeReceiverName: (String) -> Unit,
    onValueChangeEmail: (String) -> Unit,
    onValueChangeGiverTelephone: (String) -> Unit,
    onValueChangeReceiverTelephone: (String) -> Unit,
    onValueChangeCongratulation: (String) -> Unit,
    isGiverEmailDisabled: State<Boolean>,
    isGiverTelephoneDisabled: State<Boolean>,
    errorStateCardReceiver: MutableState<Boolean>,
    errorStateNameGiverCart: MutableState<Boolean>,
    tabPage: MutableIntState,
    dropReceiverDate: () -> Unit,
    contentScrollState: ScrollState
) {

    // The page count of 2 must match the two tabs (indices 0 and 1) and the branches of the when
    // below. If more pages are added, each needs its own tab and branch, or the else branch
    // renders them as the second form.
    val pagerState = rememberPagerState(initialPage = 0) { 2 }

    // Handed to the tab click helpers. Any work they launch is cancelled when this composable
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val manager = LocalFocusManager.current

    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Selection and indicator both follow pagerState.currentPage, so a swipe moves the tab
        // highlight too. Only the first tab's click also passes dropReceiverDate.
        PrimaryTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.padding(horizontal = 40.dp),
            containerColor = Color.White,
            indicator = {
                TabRowDefaults.PrimaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(pagerState.currentPage),
                    width = 100.dp,
                    color = Color.Black,
                )
            },
            divider = {},
            tabs = {
                Tab(
                    selected = pagerState.currentPage == 0,
                    onClick = {
                        choiceTabsFirstClick(
                            coroutineScope = coroutineScope,
                            index = 0,
                            pagerState = pagerState,
                            tabPage = tabPage,
                            dropReceiverDate = dropReceiverDate
                        )
                    },
                    modifier = Modifier,
                    text = {
                        ProfileText(
                            R.string.electronic_gift_card_choice_tabs_first_title,
                            12,
                            FontWeight.SemiBold,
                            5.dp
                        )
                    },
                )
                Tab(
                    selected = pagerState.currentPage == 1,
                    onClick = {
                        choiceTabsSecondClick(
                            coroutineScope = coroutineScope,
                            index = 1,
                            pagerState = pagerState,
                            tabPage = tabPage
                        )
                    },
                    modifier = Modifier,
                    text = {
                        ProfileText(
                            R.string.electronic_gift_card_choice_tabs_second_title,
                            12,
                            FontWeight.SemiBold,
                            5.dp
                        )
                    },
                )
            })
        // The tab row's own divider is disabled. This one sits in the outer Box with only 16dp of
        // padding, so it runs wider than the tab row, which has an extra 40dp of inset.
        HorizontalDivider(
            modifier = Modifier.align(Alignment.BottomCenter),
            color = colorResource(R.color.gray_for_divider40)
        )
    }
    HorizontalPager(
        state = pagerState,
    ) { tabIndex ->
        manager.clearFocus()
        // The else branch covers every index other than 0. It is the only branch that passes
        // errorStateCardReceiver, so the receiver error state is shown only on the second form.
        when (tabIndex) {
            // The first form gets isThisSecondChoiceTabs = false and no receiver error state. It
            // shares every text state and callback with the second form, so the values typed carry
            // over between tabs.
            0 -> TabsUserScreen(
                textReceiverName = textReceiverName,
                textGiverName = textGiverName,
                textGiverTelephone = textGiverTelephone,
                textReceiverTelephone = textReceiverTelephone,
                textCongratulation = textCongratulation,
                textEmail = textEmail,
                onValueChangeGiverName = onValueChangeGiverName,
                onValueChangeReceiverName = onValueChangeReceiverName,
                onValueChangeEmail = onValueChangeEmail,
                onValueChangeGiverTelephone = onValueChangeGiverTelephone,
                onValueChangeReceiverTelephone = onValueChangeReceiverTelephone,
                onValueChangeCongratulation = onValueChangeCongratulation,
                isThisSecondChoiceTabs = false,
                isGiverEmailDisabled = isGiverEmailDisabled,
                isGiverTelephoneDisabled = isGiverTelephoneDisabled,
                errorStateNameGiverCart = errorStateNameGiverCart,
                contentScrollState = contentScrollState
            )

            else ->
                TabsUserScreen(
                    textReceiverName = textReceiverName,
                    textGiverName = textGiverName,
                    textGiverTelephone = textGiverTelephone,
                    textReceiverTelephone = textReceiverTelephone,
                    textCongratulation = textCongratulation,
                    textEmail = textEmail,
                    onValueChangeGiverName = onValueChangeGiverName,
                    onValueChangeReceiverName = onValueChangeReceiverName,
                    onValueChangeEmail = onValueChangeEmail,
                    onValueChangeGiverTelephone = onValueChangeGiverTelephone,
                    onValueChangeReceiverTelephone = onValueChangeReceiverTelephone,
                    onValueChangeCongratulation = onValueChangeCongratulation,
                    isThisSecondChoiceTabs = true,
                    isGiverEmailDisabled = isGiverEmailDisabled,
                    isGiverTelephoneDisabled = isGiverTelephoneDisabled,
                    errorStateCardReceiver = errorStateCardReceiver,
                    errorStateNameGiverCart = errorStateNameGiverCart,
                    contentScrollState = contentScrollState
                )
        }
    }
}
