package com.pelsavia.app.utils.google_pay

import android.app.Activity
import android.util.Base64
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.samples.wallet.PaymentsUtil
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GooglePayHelper(private val activity: Activity?, private val onTokenEvent: ((String)->Unit)? = null, private val onMessageAlertEvent: ((String)->Unit)? = null) {

    private lateinit var paymentsClient: PaymentsClient
    private lateinit var garmentList: JSONArray
    private var selectedGarment: JSONObject? = null
    private val shippingCost = (90 * 1000000).toLong()



    /**
     * This is the only place paymentsClient is assigned, and only when the activity is non-null.
     * The readiness check and requestPayment both read it, so call this first. Without an
     * activity there is no client and no readiness check.
     */
    fun setupGooglePay() {
        activity?.let {
            paymentsClient = PaymentsUtil.createPaymentsClient(it)
            possiblyShowGooglePayButton()
        }
    }

    private fun possiblyShowGooglePayButton() {
        val isReadyToPayJson = PaymentsUtil.isReadyToPayRequest() ?: return
        val request = try {
            IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            // A null JSON, a parse exception or a null request all end the check without any
            // alert.
            return
        } ?: return

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val task = paymentsClient.isReadyToPay(request)
        task.addOnCompleteListener { completedTask ->
            try {
                completedTask.getResult(ApiException::class.java)?.let(this::setGooglePayAvailable)
            } catch (exception: ApiException) {
                Log.w("isReadyToPay failed", exception )
            }
        }
    }

    private fun setGooglePayAvailable(available: Boolean) {
        // Only a false result reaches the user. Availability itself is not reported.
        if (available.not()) {
            onMessageAlertEvent?.invoke("Unfortunately, Google Pay is not available on this device")
        }
    }

    fun handlePaymentSuccess(paymentData: PaymentData) {
        val paymentInformation = paymentData.toJson() ?: return

        try {
            // A missing key throws JSONException, which is caught below. Then neither the success
            // message nor the token event fires.
            val paymentMethodData =
                JSONObject(paymentInformation).getJSONObject("paymentMethodData")

            // If the gateway is set to "example", the token will only consist of
            // "examplePaymentMethodToken".

            if (paymentMethodData.getJSONObject("tokenizationData").getString("type") == "PAYMENT_GATEWAY"
                && paymentMethodData.getJSONObject("tokenizationData").getString("token") == "examplePaymentMethodToken") {
                onMessageAlertEvent?.invoke("Gateway name set to \"example\" - please modify Constants.java and replace it with your own gateway."
                )
            }

            val billingName = paymentMethodData.getJSONObject("info")
                .getJSONObject("billingAddress").getString("name")
            Log.d("BillingName", billingName)

            onMessageAlertEvent?.invoke("Successfully received payment data for $billingName!")

            val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")

            // The token is read again from the raw payment JSON and passed to onTokenEvent
            // Base64-encoded. The success alert has already gone out by this point.
            onTokenEvent?.invoke(getPaymentToken(paymentData))

        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
        }
    }

    private fun getPaymentToken(data: PaymentData):String {
        val paymentMethodData = JSONObject(data.toJson()).getJSONObject("paymentMethodData")
        val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
        val byteToken = token.toByteArray()
        // NO_WRAP keeps the encoded token on a single line.
        return (Base64.encodeToString(byteToken, Base64.NO_WRAP))
    }

    /**
     * This only logs. No callback is invoked.
     */
    fun handleError(statusCode: Int) {
        val errorMessage = String.format("Error code: %d", statusCode)
        Log.w("loadPaymentData failed", errorMessage)
    }

    private fun fetchRandomGarment(): JSONObject {
                val randomIndex = Math.round(Math.random() * (garmentList.length() - 1)).toInt()
        return garmentList.getJSONObject(randomIndex)
    }
    fun requestPayment() {
        val price = "107.04"

        val paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(price)
        if (paymentDataRequestJson == null) {
            Log.e("RequestPayment","Can't fetch payment data request")
            return
        }
        val request: PaymentDataRequest? = try {
             PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // loadPaymentData may show UI for choosing a payment method, so AutoResolveHelper
        // resolves the task through the activity with the request code below.
        if (request != null && activity != null) {
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), activity, LOAD_PAYMENT_DATA_REQUEST_CODE)
        }
    }


    companion object {
        // Request code used to track the payment data activity result.
        val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    }
}
