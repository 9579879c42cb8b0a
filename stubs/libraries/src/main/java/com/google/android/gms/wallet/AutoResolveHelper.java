/*
 * Plain stand-in for Google Pay (com.google.android.gms.wallet): hands the outcome of a payment task
 * to the activity's onActivityResult under the request code, as the payment sheet would: RESULT_OK
 * with the payment data, or RESULT_ERROR with the failure's status.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    @Nullable
    public static Status getStatusFromIntent(@Nullable Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }

    public static void resolveTask(@NonNull Task<PaymentData> task, @NonNull final Activity activity,
                                   final int requestCode) {
        // No payment sheet appears here: the task's outcome goes straight to onActivityResult once
        // the task completes, so RESULT_CANCELED never comes. Google Pay shows its sheet first,
        // and the user can dismiss it.
        task.addOnCompleteListener(completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isSuccessful()) {
                data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, completed.getResult().toJson());
                resultCode = Activity.RESULT_OK;
            } else {
                Exception e = completed.getException();
                Status status = e instanceof ApiException
                        ? new Status(((ApiException) e).getStatusCode(), e.getMessage())
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(e));
                data.putExtra(EXTRA_STATUS, status);
                resultCode = RESULT_ERROR;
            }
            deliver(activity, requestCode, resultCode, data);
        });
    }

    /** Calls the activity's onActivityResult, which is how a sheet's result reaches it. */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod(
                    "onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot hand the payment result to " + activity, e);
        }
    }
}
