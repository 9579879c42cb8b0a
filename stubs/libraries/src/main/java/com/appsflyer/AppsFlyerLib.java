/*
 * Plain stand-in for the AppsFlyer SDK (com.appsflyer, attribution and deep links). The served SDK fails under
 * Robolectric at start (NoClassDefFoundError: com/appsflyer/lvl/AppsFlyerLVL$resultListener). It sends nothing and
 * keeps the logged events in memory. performOnDeepLinking hands the listener the link's deep_link_value, as a
 * OneLink with that parameter resolves.
 */
package com.appsflyer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    public final List<String> events = new ArrayList<>();
    private DeepLinkListener deepLinkListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void setHost(String prefix, String host) {
    }

    /**
     * Only the event name is kept and eventValues is dropped, while the AppsFlyer SDK sends the
     * event with its values.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(eventName);
    }

    public void updateServerUninstallToken(Context context, String token) {
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    public void performOnDeepLinking(Intent intent, Context context) {
        Uri data = intent.getData();
        String value = data == null || data.isOpaque() ? null : data.getQueryParameter("deep_link_value");
        if (deepLinkListener != null) {
            deepLinkListener.onDeepLinking(value == null
                    ? new DeepLinkResult(DeepLinkResult.Status.NOT_FOUND, null, null)
                    : new DeepLinkResult(DeepLinkResult.Status.FOUND, new DeepLink(value, false), null));
        }
    }
}
