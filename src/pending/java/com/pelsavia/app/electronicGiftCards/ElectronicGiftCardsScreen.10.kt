package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsavia.app.R

// Giver input fields; when the card is a present, the receiver fields and the congratulation text are shown too.
@Composable
fun TabsUserScreen (
 textNameGiverCart: State<String>,
 textCardReceiver: State<String>,
 textPhoneGiver: State<String>,
 textPhoneReceiver: State<String>,
 textCongratulationValue: State<String>,
 textEmail: State<String>,
 onValueChangeGiverName : (String)->Unit,
 onValueChangeReceiverName : (String)->Unit,
 onValueChangeEmail : (String)->Unit,
 onValueChangeGiverTelephone : (String)->Unit,
 onValueChangeReceiverTelephone : (String)->Unit,
 onValueChangeCongratulation : (String)->Unit,
 isAsPresent : Boolean,
 isGiverEmailDisabled : State<Boolean>,
 isGiverTelephoneDisabled : State<Boolean>,
 errorStateCardReceiver : MutableState<Boolean> = mutableStateOf(false),
 errorStateNameGiverCart : MutableState<Boolean> = mutableStateOf(false),
 contentScrollState : ScrollState
){
    // Positional arguments are verticalArrangement then horizontalAlignment, stacking fields from
    // the top-left.
    Column(modifier = Modifier,Arrangement.Top,Alignment.Start) {

        Spacer(modifier = Modifier.size(16.dp))

        // Both branches bind the same giver states and callbacks, so input entered survives
        // toggling isAsPresent. Only the labels change: the short strings without a present, the
        // full ones with it.
        if(!isAsPresent) {
            LabelAndPlaceHolder(
                textNameGiverCart,
                onValueChangeGiverName,
                labelName = stringResource(R.string.name_card_giver_short),
                errorDisableState = errorStateNameGiverCart
            )

            // Email and phone take isDisabled as State, so they can be locked or unlocked without
            // rebuilding this screen.
            LabelAndPlaceHolder(
                textEmail,
                onValueChangeEmail,
                labelName = stringResource(R.string.email_card_giver_short),
                isEmailType = true,
                isDisabled = isGiverEmailDisabled
            )

            LabelAndPlaceHolder(
                textPhoneGiver,
                onValueChangeGiverTelephone,
                labelName = stringResource(R.string.phone_card_giver_short),
                isTypeNumber = true,
                isDisabled = isGiverTelephoneDisabled
            )
        }
        else {

            LabelAndPlaceHolder(
                textNameGiverCart,
                onValueChangeGiverName,
                labelName = stringResource(R.string.name_card_giver),
                errorDisableState = errorStateNameGiverCart
            )

            LabelAndPlaceHolder(
                textEmail,
                onValueChangeEmail,
                labelName = stringResource(R.string.email_card_giver),
                isEmailType = true,
                isDisabled = isGiverEmailDisabled
            )

            LabelAndPlaceHolder(
                textPhoneGiver,
                onValueChangeGiverTelephone,
                labelName = stringResource(R.string.phone_card_giver),
                isTypeNumber = true,
                isDisabled = isGiverTelephoneDisabled
            )

            // Receiver fields carry a "*" to mark them required. Only the receiver name has an
            // error state; the receiver phone shows no error highlight here.
            LabelAndPlaceHolder(
                textCardReceiver,
                onValueChangeReceiverName,
                labelName = stringResource(R.string.name_card_receiver) + "*",
                errorDisableState = errorStateCardReceiver
            )

            LabelAndPlaceHolder(
                textPhoneReceiver,
                onValueChangeReceiverTelephone,
                labelName = stringResource(R.string.phone_card_receiver) + "*",
                isTypeNumber = true,
            )

            Spacer(modifier = Modifier.size(8.dp))
            // The congratulation field has a fixed 240 dp height and scrolls with
            // contentScrollState, which the caller owns, so the text position is held by the
            // caller rather than by this screen.
            LabelAndPlaceHolderScrollable(
                textCongratulationValue,
                onValueChangeCongratulation,
                labelName = stringResource(R.string.text_congratulation),
                heightDp = 240,
                scrollState = contentScrollState
            )

            Spacer(modifier = Modifier.size(16.dp))
        }

    }
}
