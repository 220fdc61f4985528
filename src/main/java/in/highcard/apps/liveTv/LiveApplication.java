/*
 * Runs once when the app process starts: it requests a token through FirebaseInstanceId, sets up a
 * remote-config object with settings and the defaults from RemoteConfigDefaults before starting
 * its request, then passes the application to m.a. Both requests complete asynchronously through
 * OnCompleteListener callbacks, so onCreate returns before either result arrives.
 */
package in.highcard.apps.liveTv;

import android.app.Application;

import app.config.RemoteConfigDefaults;

import b.c.b.b.a.m;
import b.c.d.c0.g_2;
import b.c.d.c0.l;
import b.c.d.w.a_2;
import b.c.d.w.d_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

public class LiveApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        fetchFcmToken();
        fetchRemoteConfig();
        m.a(this);
    }

    public final void fetchFcmToken() {
        FirebaseInstanceId.o().b().addOnCompleteListener(new OnCompleteListener<a_2>() {
            @Override
            public void onComplete(Task<a_2> task) {
                // A failed task returns here before getResult, which throws on a failed task.
                if (!task.isSuccessful()){
                    task.getException();
                    return;
                }
                // Get new Instance ID token
                if (task.getResult() != null){
                    String token = ((d_2) task.getResult()).b;
                }
            }
        });
    }

    public final void fetchRemoteConfig() {
        final g_2 remoteConfig = g_2.c();
        l.b_2 settingsBuilder = new l.b_2();
        settingsBuilder.a(1200L);
        remoteConfig.a(settingsBuilder.a());
        remoteConfig.a(RemoteConfigDefaults.getDefaults());
        remoteConfig.b().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // The null check comes first because unboxing a null Boolean into updated would
                // throw NullPointerException.
                if (task.isSuccessful() && task.getResult() != null) {
                    boolean updated = task.getResult();
                    remoteConfig.a();
                    remoteConfig.a("welcome_message");
                    String message = "Config params updated: " + updated;
                }
            }
        });
    }
}
