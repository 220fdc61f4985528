// Stand-in for Firebase Cloud Messaging (its served client needs Google Play services): records
// topic subscriptions.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<String>());

    public static FirebaseMessaging b() {
        return INSTANCE;
    }

    /** Subscribes to the topic. */
    public Task<Void> a(String topic) {
        // Firebase rejects malformed topic names; this stub doesn't.
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
