/*
 * Shows the electronic gift card terms of sale as a non-cancelable dialog whose Compose screen is
 * driven by the view model. The PDF load starts while the view is built, and the dialog closes
 * through the back-key listener or the screen's close callback, both of which call dismiss.
 */
package com.pelsavia.app.electronicGiftCards

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectronicGiftCardsSaleTermsFragment : Hilt_ElectronicGiftCardsSaleTermsFragment() {

    private val viewModel by viewModels<ElectronicGiftCardsSaleTermsViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The listener sees every key event before the dialog handles it, so back still closes
            // the dialog after setCancelable(false) turns off the dialog's own cancellation; other
            // keys return false and pass through.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    this@ElectronicGiftCardsSaleTermsFragment.dismiss()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onFullHeight = true
        // The load is requested each time the view is built, including after recreation, before
        // the Compose content starts reading from the view model.
        viewModel.loadTermsOfSalePdf()
        return ComposeView(requireContext()).apply {
            setContent {
                ElectronicGiftCardsSaleTermsScreen(
                    onCloseDialog = { dismiss() },
                    viewModel = viewModel
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        collectDefaultEvents(viewModel = viewModel)
    }
}
