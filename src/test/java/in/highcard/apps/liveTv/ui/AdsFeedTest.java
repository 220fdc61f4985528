package in.highcard.apps.liveTv.ui;

import static in.highcard.apps.liveTv.Screens.idle;
import static in.highcard.apps.liveTv.Screens.items;
import static in.highcard.apps.liveTv.Screens.playerIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.youtube.FeedFragment;

import b.c.b.b.a.t.j;

import in.highcard.apps.liveTv.R;
import in.highcard.apps.liveTv.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ui.home.LoadingFragment;

/** The V2 player screen's list, with native ads from the ads stand-in spread through it. */
@RunWith(RobolectricTestRunner.class)
public class AdsFeedTest {

    /**
     * The intent carries eleven items; as the offline test's count shows, ten of them reach the
     * feed.
     */
    static YoutubeActivityV2 openWithTenListedItems() {
        return Robolectric.buildActivity(YoutubeActivityV2.class,
                playerIntent(YoutubeActivityV2.class, "video00000a", items(11))).setup().get();
    }

    static Fragment shownFragment(YoutubeActivityV2 activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.ad_view_container);
    }

    static List<Integer> adPositions(List<Object> items) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof j) {
                positions.add(i);
            }
        }
        return positions;
    }

    @Test
    public void loadingFragmentGivesWayToTheItemsWithFiveAdsSpreadThrough() {
        YoutubeActivityV2 activity = openWithTenListedItems();
        assertTrue(shownFragment(activity) instanceof LoadingFragment);

        idle(1000);
        FeedFragment feed = (FeedFragment) shownFragment(activity);
        // Ten items plus five ads make 15: an ad opens each group of two items, so ads land at 0,
        // 3, 6, 9 and 12, and items 13 and 14 close the list.
        assertEquals(15, feed.items.size());
        assertEquals(List.of(0, 3, 6, 9, 12), adPositions(feed.items));
        RecyclerView list = feed.getView().findViewById(R.id.recycler_view);
        assertEquals(15, list.getAdapter().getItemCount());
        // Row 0 is the first ad, drawn as a plain TextView reading Ad.
        assertEquals("Ad", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void offlineTheAdFailureStillShowsTheItems() {
        Screens.setOnline(false);
        YoutubeActivityV2 activity = openWithTenListedItems();
        idle(1000);
        FeedFragment feed = (FeedFragment) shownFragment(activity);
        assertEquals(10, feed.items.size());
        assertEquals(List.of(), adPositions(feed.items));
    }

    @Test
    public void tapOnAFeedRowPlaysThatItem() {
        YoutubeActivityV2 activity = openWithTenListedItems();
        idle(1000);
        RecyclerView list = shownFragment(activity).getView().findViewById(R.id.recycler_view);
        // Row 0 is an ad, so row 1 is the first listed item, Title 1.
        list.getChildAt(1).performClick();
        idle(300);
        assertTrue(activity.isFinishing());
        // The next V2 screen should play the tapped item and list the other nine, from Title 2 on.
        List<String> rest = Screens.nextPlays(YoutubeActivityV2.class, "video00000b", "Title 1");
        assertEquals(9, rest.size());
        assertEquals("Title 2", rest.get(0));
    }
}
