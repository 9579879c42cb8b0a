/*
 * Plain stand-in for AppMetrica (com.yandex.metrica, analytics). The served SDK refuses the app's placeholder API key
 * under Robolectric ("Invalid ApiKey"), after which every call throws "YandexMetrica isn't initialized". This keeps
 * the members the app calls; it sends nothing and keeps only the user profile id and the reported events in memory.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class YandexMetrica {
    private static final Map<String, IReporter> REPORTERS = new HashMap<>();
    private static String userProfileId;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    /**
     * Does nothing here; AppMetrica tracks the app's activity starts and stops from it.
     */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static void activateReporter(Context context, ReporterConfig config) {
        getReporter(context, config.apiKey);
    }

    public static synchronized IReporter getReporter(Context context, String apiKey) {
        return REPORTERS.computeIfAbsent(apiKey, key -> new IReporter());
    }

    public static void setUserProfileID(String profileId) {
        userProfileId = profileId;
    }

    public static String getUserProfileID() {
        return userProfileId;
    }
}
