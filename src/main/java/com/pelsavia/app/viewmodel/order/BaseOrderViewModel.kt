/*
 * Runs the checkout confirmation flow after an order is placed. It submits the order, then uses
 * the title of the pressed button to pick one of three paths: a card payment in a web view, a
 * request to the screen to run Google Pay, or a closing dialog. Results from the web view and the
 * confirmation dialog come back through resultListener, which records the card payment and reopens
 * the dialog with success or failure text. The order number from the last successful submit is
 * kept so a failed Google Pay can still be recorded.
 */
package com.pelsavia.app.viewmodel.order

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.user.AppPaymentUseCase
import com.pelsavia.app.domain.usecases.user.CardPaymentUseCase
import com.pelsavia.app.domain.usecases.user.OrderSubmitUseCase
import com.pelsavia.app.domain.usecases.user.SetAppPaymentUseCase
import com.pelsavia.app.domain.usecases.user.SetCardPaymentUseCase
import com.pelsavia.app.extensions.collectSuccess
import com.pelsavia.app.models.order.OrderDialogArgs
import com.pelsavia.app.models.web_view.WebViewArgs
import com.pelsavia.app.models.web_view.WebViewParam
import com.pelsavia.app.view.order.ConfirmationOrderFragmentDirections
import com.pelsavia.base.BaseViewModel

abstract class BaseOrderViewModel(
    private val appPaymentUseCase: AppPaymentUseCase,
    private val setAppPaymentUseCase: SetAppPaymentUseCase,
    private val orderSubmitUseCase: OrderSubmitUseCase,
    private val cardPaymentUseCase: CardPaymentUseCase,
    private val setCardPaymentUseCase: SetCardPaymentUseCase,
): BaseViewModel() {
    /**
     * Null until onSubmitOrder succeeds, and failGooglePay does nothing while it is null.
     */
    protected var _orderNumber : String?=null
    /**
     * Subclasses can replace it; it is the dialog title for successful or neutral outcomes.
     */
    protected var titleTypeSubmitOrder : String ="Спасибо, что выбрали нас :)"

    /**
     * Holds the merchant value from appPaymentUseCase, and the screen observes useGooglePay to
     * start Google Pay.
     */
    private val _useGooglePay = MutableLiveData<String>()
    val useGooglePay: LiveData<String>
        get() = _useGooglePay

    /**
     * Request keys that match no branch are ignored.
     */
    fun resultListener(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "WEB_VIEW_KEY " -> {
                // The success and fail entries are checked separately, so a bundle holding both
                // records the payment twice, each time with its own dialog.
                if (bundle.get("successUrl") != null) {
                    val resultWebViewSuccess = bundle.getParcelable<WebViewArgs>("successUrl")
                    // The WebViewArgs result is used as the order number, and a null result skips
                    // the call.
                    resultWebViewSuccess?.result?.let { result ->
                        setCardPayment(
                            orderNumber = result,
                            OrderDialogArgs(
                                title = titleTypeSubmitOrder,
                                titleBtOk = getString(R.string.Continue_shopping),
                                errors = emptyList()
                            )
                        )
                    }
                }
                if (bundle.get("failUrl") != null) {
                    val resultWebViewFail = bundle.getParcelable<WebViewArgs>("failUrl")
                    resultWebViewFail?.result?.let { result ->
                        setCardPayment(
                            orderNumber = result,
                            OrderDialogArgs(
                                title = "Ваш заказ оформлен и ожидает оплаты. Попробуйте оплатить еще раз. Спасибо, что выбрали нас :)",
                                titleBtOk = getString(R.string.pay),
                                errors = listOf("Не прошла оплата")
                            )
                        )
                    }
                }
            }
            "SUBMIT_ORDER" -> {
                // A cancel title goes back, the pay title or the two-space title resubmits the
                // order, and any other title does nothing.
                bundle.getString("SUBMIT_ORDER_KEY_RESULT")?.let { firstButton ->
                    if (firstButton == getString(R.string.cancel)) {
                        backTo()
                    }
                    if (firstButton == getString(R.string.pay) || firstButton == "  ") {
                        onSubmitOrder(firstButton)
                    }
                }
            }
        }
    }

    fun failGooglePay(){
        // Records the payment for the last submitted order and offers a button titled with two
        // spaces; if that title comes back under SUBMIT_ORDER, onSubmitOrder routes it to
        // googlePayment again.
        _orderNumber?.let { setCardPayment(orderNumber = it,
            OrderDialogArgs(title =titleTypeSubmitOrder,
                titleBtOk = "  ",
                errors = emptyList())) }

    }

    private fun backTo(){
        emit(
            ConfirmationOrderFragmentDirections.backCheckoutOrderFragment()
        )
    }

    private fun setCardPayment(orderNumber:String, orderDialogArgs: OrderDialogArgs){
        launchInVMScope {
            // The dialog opens for every value the use case emits, whatever its content.
            setCardPaymentUseCase(mutableMapOf("order_number" to orderNumber)).collect{
                launchMain {
                    openConfirmationDialogReturnBack(orderDialogArgs)
                }
            }
        }
    }

    fun onSubmitOrder(title:String){
        launchInVMScope {
            orderSubmitUseCase().collectSuccess (this@BaseOrderViewModel){dom->
                _orderNumber=dom.orderNumber

                when{
                    // This check runs first, so any title containing two spaces goes to Google Pay
                    // even if it also contains the pay word.
                    title.contains("  ")->{
                        googlePayment()
                    }
                    title.contains("Оплатить")->{
                        // paymentType.id is passed on as the bank for the card payment link.
                        cardPayment(dom.orderNumber,dom.paymentType.id)
                    }
                    else->{
                        openConfirmationDialogReturnBack(OrderDialogArgs(title = titleTypeSubmitOrder,
                            titleBtOk = getString(R.string.Continue_shopping),
                            errors = emptyList()))
                    }

                }

            }


        }

    }

    internal fun cardPayment(orderNumber:String,paymentBank:String){
        launchInVMScope {
            // The link opens in the web view, whose result later arrives in resultListener under
            // the web view key.
            cardPaymentUseCase(orderNumber,paymentBank).collectSuccess (this@BaseOrderViewModel){dom->
                openWebView(dom.link, orderNumber, paymentBank)
            }
        }
    }
    internal fun openWebView(merchant:String,orderNumber: String,paymentBank:String){
        emit(
            ConfirmationOrderFragmentDirections.actionConfirmationOrderFragmentToWebViewFragment(
                WebViewParam(merchant, orderNumber, paymentBank)
            )
        )
    }
    internal fun googlePayment(){
        launchInVMScope {
            appPaymentUseCase().collectSuccess (this@BaseOrderViewModel){dom->
                _useGooglePay.postValue(dom.merchant)
            }
        }
    }

    internal fun openConfirmationDialogReturnBack(orderDialogArgs: OrderDialogArgs){
        emit(
            ConfirmationOrderFragmentDirections.actionConfirmationOrderFragmentToConfirmationSubmitOrderDialogReturn(
                orderDialogArgs
            )
        )
    }
}
