/*
 * Draws the purchase summary from the view model's flows. Each flow is read through
 * collectAsStateWithLifecycle, so the sheet recomposes when a value changes and stops collecting
 * while the lifecycle is below started. The caller owns finalHeight and can change it. The
 * optional dragHandle is drawn first, and buying goes through onClickBuyCard, guarded by the pay
 * button state.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles

// The check sheet of a purchase: the amount, who gives the card (and to whom, for a present) and
// the greeting, then the buy button. Its height is the one DialogLikeBottomSheet works out.
@Composable
internal fun dialogLikeBottomSheetContent(
    finalHeight: MutableState<Dp>,
    viewModel: IElectronicGiftCardsViewModel,
    dragHandle: @Composable (() -> Unit)?,
    textReceiverTelephone: String,
) {
    val showPlaceholder by viewModel.showPlaceholder.collectAsStateWithLifecycle()
    val text by viewModel.text.collectAsStateWithLifecycle()
    val textNominal by viewModel.textNominal.collectAsStateWithLifecycle()
    val giverName by viewModel.textGiverName.collectAsStateWithLifecycle()
    val email by viewModel.textEmail.collectAsStateWithLifecycle()
    val receiverName by viewModel.textReceiverName.collectAsStateWithLifecycle()
    val congratulation by viewModel.textCongratulation.collectAsStateWithLifecycle()
    val payButtonDisabled by viewModel.payButtonDisableState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(finalHeight.value)
            .background(Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        dragHandle?.invoke()
        Text(text = stringResource(R.string.gift_card_check_title), style = TextStyles.titleTextStyle)
        // showPlaceholder decides which flow gives the amount: text when it is true, textNominal
        // otherwise. A textNominal of 1000 is shown as 1000 ₽.
        CheckRow(stringResource(R.string.nominal), "${if (showPlaceholder) text else textNominal} ₽")
        CheckRow(stringResource(R.string.name_card_giver_short), giverName)
        CheckRow(stringResource(R.string.email_card_giver_short), email)
        // A non-blank receiver phone marks the card as a present, and only then are the receiver
        // rows drawn. The greeting row additionally needs a non-blank greeting.
        if (textReceiverTelephone.isNotBlank()) {
            CheckRow(stringResource(R.string.name_card_receiver), receiverName)
            CheckRow(stringResource(R.string.phone_card_receiver), textReceiverTelephone)
            if (congratulation.isNotBlank()) CheckRow(stringResource(R.string.text_congratulation), congratulation)
        }
        // payButtonDisabled is a delegated state, so the lambda reads its value at the moment of
        // the tap. A tap while payment is disabled therefore starts no purchase.
        ElectronicGiftCardsBottomSheet(onBuyClick = { if (!payButtonDisabled) viewModel.onClickBuyCard() })
    }
}

@Composable
private fun CheckRow(title: String, value: String) {
    // Each row is a single Text that joins title and value with a colon.
    Text(text = "$title: $value", style = TextStyles.textNormal)
}
