/*
 * Plain stand-in for Firebase Crashlytics (crash reporting). The served SDK needs a Firebase project configuration
 * that a Robolectric run does not have ("Default FirebaseApp is not initialized"). It sends nothing and keeps the
 * recorded exceptions and custom keys in memory.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    /**
     * These public fields belong to this stub so that tests can read them; Crashlytics exposes
     * neither list.
     */
    public final List<Throwable> exceptions = new ArrayList<>();
    public final Map<String, String> customKeys = new LinkedHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
