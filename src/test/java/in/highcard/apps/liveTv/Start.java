/*
 * Drives the app as a phone's launcher would and prints the screen it ends on. The launch intent
 * from the package manager picks the first activity. Then, for twenty one-second steps of looper
 * time, each activity the app starts is built and set up in turn and becomes the one printed. The
 * printout names the activity and lists the text of every shown, on-screen TextView, then that of
 * the latest dialog if it is still showing.
 */
package in.highcard.apps.liveTv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start, not a test: the host creates LiveApplication from the manifest and the launcher
 * activity, as a phone does; each activity the app starts is then started the same way, the main
 * looper runs until the flow settles, and what the screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // An activity started in, say, step 3 still gets the remaining seventeen seconds to run
        // its delayed work.
        for (int step = 0; step < 20; step++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Each call takes one recorded start, so two activities started in the same step are
            // picked up one step apart.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                continue;
            }
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        StringBuilder screen = new StringBuilder("Screen: " + activity.getClass().getSimpleName() + "\n");
        print(activity.getWindow().getDecorView(), screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen.append("Dialog:\n");
            print(dialog.getWindow().getDecorView(), screen);
        }
        System.out.println(screen);
    }

    private static void print(View view, StringBuilder screen) {
        // A hidden or off-screen view ends the walk for its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Buttons are TextViews too, so their labels print; empty text is skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
