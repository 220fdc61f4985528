// Stand-in for helpers of the Firestore and mobile ads SDKs (not served): null checks, tying a
// listener registration to an activity, and the ad SDK's log calls.
package app.transport.backend;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import b.c.d.u.d0.e0;

public final class vj {
    private static final String TAG = "Ads";

    public static <T> T d(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Removes the registration when the activity stops; a null activity leaves it as it is. */
    public static e0 a(final Activity activity, final e0 registration) {
        if (activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(
                    new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityStopped(Activity stopped) {
                            if (stopped == activity) {
                                registration.a();
                                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                            }
                        }

                        @Override
                        public void onActivityCreated(Activity a, Bundle state) {
                        }

                        @Override
                        public void onActivityStarted(Activity a) {
                        }

                        @Override
                        public void onActivityResumed(Activity a) {
                        }

                        @Override
                        public void onActivityPaused(Activity a) {
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity a, Bundle state) {
                        }

                        @Override
                        public void onActivityDestroyed(Activity a) {
                        }
                    });
        }
        return registration;
    }

    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
