/*
 * Plain stand-in for AppsFlyer's licence-verification module (com.appsflyer:lvl), which the served
 * AppsFlyer SDK (af-android-sdk) calls but no registry here serves: without it every AppsFlyer event
 * throws NoClassDefFoundError. As a stand-in for a licence check it always refuses: checkLicense
 * reports a failure to the listener and verifies nothing.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** The SDK's callback: a verified response (never given here) or a failure. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    /** Refuses: [listener] gets onLvlFailure at once. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("licence verification is not available"));
    }
}
