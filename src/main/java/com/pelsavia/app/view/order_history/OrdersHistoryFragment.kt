/*
 * Hosts a two-tab pager of order history and gift-card orders, and drives payment of orders
 * started from either list. Flows from three view models are collected once the view exists and
 * turned into navigation to a web view or confirmation dialog, or into a Google Pay request.
 * Fragment results from those screens are forwarded to the confirmation view model, and some of
 * them reload both lists. Google Pay outcomes arrive through the injected bridge's activity-result
 * LiveData and are dispatched by request and result code.
 */
package com.pelsavia.app.view.order_history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.tabs.TabLayoutMediator
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentOrdersHistoryBinding
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.order.OrderDialogArgs
import com.pelsavia.app.models.web_view.WebViewArgs
import com.pelsavia.app.models.web_view.WebViewParam
import com.pelsavia.app.utils.bridge.BridgeFragment
import com.pelsavia.app.utils.google_pay.GooglePayHelper
import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel
import com.pelsavia.app.viewmodel.orders_history.OrderHistoryPagerAdapter
import com.pelsavia.app.viewmodel.orders_history.OrdersGiftCardViewModel
import com.pelsavia.app.viewmodel.orders_history.OrdersHistoryViewModel
import com.pelsavia.base.extensions.launchInMain
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
class OrdersHistoryFragment :
    Hilt_OrdersHistoryFragment(R.layout.fragment_orders_history) {

    companion object {
        /**
         * Position of the gift-card page; it is used both for the pager and for the tab strip, so
         * it must stay equal to the position labelled as gift cards in the tab mediator.
         */
        const val GIFT_CARDS_TAB_INDEX = 1
    }

    private val viewBinding: FragmentOrdersHistoryBinding by viewBinding(CreateMethod.BIND)

    /**
     * The factory lambda runs lazily on first access, so the injected assisted factory must
     * already be set by then.
     */
    private val confirmationViewModel: ConfirmationOrderViewModel by viewModels {
        ConfirmationOrderViewModel.provideFactory(viewModelAssistedFactory)
    }

    @Inject
    lateinit var viewModelAssistedFactory: ConfirmationOrderViewModel.AssistedFactory

    @Inject
    lateinit var bridgeFragment: BridgeFragment

    private lateinit var viewPager: ViewPager2
    private val ordersHistoryViewModel by viewModels<OrdersHistoryViewModel>()
    private val ordersGiftCardViewModel by viewModels<OrdersGiftCardViewModel>()

    /**
     * Null until initGooglePay runs; every use goes through a safe call, so a payment event that
     * arrives while it is null does nothing.
     */
    private var helperGooglePay: GooglePayHelper? = null

    private val args: OrdersHistoryFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so it is added once per fragment
        // instance and not again on every view recreation; any "AUTHO" result reloads both lists.
        setFragmentResultListener("AUTHO") { _, _ ->
            ordersHistoryViewModel.loadOrderHistory()
            ordersGiftCardViewModel.loadingGiftCardOrders(false)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = viewBinding.viewPager
        val adapter = OrderHistoryPagerAdapter(this@OrdersHistoryFragment)
        viewPager.adapter = adapter

        viewBinding.imageBack.setOnClickListener { onBackPressed() }
        // Labels come from the page position; any position other than 0 or 1 throws, so the
        // adapter must expose exactly two pages.
        TabLayoutMediator(viewBinding.tab, viewPager) {
                tab, position ->
            with(tab) {
                text = when (position) {
                    0 -> "Заказы"
                    1 -> "Подарочные карты"
                    else -> throw IllegalArgumentException(
                        "Invalid position in OrdersHistoryFragment: $position"
                    )
                }
            }
        }.attach()

        // A missing "tab" argument falls back to a value that matches nothing, leaving the first
        // page shown; only "giftCards" jumps to the gift-card page, without animation.
        val tabName = arguments?.getString("tab") ?: "defaultTab"
        if (tabName == "giftCards") {
            viewPager.setCurrentItem(GIFT_CARDS_TAB_INDEX, false)
        }
        collectDefaultEvents(ordersHistoryViewModel)
        collectDefaultEvents(ordersGiftCardViewModel)
        collectActivityResult()
        collectOrderPay()
        collectGooglePay()
        collectWebViewOrder()
        collectDialogOrder()
        initGooglePay()
        resultListener()

        // Selects the gift-card tab through the tab strip after a 50 ms delay, once the mediator
        // has been attached above.
        if (args.toEGC) {
            launchInMain {
                delay(50)
                viewBinding.tab.getTabAt(GIFT_CARDS_TAB_INDEX)?.select()
            }
        }
    }

    private fun initGooglePay() {
        val activity = WeakReference(
            requireActivity()
        ).get() as Activity
        // The token callback hands the Google Pay token to the confirmation view model, and
        // setupGooglePay is called as soon as the helper is built.
        helperGooglePay = GooglePayHelper(
            activity = activity,
            onTokenEvent = { confirmationViewModel.sendTokenGooglePay(it) },
            onMessageAlertEvent = {

            }
        ).also { it.setupGooglePay() }
    }

    private fun resultListener() {
        setFragmentResultListener("SUBMIT_ORDER", confirmationViewModel::resultListener)
        // The key includes a trailing space, and the sender must use exactly the same string for
        // this listener to fire.
        setFragmentResultListener("WEB_VIEW_KEY ", ::resultListener)
        setFragmentResultListener("number order", confirmationViewModel::resultListener)
        // Shows an alert only when the bundle carries AlertParams under the same key.
        setFragmentResultListener("KEY_ORDER_NOT_FOUND") { _, bundle ->
            bundle.getParcelable<AlertParams>("KEY_ORDER_NOT_FOUND")?.let(::showAlert)
        }
    }

    /**
     * Every web view result goes to the confirmation view model first. The lists reload only when
     * "successUrl" holds WebViewArgs with a non-null result.
     */
    private fun resultListener(requestKey: String, bundle: Bundle) {
        with(confirmationViewModel) {
            resultListener(requestKey, bundle)
        }

        if (requestKey == "WEB_VIEW_KEY ") {
            if (bundle.get("successUrl") != null) {
                val d = bundle.getParcelable<WebViewArgs>("successUrl")
                if (d != null) {
                    if (d.result != null) {
                        ordersHistoryViewModel.loadOrderHistory()
                        ordersGiftCardViewModel.loadingGiftCardOrders(false)
                    }
                }

                if (bundle.get("failUrl") != null) {
                    val d = bundle.getParcelable<WebViewArgs>("failUrl")
                    val result = d?.result
                }
            }

        }
    }

    private fun collectOrderPay() {
        launchInMain {
            // Each emitted order state starts payment with the order number and the id of its
            // payment type.
            ordersHistoryViewModel.orderState.collect { d ->
                confirmationViewModel.onPayOrder(
                    orderNumber = d.data.orderNumber,
                    paymentType = d.data.paymentType.id
                )
            }
        }
    }

    private fun collectGooglePay() {
        launchInMain {
            // An empty string is ignored. Any other value asks the helper for payment, and the
            // outcome comes back through collectActivityResult.
            confirmationViewModel.useGooglePay.collect { arg: String ->
                if (arg.isNotEmpty()) {
                    helperGooglePay?.requestPayment()
                }
            }
        }
    }

    private fun collectDialogOrder() {
        launchInMain {
            confirmationViewModel.openDialogOrder.collect { arg: OrderDialogArgs ->
                findNavController().navigate(
                    OrdersHistoryFragmentDirections.actionOrderHistoryFragmentToConfirmationSubmitOrderDialog(
                        arg
                    )
                )
            }
        }
    }

    private fun collectWebViewOrder() {
        launchInMain {
            confirmationViewModel.openWebViewOrder.collect { it: WebViewParam ->
                findNavController().navigate(
                    OrdersHistoryFragmentDirections.actionOrderHistoryFragmentToWebViewFragment(it)
                )
            }
        }
        launchInMain {
            // Null links are skipped, so only a real payment link opens the web view.
            ordersGiftCardViewModel.giftCardPaymentLink.collect { arg: WebViewParam? ->
                arg?.let {
                    findNavController().navigate(
                        OrdersHistoryFragmentDirections.actionOrderHistoryFragmentToWebViewFragment(it)
                    )
                }
            }
        }
    }

    private fun collectActivityResult() {
        // Bound to the view lifecycle, so the observer goes away with the view; null results are
        // ignored.
        bridgeFragment.activityResult.observe(viewLifecycleOwner) { returnData ->
            returnData?.let { activityData ->
                onActivityResultToFragment(
                    requestCode = activityData.requestCode,
                    resultCode = activityData.resultCode,
                    data = activityData.data
                )
            }
        }
    }

    private fun onActivityResultToFragment(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only the Google Pay request code is handled; results for any other request code are
            // dropped.
            GooglePayHelper.LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    // Success needs both result data and an initialised helper. The history view
                    // model is marked paid before the PaymentData is parsed and passed to the
                    // helper.
                    Activity.RESULT_OK ->
                        data?.let {
                            helperGooglePay?.let { instance ->
                                ordersHistoryViewModel.paymentSucceed()
                                PaymentData.getFromIntent(it)?.let(instance::handlePaymentSuccess)
                            }
                        }
                    // When the user cancels, the confirmation view model is told that Google Pay
                    // failed.
                    Activity.RESULT_CANCELED -> {
                        confirmationViewModel.failGooglePay()
                    }
                    // After reporting failure, the status code from the intent, if present, is
                    // passed to the helper.
                    AutoResolveHelper.RESULT_ERROR -> {
                        confirmationViewModel.failGooglePay()
                        AutoResolveHelper
                            .getStatusFromIntent(data)
                            ?.let { status ->
                                helperGooglePay?.handleError(status.statusCode)
                            }
                    }
                }
            }
        }
    }
}
