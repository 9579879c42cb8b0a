/*
 * Plain stand-in for Firebase Cloud Messaging's message (see FirebaseMessagingService), built from the message's
 * bundle as delivered: "gcm.n.title" and "gcm.n.body" make its notification, every other key its data.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            // Only gcm.n. keys are dropped here, whereas Firebase's getData also drops keys
            // starting with google. or gcm., and the key from.
            if (!key.startsWith("gcm.n.")) {
                data.put(key, bundle.getString(key));
            }
        }
        String title = bundle.getString("gcm.n.title");
        String body = bundle.getString("gcm.n.body");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
