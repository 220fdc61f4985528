// Stand-in for Firebase Auth (not served; a sign-in service is not rebuilt): anonymous sign-in
// always succeeds.
package com.google.firebase.auth;

import b.c.d.n.d_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs in anonymously. */
    public Task<d_2> c() {
        return Tasks.forResult(new d_2());
    }
}
