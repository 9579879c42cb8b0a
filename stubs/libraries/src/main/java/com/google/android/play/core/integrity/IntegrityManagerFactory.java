/*
 * Plain stand-in for the Play Integrity API (com.google.android.play:integrity), a device-attestation service of the
 * Play Store that is not rebuilt. The served artifact asks the Play Store app on the device, which Robolectric has not
 * ("Integrity API error (-2): The Play Store app is either not installed or not the official version"), so no
 * verdict ever reached the app's requests. This stand-in attests nothing: each request is answered at once with an
 * unsigned token that hands back the request's nonce and the app's package name, and recognises neither the app nor
 * the device (IntegrityTokenResponse).
 */
package com.google.android.play.core.integrity;

import android.content.Context;

import androidx.annotation.NonNull;

public final class IntegrityManagerFactory {

    private IntegrityManagerFactory() {
    }

    @NonNull
    public static IntegrityManager create(@NonNull Context context) {
        String packageName = context.getPackageName();
        // The task succeeds at once and never fails, since no Play Store is asked; Play
        // Integrity's task can fail.
        return request -> com.google.android.gms.tasks.Tasks.forResult(new IntegrityTokenResponse(packageName, request.nonce()));
    }
}
