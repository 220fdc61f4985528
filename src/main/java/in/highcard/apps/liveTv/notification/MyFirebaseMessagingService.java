package in.highcard.apps.liveTv.notification;

import app.messaging.TopicSubscribeListener;

import b.c.d.a0.b_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Receives data messages and token refreshes from Firebase Cloud Messaging; every new token also
 * subscribes the app to the "General" topic.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Called when a message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void a(b_2 remoteMessage) {
        // The built strings are discarded, so these checks have no visible effect.
        new StringBuilder("From: ").append(remoteMessage.b_4.getString("from")).toString();

        // Check if message contains a data payload.
        if (remoteMessage.h().size() > 0) {
            new StringBuilder("Message data payload: ").append(remoteMessage.h()).toString();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.i() != null) {
            new StringBuilder("Message Notification Body: ").append(remoteMessage.i().a).toString();
        }
    }

    /**
     * Called when a new registration token is generated.
     */
    @Override
    public void a(String token) {
        // The message string is built but never used; only the topic subscription below has an
        // effect.
        String message = "Refreshed token: " + token;

        // Any newly generated token is also subscribed to the General topic
        subscribeToGeneralTopic();
    }

    public final void subscribeToGeneralTopic() {
        // The subscription is asynchronous, and its outcome goes to TopicSubscribeListener rather
        // than back to this method.
        FirebaseMessaging.b().a("General")
                .addOnCompleteListener(new TopicSubscribeListener(this));
    }
}
