/*
 * Shows the electronic gift card screen in Compose and connects it to two view models: one holds
 * the form and FAQ, the other runs order confirmation. Events from the confirmation view model
 * open a confirmation dialog or a payment web view. Results from those screens come back through
 * fragment result listeners and go to the confirmation view model. Nominal range errors are shown
 * as popup alerts, and user info is checked again on every resume and after an "AUTHO" result.
 */
package com.pelsavia.app.electronicGiftCards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel
import com.pelsavia.base.extensions.launchInMain
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ElectronicGiftCardsFragment : Hilt_ElectronicGiftCardsFragment(R.layout.empty_fragment_gift_cards) {

    @Inject
    lateinit var userInteractor: UserInteractor

    @Inject
    lateinit var viewModelAssistedFactory: ConfirmationOrderViewModel.AssistedFactory
    /**
     * Built through the assisted factory, so the injected factory must be set before this delegate
     * is first read; Hilt injects it during attach.
     */
    private val confirmationViewModel by viewModels<ConfirmationOrderViewModel> {
        ConfirmationOrderViewModel.provideFactory(
            viewModelAssistedFactory
        )
    }

    @Inject
    lateinit var giftCardsViewModelFactory: ElectronicGiftCardsViewModel.AssistedFactory
    private val viewModel by viewModels<ElectronicGiftCardsViewModel> {
        ElectronicGiftCardsViewModel.provideFactory(
            giftCardsViewModelFactory
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout passed to the constructor is replaced by this ComposeView, so the screen UI
        // comes only from ElectronicGiftCardsScreen.
        return ComposeView(requireContext()).apply {
            setContent {
                ElectronicGiftCardsScreen(
                    onClickBack = ::onBackPressed,
                    viewModel = viewModel
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so changes made on other screens are picked up.
        viewModel.checkUserInfoChanges()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initFAQ()
        collectDefaultEvents(viewModel)
        collectDialogOrder()
        collectWebViewOrder()
        setListeners()
        // Tied to the view lifecycle so the collector stops when the view is destroyed;
        // collectLatest drops a pending alert when a newer error arrives, and a null value shows
        // nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cardNominalError.collectLatest {
                it?.let { showAlert(createAlertParams(it.first, it.second)) }
            }
        }
    }

    private fun setListeners() {
        setFragmentResultListener("AUTHO") { _, _ ->
            viewModel.checkUserInfoChanges()
        }
        setFragmentResultListener("SUBMIT_ORDER", confirmationViewModel::resultListener)

        // Payment results go through the local resultListener, not straight to the view model, so
        // the form can also be cleared.
        setFragmentResultListener("WEB_VIEW_KEY ", ::resultListener)
    }

    private fun collectDialogOrder() {
        launchInMain {
            confirmationViewModel.openDialogOrder.collect {
                findNavController().navigate(
                    ElectronicGiftCardsFragmentDirections.actionElectronicGiftCardToConfirmationSubmitOrderDialogReturn(
                       it
                    )
                )
            }
        }
    }

    private fun collectWebViewOrder() {
        launchInMain {
            confirmationViewModel.openWebViewOrder.collect {
                findNavController().navigate(
                    ElectronicGiftCardsFragmentDirections.actionElectronicGiftCardToElectronicGiftCardPayment(
                        it
                    )
                )
            }
        }
    }

    private fun resultListener(requestKey: String, bundle: Bundle) {
        confirmationViewModel.resultListener(
            requestKey,
            bundle
        )
        // Fields are cleared only when the result bundle holds a "successUrl" entry; other results
        // leave the form as it is.
        if (bundle["successUrl"] != null) {
            viewModel.cleanFields()
        }
    }

    /**
     * The quantity is always 1, so one plural form is picked whatever the bounds; for example, 100
     * and 5000 only fill the two format arguments.
     */
    private fun createAlertParams(valueFrom: Long, valueTo: Long): AlertParams {
        return AlertParams(
            subtitle = resources.getQuantityString(
                R.plurals.egc_nominal_error,
                1,
                valueFrom,
                valueTo
            ),
            type = AlertType.Popup
        )
    }
}
