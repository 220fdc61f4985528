/*
 * Robolectric tests of SplashActivity. With default config it opens home with the two default
 * feeds and finishes; offline it shows a tap-to-retry text. Published version codes raise a forced
 * or optional upgrade dialog, and an unreachable config server or a failed sign-in shows the error
 * after the retry text. Also checks the fallbacks in RemoteConfigValues and the messaging
 * service's handling of a token and of messages.
 */
package in.highcard.apps.liveTv;

import static in.highcard.apps.liveTv.Screens.idle;
import static in.highcard.apps.liveTv.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.live.tv.main.ui.home.FeedType;
import app.main.SplashVersionListener;

import b.c.d.a0.b_2;
import app.config.RemoteConfigValues;
import b.c.d.c0.g_2;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import in.highcard.apps.liveTv.notification.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/** The splash flow through the Auth, Remote Config and Messaging stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    static final String RETRY = "Check your internet connection and Tap to retry";

    /**
     * Publishes an empty map and marks the server reachable before each test, so a test starts
     * from the default values.
     */
    @Before
    public void publishNothing() {
        g_2.c().publish(Collections.<String, String>emptyMap());
        g_2.c().setServerReachable(true);
    }

    static SplashActivity openSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets splash work due within 100 ms run before the asserts.
        idle(100);
        return splash;
    }

    static void publishCodes(int soft, int force) {
        // Builds the softForceUpgradeInfo JSON; for example, (8, 1) gives
        // {"enabled":true,"SoftUpgradeVCode":8,"ForceUpgradeVCode":1}.
        g_2.c().publish(Collections.singletonMap("softForceUpgradeInfo",
                "{\"enabled\":true,\"SoftUpgradeVCode\":" + soft + ",\"ForceUpgradeVCode\":" + force + "}"));
    }

    static void assertHomeStartedWithDefaultFeeds() {
        Intent home = nextStarted();
        assertEquals(HomeNewActivity.class.getName(), home.getComponent().getClassName());
        ArrayList<FeedType> feeds = home.getParcelableArrayListExtra("BUNDLE_KEY_FEED_TYPE");
        // Exactly two feeds, each checked as collection/document/title.
        assertEquals(2, feeds.size());
        assertEquals("Feed2/PUBG/PUBG", feeds.get(0).database + "/" + feeds.get(0).documentPath + "/" + feeds.get(0).title);
        assertEquals("Feed2/FreeFire/Free Fire", feeds.get(1).database + "/" + feeds.get(1).documentPath + "/" + feeds.get(1).title);
    }

    @Test
    public void onlineWithDefaultsOpensHomeWithTheDefaultFeeds() {
        SplashActivity splash = openSplash();
        assertNull(ShadowDialog.getLatestDialog());
        assertHomeStartedWithDefaultFeeds();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineStartShowsRetryAndATapRetriesOnceOnline() {
        Screens.setOnline(false);
        SplashActivity splash = openSplash();
        assertEquals(RETRY, splash.statusText.getText().toString());
        assertNull(nextStarted());

        Screens.setOnline(true);
        splash.statusText.performClick();
        idle(100);
        assertHomeStartedWithDefaultFeeds();
    }

    @Test
    public void codeAboveThisBuildsShowsTheForceDialog() {
        // A force code of 9 is above this build's code, so the force dialog shows and can't be
        // cancelled.
        publishCodes(9, 9);
        SplashActivity splash = openSplash();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(splash.getString(R.string.force_upgrade_dialog_message),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The positive button opens the store page and nothing more; home never starts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=in.highcard.apps.liveTv", store.getDataString());
        assertNull(nextStarted());
    }

    @Test
    public void softCodeAboveThisBuildsShowsTheSoftDialogThenHome() {
        // Soft code 8 is above the build but force code 1 is not, so the cancelable soft dialog
        // shows and home waits for it.
        publishCodes(8, 1);
        SplashActivity splash = openSplash();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals(splash.getString(R.string.soft_upgrade_dialog_message),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(nextStarted());

        // Declining opens home exactly as if no dialog had shown.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertHomeStartedWithDefaultFeeds();
    }

    @Test
    public void failedSignInOrFetchShowsRetryWithTheError() {
        g_2.c().setServerReachable(false);
        SplashActivity splash = openSplash();
        // The error message is appended straight after the retry text with no separator, so the
        // leading space in " sign-in refused" below supplies one.
        assertEquals(RETRY + "The remote config server could not be reached", splash.statusText.getText().toString());

        // A listener fed a failed task shows that task's message in the same way.
        new SplashVersionListener(splash).onComplete(Tasks.forException(new Exception(" sign-in refused")));
        assertEquals(RETRY + " sign-in refused", splash.statusText.getText().toString());
        assertNull(nextStarted());
    }

    @Test
    public void remoteConfigFieldsFallBackOnMissingOrNonJsonValues() {
        // A plain text value isn't a JSON object, so getString falls back to its default.
        g_2.c().publish(Collections.singletonMap("welcome_message", "plain text"));
        g_2.c().b();
        assertEquals("def", RemoteConfigValues.getString("welcome_message", "message", "def"));
        assertEquals("def", RemoteConfigValues.getString("no_such_key", "message", "def"));
        // A missing field gives the default, while the default softForceUpgradeInfo holds a
        // ForceUpgradeVCode of 1.
        assertEquals(-1, RemoteConfigValues.getInt("softForceUpgradeInfo", "NoSuchCode", -1));
        assertEquals(1, RemoteConfigValues.getInt("softForceUpgradeInfo", "ForceUpgradeVCode", -1));
        // An array field comes back as its JSON text.
        assertEquals("[{\"fc\":\"Feed2\",\"fd\":\"PUBG\",\"fn\":\"PUBG\"},{\"fc\":\"Feed2\",\"fd\":\"FreeFire\",\"fn\":\"Free Fire\"}]",
                RemoteConfigValues.getString("feed_list", "fl", ""));
    }

    @Test
    public void messagingSubscribesNewTokensAndHandlesMessages() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Cleared first so the assertion below sees only the topics added after this point.
        FirebaseMessaging.b().topics.clear();
        service.a("new-token");
        idle(0);
        assertEquals(Collections.singleton("General"), FirebaseMessaging.b().topics);

        Bundle withData = new Bundle();
        withData.putString("from", "/topics/General");
        withData.putString("match", "final");
        // One message with only data and one with only a notification body must both pass without
        // throwing; no asserts follow them.
        service.a(new b_2(withData));
        Bundle withNotification = new Bundle();
        withNotification.putString("from", "/topics/General");
        withNotification.putString("gcm.notification.body", "Live now");
        service.a(new b_2(withNotification));
    }
}
