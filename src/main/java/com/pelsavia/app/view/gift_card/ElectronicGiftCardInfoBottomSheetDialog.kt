/*
 * Shows one gift card in a Compose sheet that draws everything from
 * ElectronicGiftCardsInfoViewModel, and the screen's back action dismisses the sheet. Once the
 * view exists, the card from the navigation arguments is handed to the view model, and two of its
 * success flows are turned into popup alerts.
 */
package com.pelsavia.app.view.gift_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.pelsavia.app.R
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.base.extensions.launchInMain
import dagger.hilt.android.AndroidEntryPoint

/**
 * A received or bought electronic gift card: its data and balance, the PIN by SMS, sending it to
 * an e-mail and the rules of use (ElectronicGiftCardInfoBottomSheetScreen).
 */
@AndroidEntryPoint
class ElectronicGiftCardInfoBottomSheetDialog : Hilt_ElectronicGiftCardInfoBottomSheetDialog() {

    private val args: ElectronicGiftCardInfoBottomSheetDialogArgs by navArgs()
    private val viewModel: ElectronicGiftCardsInfoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onFullHeight = true
        return ComposeView(requireContext()).apply {
            setContent {
                ElectronicGiftCardInfoBottomSheetScreen(viewModel = viewModel, onClickBack = { dismiss() })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is Compose alone: it has no loading container for the loading events.
        collectDefaultEvents(viewModel, withLoading = false)
        viewModel.setGiftCard(args.giftCard)
        // Each collect suspends while its flow is active, so the two flows are collected in
        // separate blocks; if they shared one block, the e-mail alert would wait for the PIN flow
        // to end.
        launchInMain {
            // A false value is ignored, so only a successful send brings up the popup.
            viewModel.pinCodeSuccess.collect { sent ->
                if (sent) showAlert(AlertParams(title = getString(R.string.gift_card_pin_sent), type = AlertType.Popup))
            }
        }
        launchInMain {
            viewModel.egcDataSuccess.collect { sent ->
                if (sent) showAlert(AlertParams(title = getString(R.string.gift_card_email_sent), type = AlertType.Popup))
            }
        }
    }
}
