/*
 * Plain stand-in for the Play Integrity API: see IntegrityManagerFactory. The token is the unsigned JSON of a verdict
 * that attests nothing: the request's details (package name, nonce) and neither app nor device recognised.
 */
package com.google.android.play.core.integrity;

import androidx.annotation.NonNull;

public final class IntegrityTokenResponse {

    @NonNull
    private final String token;

    IntegrityTokenResponse(@NonNull String packageName, @NonNull String nonce) {
        // The token is readable JSON here, whereas Play Integrity's token is encrypted and is
        // decoded server-side.
        token = "{\"requestDetails\":{\"requestPackageName\":\"" + packageName + "\",\"nonce\":\"" + nonce
                + "\",\"timestampMillis\":" + System.currentTimeMillis() + "},"
                + "\"appIntegrity\":{\"appRecognitionVerdict\":\"UNEVALUATED\"},"
                + "\"deviceIntegrity\":{\"deviceRecognitionVerdict\":[]}}";
    }

    @NonNull
    public String token() {
        return token;
    }
}
