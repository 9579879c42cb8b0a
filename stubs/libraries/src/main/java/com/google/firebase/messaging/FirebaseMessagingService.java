/*
 * Plain stand-in for Firebase Cloud Messaging's service (com.google.firebase.messaging). The served SDK needs a
 * Firebase project configuration and FirebaseApp's start-up provider, which a Robolectric run does not have
 * ("Default FirebaseApp is not initialized"). The app overrides onNewToken and onMessageReceived; a run or test
 * delivers a token or a message by calling them on the service.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
