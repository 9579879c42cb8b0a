package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun FAQSection(
    modifier: Modifier = Modifier,
    faqState: State<List<FAQItem>>,
    onFAQItemClicked: (FAQItem) -> Unit,
    contentScrollState: ScrollState
) {
    // Click handlers cannot suspend, so the scroll runs in this scope, which is cancelled when the
    // section leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Reading the value here recomposes the section whenever the list changes; an empty list shows
    // only the spacer.
    val faqItems = faqState.value
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        faqItems.forEachIndexed { index, faqItem ->
            FAQItem(
                item = faqItem,
                onClick = {
                    // Opening the last item scrolls the content so it stays visible
                    if (index == faqItems.lastIndex) {
                        coroutineScope.launch {
                            // Scrolls to the maximum read when the coroutine runs, while the click
                            // is forwarded without waiting.
                            contentScrollState.animateScrollTo(contentScrollState.maxValue)
                        }
                    }
                    onFAQItemClicked(it)
                }
            )
        }

        // Provide bottom spacing
        Spacer(modifier = Modifier.size(24.dp))
    }
}
