/*
 * Stands in for AppsFlyer's optional licence-verification module (com.appsflyer.lvl), which no
 * registry here serves. The AppsFlyer SDK (af-android-sdk) refers to it from its event logging; on the
 * JVM that Robolectric runs, the missing class makes every logEvent throw NoClassDefFoundError. As a
 * stand-in for a licence check it always refuses: the listener hears a failure.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** What the SDK hands in to hear the result of a check. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("no licence verification here"));
    }
}
