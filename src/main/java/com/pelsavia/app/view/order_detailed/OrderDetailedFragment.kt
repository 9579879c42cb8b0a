/*
 * Shows one order's details as a list and lets the user pay for it, including through Google Pay.
 * On view creation it sets up the toolbar and list, subscribes to streams from two view models,
 * and only then asks the detail view model to load the order. Each order state from
 * OrderDetailedViewModel starts a payment in ConfirmationOrderViewModel. That view model's events
 * then open the Google Pay sheet, a web view or a confirmation dialog. Activity results come back
 * through the injected BridgeFragment and are routed to the Google Pay helper and the view models,
 * while fragment results from other destinations are forwarded to the view models.
 */
package com.pelsavia.app.view.order_detailed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentOrderBinding
import com.pelsavia.app.utils.bridge.BridgeFragment
import com.pelsavia.app.utils.google_pay.GooglePayHelper
import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel
import com.pelsavia.app.viewmodel.order_detailed.OrderDetailedViewModel
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class OrderDetailedFragment : Hilt_OrderDetailedFragment(R.layout.fragment_order) {
    companion object {
        const val KEY_ORDER_NOT_FOUND = "KEY_ORDER_NOT_FOUND"
    }

    @Inject lateinit var assistedFactory: OrderDetailedViewModel.AssistedFactory
    @Inject lateinit var viewModelAssistedFactory: ConfirmationOrderViewModel.AssistedFactory
    @Inject lateinit var bridgeFragment: BridgeFragment

    private val args: OrderDetailedFragmentArgs by navArgs()

    internal val confirmationViewModel: ConfirmationOrderViewModel by viewModels {
        ConfirmationOrderViewModel.provideFactory(viewModelAssistedFactory)
    }
    private val viewModel: OrderDetailedViewModel by viewModels {
        // Bundle.getInt returns 0 when the key is absent, so args.orderId is used only when the
        // fragment has no arguments bundle at all.
        OrderDetailedViewModel.provideFactory(assistedFactory, arguments?.getInt("orderId") ?: args.orderId)
    }

    internal val orderDetailedBinding by viewBinding(FragmentOrderBinding::bind)

    private var helperGooglePay: GooglePayHelper? = null

    internal val itemsAdapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        collectDefaultEvents(viewModel)
        collectListing()

        collectOrderNotFoundAlert()
        collectTitleSubtitle()
        initGooglePay()
        resultListener()
        collectActivityResult()
        collectGooglePay()
        collectOrderPay()
        collectWebViewOrder()
        collectDialogOrder()

        // The load starts after every subscriber above is attached, so results produced by it find
        // their observers already in place.
        viewModel.loadOrderDetailed()
    }

    private fun setupView() {
        orderDetailedBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        orderDetailedBinding.rvOrder.apply {
            adapter = itemsAdapter
            layoutManager = LinearLayoutManager(context)
            // Without an item animator, updates to the adapter redraw rows without change
            // animations.
            itemAnimator = null
        }
    }

    private fun collectListing() = launchInMain {
        // A null result, or one with null data, is ignored and the list keeps its current items.
        viewModel.itemsFlow.observe(viewLifecycleOwner) { itemsResult ->
            itemsResult?.data?.let { cartItems ->
                itemsAdapter.update(cartItems)
            }
        }
    }

    private fun collectTitleSubtitle() = launchInMain {
        viewModel.titleSubtitleFlow.observe(viewLifecycleOwner) { titleSubtitle ->
            orderDetailedBinding.toolbar.title = titleSubtitle.first
            orderDetailedBinding.toolbar.subtitle = titleSubtitle.second
        }
    }

    private fun initGooglePay() {
        // The first callback sends the Google Pay token to the confirmation view model, and the
        // second callback does nothing.
        helperGooglePay = GooglePayHelper(
            WeakReference(requireActivity()).get() as Activity,
            {
                confirmationViewModel.sendTokenGooglePay(it)
            },
            {}
        ).apply {
            setupGooglePay()
        }
    }

    private fun resultListener() {
        // Keys must match exactly, including the trailing space in the web-view key. Only that key
        // goes through this fragment's resultListener, which reaches both view models, while the
        // other two go only to the confirmation view model.
        setFragmentResultListener("SUBMIT_ORDER", confirmationViewModel::resultListener)
        setFragmentResultListener("WEB_VIEW_KEY ", ::resultListener)
        setFragmentResultListener("number order", confirmationViewModel::resultListener)
    }

    private fun collectOrderNotFoundAlert() = launchInMain {
        viewModel.orderNotFoundFlow.collect {
            // Each emitted value is republished as a fragment result under KEY_ORDER_NOT_FOUND, so
            // the screen listening for that key receives it.
            setFragmentResult(KEY_ORDER_NOT_FOUND, bundleOf(KEY_ORDER_NOT_FOUND to it)) }
    }

    /**
     * The detail view model handles the result first, then the confirmation view model gets the
     * same key and bundle.
     */
    internal fun resultListener(requestKey: String, bundle: Bundle) {
        viewModel.resultListener(requestKey, bundle)
        confirmationViewModel.resultListener(requestKey, bundle)
    }

    private fun collectOrderPay() = launchInMain {
        // Every emission starts a payment with that order's number and the id of its payment type.
        viewModel.orderState.collect { orderInfo ->
            confirmationViewModel.onPayOrder(orderInfo.data.orderNumber, orderInfo.data.paymentType.id)
        }
    }

    private fun collectGooglePay() = launchInMain {
        // An empty value is ignored, and a non-empty one opens the Google Pay payment sheet.
        confirmationViewModel.useGooglePay.collect { sum ->
            if (sum.isNotEmpty()) { helperGooglePay?.requestPayment() }
        }
    }

    private fun collectDialogOrder() = launchInMain {
        confirmationViewModel.openDialogOrder.collect { number ->
            val action = OrderDetailedFragmentDirections.actionOrderDetailedFragmentToConfirmationSubmitOrderDialog(number)
            findNavController().navigate(action)
        }
    }

    private fun collectWebViewOrder() = launchInMain {
        confirmationViewModel.openWebViewOrder.collect { url ->
            val action = OrderDetailedFragmentDirections.actionOrderDetailedFragmentToWebViewFragment(url)
            findNavController().navigate(action)
        }
    }

    private fun collectActivityResult() {
        // BridgeFragment relays activity results through LiveData, and null values are skipped.
        bridgeFragment.activityResult.observe(viewLifecycleOwner, Observer { arg ->
            arg?.let {
                onActivityResultToFragment(arg.requestCode, arg.resultCode, arg.data)
            }
        })
    }

    private fun onActivityResultToFragment(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the Google Pay request code is handled, and results for any other code are dropped.
        when (requestCode) {
            GooglePayHelper.LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    // If the intent is null or the helper is not set, nothing happens. Otherwise
                    // the detail view model is told the payment succeeded before the parsed
                    // PaymentData reaches the helper.
                    Activity.RESULT_OK -> data?.let { intent ->
                        helperGooglePay?.let {
                            viewModel.paymentSucceed()
                            PaymentData.getFromIntent(intent)?.let(it::handlePaymentSuccess)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        confirmationViewModel.failGooglePay()
                    }
                    // The failure is reported first, then the status code from the intent, if one
                    // can be read, is passed to the helper.
                    AutoResolveHelper.RESULT_ERROR -> {
                        confirmationViewModel.failGooglePay()
                        AutoResolveHelper.getStatusFromIntent(data)?.let {
                            helperGooglePay?.handleError(it.statusCode)
                        }
                    }
                }
            }
        }
    }
}
