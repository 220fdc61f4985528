/*
 * Runs the splash check in two stages. Once the first task succeeds, it starts the config's b()
 * task, and when that succeeds it applies values with a() and reads two upgrade codes. A code
 * above 7 opens the upgrade dialog, and the force code is checked first. Otherwise it moves on by
 * posting a delayed handler message. A failure at either stage shows a retry prompt with the
 * task's failure text.
 */
package app.main;

import app.config.RemoteConfigValues;
import b.c.d.c0.g_2;
import b.c.d.n.d_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.highcard.apps.liveTv.SplashActivity;

public class SplashVersionListener implements OnCompleteListener<d_2> {
    public final SplashActivity activity;

    public SplashVersionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<d_2> task) {
        if (task.isSuccessful()) {
            final g_2 remoteConfig = g_2.c();
            remoteConfig.b().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {
                    if (task.isSuccessful()) {
                        remoteConfig.a();
                        // -1 is the fallback value, and since it is below 7 it can never open a
                        // dialog.
                        int softUpgradeVCode = RemoteConfigValues.getInt("softForceUpgradeInfo", "SoftUpgradeVCode", -1);
                        int forceUpgradeVCode = RemoteConfigValues.getInt("softForceUpgradeInfo", "ForceUpgradeVCode", -1);

                        // Example: force 5 and soft 8 open the dialog with true, and force 9 opens
                        // it with false whatever the soft code is.
                        if (forceUpgradeVCode != -1 && forceUpgradeVCode > 7) {
                            activity.showUpgradeDialog(false);
                        } else if (softUpgradeVCode != -1 && softUpgradeVCode > 7) {
                            activity.showUpgradeDialog(true);
                        } else {
                            remoteConfig.a("welcome_message");
                            activity.handler.sendEmptyMessageDelayed(1234, 10L);
                        }
                    } else {
                        activity.statusText.setText(
                                new StringBuilder("Check your internet connection and Tap to retry")
                                        .append(RemoteConfigValues.failureText(task))
                                        .toString()
                        );
                    }
                }
            });
        } else {
            activity.statusText.setText(new StringBuilder("Check your internet connection and Tap to retry")
                    .append(RemoteConfigValues.failureText(task))
                    .toString()
            );
        }
    }
}
