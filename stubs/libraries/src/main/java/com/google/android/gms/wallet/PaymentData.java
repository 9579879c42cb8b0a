/*
 * Plain stand-in for Google Pay (com.google.android.gms.wallet): the payment data Google Pay gives,
 * as JSON, carried back to the activity in the result intent.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PaymentData {

    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    PaymentData(@NonNull String json) {
        this.json = json;
    }

    @Nullable
    public static PaymentData getFromIntent(@Nullable Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    @NonNull
    public String toJson() {
        return json;
    }
}
