// Stand-in for Firebase Cloud Messaging (its served client needs Google Play services): the
// service the host hands received messages and new tokens to.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import b.c.d.a0.b_2;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A message arrived. */
    public void a(b_2 message) {
    }

    /** A new registration token was made. */
    public void a(String token) {
    }
}
