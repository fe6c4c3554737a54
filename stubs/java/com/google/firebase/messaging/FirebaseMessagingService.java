// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging), whose
// real service needs Firebase's servers: a plain Service with the two callbacks the app overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Messages and tokens are handed to the callbacks by whoever delivers them (here: the tests). */
public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
