/*
 * Stands in for the PaymentsUtil object of Google's Google Pay sample
 * (com.google.android.gms.samples.wallet), which the app's GooglePayHelper calls and which no
 * registry here serves: builds the payments client and the request JSON of the Google Pay API
 * (version 2, cards, gateway tokenization) for a price in roubles.
 */
package com.google.android.gms.samples.wallet

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

object PaymentsUtil {

    /** Micros in one currency unit. */
    val MICROS = BigDecimal(1_000_000)

    /**
     * Builds the stub client directly, whereas the sample gets its client from
     * Wallet.getPaymentsClient with wallet options that name an environment.
     */
    fun createPaymentsClient(activity: Activity): PaymentsClient = PaymentsClient(activity)

    fun isReadyToPayRequest(): JSONObject? = baseRequest().put("allowedPaymentMethods", JSONArray().put(cardMethod()))

    fun getPaymentDataRequest(price: String): JSONObject? = baseRequest()
        .put("allowedPaymentMethods", JSONArray().put(cardMethod().put("tokenizationSpecification", tokenization())))
        .put("transactionInfo", JSONObject()
            .put("totalPrice", price)
            .put("totalPriceStatus", "FINAL")
            .put("currencyCode", "RUB")
            .put("countryCode", "RU"))
        .put("merchantInfo", JSONObject().put("merchantName", "Shop"))

    private fun baseRequest() = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    private fun cardMethod() = JSONObject()
        .put("type", "CARD")
        .put("parameters", JSONObject()
            .put("allowedAuthMethods", JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
            .put("allowedCardNetworks", JSONArray().put("MASTERCARD").put("VISA")))

    private fun tokenization() = JSONObject()
        .put("type", "PAYMENT_GATEWAY")
        .put("parameters", JSONObject().put("gateway", "example").put("gatewayMerchantId", "exampleGatewayMerchantId"))
}
