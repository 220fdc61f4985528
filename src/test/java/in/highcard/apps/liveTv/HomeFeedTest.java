/*
 * Robolectric tests of the home screen's feed pages. A page shows a document's items by viewer
 * count and follows later writes while started. A missing or empty document shows the empty text,
 * and a document path with an odd number of segments fails when the screen opens. openHome, page,
 * video and titles are shared with the other tests in this package.
 */
package in.highcard.apps.liveTv;

import static in.highcard.apps.liveTv.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import app.live.tv.main.ui.home.FeedType;

import b.c.d.u.k;

import in.highcard.apps.liveTv.ui.home.FeedItemV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Home pages read their feed documents through the Firestore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Passes the feed types as the BUNDLE_KEY_FEED_TYPE list, drives the activity through setup to
     * resumed, then drains the main looper so the first document reads land before any assert.
     */
    static ActivityController<HomeNewActivity> openHome(FeedType... feedTypes) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class);
        intent.putParcelableArrayListExtra("BUNDLE_KEY_FEED_TYPE", new ArrayList<>(Arrays.asList(feedTypes)));
        ActivityController<HomeNewActivity> controller = Robolectric.buildActivity(HomeNewActivity.class, intent).setup();
        idle(0);
        return controller;
    }

    static HomeNewActivity.VideoFeedFragment page(HomeNewActivity activity, int position) {
        // Looks up the page fragment by the tag "f" followed by its position, for example "f1" for
        // the second feed type.
        return (HomeNewActivity.VideoFeedFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /**
     * Builds one document entry under the FeedItemV2 property names; vId is the title with spaces
     * turned into underscores, so "Big Match" gives "Big_Match".
     */
    static Map<String, Object> video(String title, long viewers) {
        Map<String, Object> video = new HashMap<>();
        video.put("vId", title.replace(' ', '_'));
        video.put("vTitle", title);
        video.put("cTitle", "Channel of " + title);
        video.put("lsConViewers", viewers);
        return video;
    }

    static List<String> titles(HomeNewActivity.VideoFeedFragment page) {
        List<String> titles = new ArrayList<>();
        for (FeedItemV2 item : page.adapter.items) {
            titles.add(item.getvTitle());
        }
        return titles;
    }

    @Test
    public void pageShowsItemsByViewersAndFollowsWritesUntilStopped() {
        Map<String, Object> feed = new HashMap<>();
        feed.put("a", video("Low", 45));
        feed.put("b", video("High", 120));
        feed.put("c", video("Middle", 80));
        k.b().write("Feed/sorted", feed);
        ActivityController<HomeNewActivity> home = openHome(new FeedType("Feed", "sorted", "Sorted"));
        HomeNewActivity.VideoFeedFragment page = page(home.get(), 0);
        // Viewer counts 45, 120 and 80 must come out as High, Middle, Low, highest first.
        assertEquals(Arrays.asList("High", "Middle", "Low"), titles(page));
        assertEquals(R.id.recyclerView, page.switcher.getCurrentView().getId());
        assertEquals(3, page.recyclerView.getAdapter().getItemCount());

        // The null entry e must be dropped, leaving only New, which shows that a later write
        // replaces the whole list instead of adding to it.
        Map<String, Object> newAndNull = new HashMap<>(Collections.singletonMap("d", video("New", 1)));
        newAndNull.put("e", null);
        k.b().write("Feed/sorted", newAndNull);
        idle(0);
        assertEquals(Arrays.asList("New"), titles(page));

        // Once stopped, the page must ignore writes, so writing the old feed back leaves New in
        // place.
        home.pause().stop();
        k.b().write("Feed/sorted", feed);
        idle(0);
        assertEquals(Arrays.asList("New"), titles(page));
    }

    @Test
    public void missingAndEmptyDocumentsShowTheEmptyText() {
        k.b().write("Feed/empty", new HashMap<String, Object>());
        HomeNewActivity home = openHome(new FeedType("Feed", "missing", "Missing"),
                new FeedType("Feed", "empty", "Empty")).get();
        // A document never written and one written empty both show the text_empty view.
        assertEquals(R.id.text_empty, page(home, 0).switcher.getCurrentView().getId());
        assertEquals(R.id.text_empty, page(home, 1).switcher.getCurrentView().getId());

        // Writing the missing document later switches page 0 back to the list, so the page keeps
        // listening after an empty result.
        k.b().write("Feed/missing", Collections.<String, Object>singletonMap("a", video("Back", 3)));
        idle(0);
        assertEquals(R.id.recyclerView, page(home, 0).switcher.getCurrentView().getId());
    }

    @Test
    public void oddSegmentDocumentPathIsRefused() {
        // Feed/games/pubg has three segments, so building the document reference throws while the
        // activity opens.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> openHome(new FeedType("Feed", "games/pubg", "Odd")));
        assertEquals("Invalid document reference. Document references must have an even number of"
                + " segments, but Feed/games/pubg has 3", error.getMessage());
    }
}
