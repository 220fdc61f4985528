package in.highcard.apps.liveTv.ui;

import static in.highcard.apps.liveTv.Screens.idle;
import static in.highcard.apps.liveTv.Screens.items;
import static in.highcard.apps.liveTv.Screens.playerIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import b.c.b.d.a.e.e_2;
import b.c.b.d.a.e.p;

import in.highcard.apps.liveTv.R;
import in.highcard.apps.liveTv.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Both player screens through the YouTube player stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {
    static final List<Class<? extends Activity>> SCREENS = Arrays.asList(YoutubeActivity.class, YoutubeActivityV2.class);

    static Activity open(Class<? extends Activity> screen, String videoId) {
        Activity activity = Robolectric.buildActivity(screen, playerIntent(screen, videoId, items(4))).setup().get();
        idle(0);
        return activity;
    }

    static p player(Activity activity) {
        return (p) (activity instanceof YoutubeActivity
                ? ((YoutubeActivity) activity).youTubePlayer
                : ((YoutubeActivityV2) activity).youTubePlayer);
    }

    @Test
    public void eachScreenShowsTheItemAndPlaysItsVideo() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen, "video00000a");
            assertEquals("Title 0", ((TextView) activity.findViewById(R.id.title)).getText().toString());
            assertEquals("Channel 0", ((TextView) activity.findViewById(R.id.channel_name)).getText().toString());
            assertEquals("video00000a", player(activity).videoId);
            assertTrue(player(activity).playing);
        }
    }

    @Test
    public void fullscreenTurnsLandscapeAndTheFirstBackLeavesIt() throws Exception {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen, "video00000a");
            e_2.a_2.a_3 service = (e_2.a_2.a_3) player(activity).b_4;
            // Setting fullscreen on the service calls the listener the screen registered, as the
            // fullscreen button would.
            service.b(true);
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

            // The first back press only leaves fullscreen: the orientation returns to portrait,
            // the service's flag is cleared and the screen stays open.
            activity.onBackPressed();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
            assertFalse(service.fullscreen);
            assertFalse(activity.isFinishing());

            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void unplayableOrOfflineVideoFinishesTheScreenWithAToast() {
        for (Class<? extends Activity> screen : SCREENS) {
            assertTrue(open(screen, "not a video id").isFinishing());
            assertEquals("Not Playable Video ", ShadowToast.getTextOfLatestToast());

            Screens.setOnline(false);
            assertTrue(open(screen, "video00000a").isFinishing());
            assertEquals("Please check you Internet / Network Connection", ShadowToast.getTextOfLatestToast());
            // Restored inside the loop so the next screen class starts online.
            Screens.setOnline(true);
        }
    }

    @Test
    public void listTapRestartsTheScreenForTheTappedItem() {
        YoutubeActivity activity = (YoutubeActivity) open(YoutubeActivity.class, "video00000a");
        activity.recyclerView.getChildAt(1).performClick();
        // The tap pauses the player at once, before the looper runs.
        assertFalse(player(activity).playing);
        idle(300);
        assertTrue(activity.isFinishing());
        // The list holds the three items other than the one playing, so child 1 is Title 2,
        // video00000c.
        assertEquals(3, activity.adapter.items.size());
        // The restarted screen should list the two remaining items, Title 1 and Title 3.
        assertEquals(List.of("Title 1", "Title 3"), Screens.nextPlays(YoutubeActivity.class, "video00000c", "Title 2"));
    }
}
