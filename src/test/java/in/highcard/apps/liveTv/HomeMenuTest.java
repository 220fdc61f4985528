/*
 * Robolectric tests of the home toolbar menu when no Remote Config values are published: feedback,
 * rate, share, policy and about. Before each test a one-feed home screen opens; each test then
 * selects an item through the toolbar menu and checks the intent or dialog that follows.
 */
package in.highcard.apps.liveTv;

import static in.highcard.apps.liveTv.Screens.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.live.tv.main.ui.home.FeedType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's options menu, with the default Remote Config values. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * The web store page; the rate test expects its http form once the store app can't be used.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=in.highcard.apps.liveTv";
    HomeNewActivity home;

    @Before
    public void openHome() {
        home = HomeFeedTest.openHome(new FeedType("Feed", "menu", "Menu")).get();
    }

    /**
     * performIdentifierAction must report the item as handled; the method returns the next started
     * activity, or null when the item starts none.
     */
    Intent select(int itemId) {
        Toolbar toolbar = home.findViewById(R.id.my_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        return nextStarted();
    }

    /**
     * Depth-first search for the first view of the given type, counting the root itself; returns
     * null when there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void feedbackStartsAMailWithAppVersionAndDevice() {
        Intent mail = select(R.id.action_feedback);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject holds the app name and version, then the maker, device, model and API level
        // taken from Build.
        assertEquals("Live TV(1.7) Contact Form | Device: " + Build.MANUFACTURER + " " + Build.DEVICE + "("
                + Build.MODEL + ") API: " + Build.VERSION.SDK_INT, mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateOpensTheStoreAppElseTheWebStorePage() {
        assertEquals("market://details?id=in.highcard.apps.liveTv", select(R.id.action_rate).getDataString());

        // checkActivities(true) makes startActivity throw when no activity resolves an intent, so
        // the store scheme intent now fails and only the http page, which has a registered
        // browser, can start.
        shadowOf(home.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE.replace("https", "http"))), browser);
        assertEquals(STORE_PAGE.replace("https", "http"), select(R.id.action_rate).getDataString());
    }

    @Test
    public void shareOffersTheShareMessageAndStoreLink() {
        // Share goes through a chooser that wraps a text/plain send intent.
        Intent chooser = select(R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Checkout Live TV App for eSports/Gaming lovers  :  " + STORE_PAGE,
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void policyShowsThePageAndHandsMailLinksToAMailApp() {
        // Policy starts no activity; it shows a dialog instead.
        assertNull(select(R.id.action_policy));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.privacy_policy),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The dialog's WebView is found by walking down from its decor view.
        WebView page = find(dialog.getWindow().getDecorView(), WebView.class);
        assertEquals("https://policy.example/PrivacyPolicy.html", shadowOf(page).getLastLoadedUrl());

        // A mailto link must not load in the page; its to, subject, body and cc parts become mail
        // intent extras, with the body's %20 decoded to spaces.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "mailto:privacy@app.example?subject=Data&body=Delete%20my%20data&cc=legal@app.example");
        Intent mail = nextStarted();
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"privacy@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Data", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Delete my data", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertArrayEquals(new String[]{"legal@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_CC));

        // Links that aren't mail links load in the same WebView.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://policy.example/more.html");
        assertEquals("https://policy.example/more.html", shadowOf(page).getLastLoadedUrl());

        // The negative button closes the dialog; the idle lets the dismissal run.
        Button close = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Close", close.getText().toString());
        close.performClick();
        Screens.idle(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aboutIsConsumedAndDoesNothingElse() {
        // About is handled, yet it starts no activity and shows no dialog.
        assertNull(select(R.id.action_about));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
