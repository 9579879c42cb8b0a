/*
 * Plain stand-in for Google Pay (com.google.android.gms.wallet), a payment service that no registry
 * here serves and that is not rebuilt: it answers that Google Pay is not ready and loads no payment
 * data, so nothing is charged. Only a test's own call changes that:
 *   PaymentsClient.setReadyToPay(true)         - isReadyToPay answers true;
 *   PaymentsClient.setPaymentDataJson(json)    - while ready, loadPaymentData gives PaymentData(json);
 *   PaymentsClient.reset()                     - back to not ready, no payment data.
 */
package com.google.android.gms.wallet;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    private static volatile boolean readyToPay;
    @Nullable
    private static volatile String paymentDataJson;

    public PaymentsClient(@NonNull Activity activity) {
    }

    @NonNull
    public Task<Boolean> isReadyToPay(@NonNull IsReadyToPayRequest request) {
        // The request is ignored here, whereas Google Pay's answer depends on the request's
        // allowed payment methods.
        return Tasks.forResult(readyToPay);
    }

    @NonNull
    public Task<PaymentData> loadPaymentData(@NonNull PaymentDataRequest request) {
        String json = paymentDataJson;
        if (readyToPay && json != null) {
            return Tasks.forResult(new PaymentData(json));
        }
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
    }

    /** Test hook: whether Google Pay answers that it is ready. */
    public static void setReadyToPay(boolean ready) {
        readyToPay = ready;
    }

    /** Test hook: the payment data a ready Google Pay gives (null: none). */
    public static void setPaymentDataJson(@Nullable String json) {
        paymentDataJson = json;
    }

    /** Test hook: not ready, no payment data. */
    public static void reset() {
        readyToPay = false;
        paymentDataJson = null;
    }
}
