/*
 * Robolectric tests that run the app's classes together: the home pager built from FeedType
 * extras, a feed row tap that starts the player, FeedItemV2 and FeedType parcel round trips, and a
 * RequestTaskFactory run from eligibility to completion report. They reuse HomeFeedTest's
 * openHome, page, titles and video helpers and the intent checks in Screens.
 */
package in.highcard.apps.liveTv;

import static in.highcard.apps.liveTv.HomeFeedTest.openHome;
import static in.highcard.apps.liveTv.HomeFeedTest.page;
import static in.highcard.apps.liveTv.HomeFeedTest.titles;
import static in.highcard.apps.liveTv.HomeFeedTest.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import app.live.tv.main.ui.home.FeedType;
import app.transport.backend.Configuration;
import app.transport.backend.CrashMonitor;
import app.transport.backend.Environment;
import app.transport.backend.Relevance;
import app.transport.backend.RequestTaskFactory;
import app.transport.backend.Specialization;
import app.transport.backend.TaskResult;

import b.c.d.u.k;

import in.highcard.apps.liveTv.ui.YoutubeActivityV2;
import in.highcard.apps.liveTv.ui.home.FeedItemV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** The app's own classes as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppClassesTest {

    @Test
    public void homePagerMakesOnePagePerFeedTypeEachWithItsOwn() {
        // Three feed types must give three pages and three tabs, each tab titled in order and each
        // page holding its own FeedType.
        HomeNewActivity home = openHome(new FeedType("Feed", "one", "One"), new FeedType("Feed", "two", "Two"),
                new FeedType("Feed", "three", "Three")).get();
        assertEquals(3, home.pagerAdapter.getItemCount());
        assertEquals(3, home.tabLayout.getTabCount());
        assertEquals("Three", home.tabLayout.getTabAt(2).getText().toString());
        assertEquals("one", page(home, 0).feedType.documentPath);
        assertEquals("two", page(home, 1).feedType.documentPath);
    }

    @Test
    public void feedRowTapOpensThePlayerWithTheItemAndTheRest() {
        Map<String, Object> feed = new HashMap<>();
        feed.put("a", video("First", 30));
        feed.put("b", video("Second", 20));
        feed.put("c", video("Third", 10));
        k.b().write("Feed/tap", feed);
        HomeNewActivity home = openHome(new FeedType("Feed", "tap", "Tap")).get();
        // Rows are in viewer order 30, 20, 10, so child 1 is the row for Second.
        page(home, 0).recyclerView.getChildAt(1).performClick();

        // Second plays, with the other two listed in page order, and the page's own list stays
        // whole after the tap.
        assertEquals(List.of("First", "Third"), Screens.nextPlays(YoutubeActivityV2.class, "Second", "Second"));
        assertEquals(List.of("First", "Second", "Third"), titles(page(home, 0)));
    }

    /**
     * Writes the value, rewinds to position 0 and reads it back with its creator; without the
     * rewind, the read would start past the written data.
     */
    static <T extends Parcelable> T throughParcel(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void feedItemAndFeedTypeComeBackWholeFromAParcel() {
        // The 42 goes in as a long and must come back as the Long 42L.
        FeedItemV2 item = throughParcel(Screens.item("video00000a", "Title", "Channel", 42), FeedItemV2.CREATOR);
        assertEquals(List.of("video00000a", "Title", "Channel", 42L),
                List.of(item.getvId(), item.getvTitle(), item.getcTitle(), item.getLsConViewers()));
        FeedType type = throughParcel(new FeedType("Feed2", "PUBG", "PUBG Mobile"), FeedType.CREATOR);
        assertEquals(List.of("Feed2", "PUBG", "PUBG Mobile"), List.of(type.database, type.documentPath, type.title));
    }

    @Test
    public void requestTasksNeedSpecializedContentAndReportWhenDispatched() throws Exception {
        List<String> events = new ArrayList<>();
        TaskResult result = new TaskResult();
        // Logs and then runs each command inline on the calling thread, so the whole task finishes
        // inside createTask and the event order is fixed.
        Executor provider = command -> {
            events.add("provider");
            command.run();
        };
        RequestTaskFactory factory = new RequestTaskFactory(RuntimeEnvironment.getApplication(),
                content -> {
                    events.add("dispatch " + content);
                    return result;
                },
                completed -> events.add("completed " + (completed == result)),
                provider, new Configuration(), new CrashMonitor());
        Environment environment = new Environment();
        environment.specialization = new Specialization();
        // While the content is still null the factory refuses the environment; setting the content
        // makes the same environment eligible.
        assertFalse(factory.isEligible(new Relevance(), environment));
        environment.specialization.content = "payload";
        assertTrue(factory.isEligible(new Relevance(), environment));

        assertSame(result, factory.createTask(new Relevance(), environment).get());
        // Expected order: the provider runs, the dispatcher gets the payload, the provider runs
        // again, then the event producer receives the very TaskResult the dispatcher returned.
        assertEquals(List.of("provider", "dispatch payload", "provider", "completed true"), events);
    }
}
