// Stand-in for Firebase Instance ID (its served client needs Google Play services): this
// install's token, made once for the process.
package com.google.firebase.iid;

import b.c.d.w.a_2;
import b.c.d.w.d_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * Unlike Firebase, not kept across restarts.
     */
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId o() {
        return INSTANCE;
    }

    public Task<a_2> b() {
        return Tasks.<a_2>forResult(new d_2(token));
    }
}
