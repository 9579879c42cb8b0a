/*
 * Plain stand-in for the MyTracker analytics SDK (com.my.tracker), which no registry here serves and
 * which is not rebuilt: it takes the app's events and sends and records nothing. Only the custom
 * user id is kept, in memory.
 */
package com.my.tracker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class MyTracker {

    private static final MyTrackerParams TRACKER_PARAMS = new MyTrackerParams();

    private MyTracker() {
    }

    public static void initTracker(@NonNull String sdkKey, @NonNull Application application) {
    }

    public static void trackEvent(@NonNull String name, @Nullable Map<String, String> eventParams) {
    }

    public static void trackLoginEvent(@NonNull String userId, @Nullable Map<String, String> eventParams) {
    }

    public static void trackRegistrationEvent(@NonNull String userId, @Nullable Map<String, String> eventParams) {
    }

    @NonNull
    public static MyTrackerParams getTrackerParams() {
        return TRACKER_PARAMS;
    }
}
