/*
 * Shared Robolectric helpers for the app's tests. They build FeedItemV2 values and the intent a
 * feed tap sends, switch the shadow connectivity state, run the main looper, and read or check the
 * next started activity. They keep no state of their own; started activities and network state
 * live in Robolectric shadows for the current test.
 */
package in.highcard.apps.liveTv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import in.highcard.apps.liveTv.ui.home.FeedItemV2;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Test helpers: feed items, the network, the main looper and started activities. */
public final class Screens {

    public static FeedItemV2 item(String id, String title, String channel, long viewers) {
        FeedItemV2 item = new FeedItemV2();
        item.setvId(id);
        item.setvTitle(title);
        item.setcTitle(channel);
        item.setLsConViewers(viewers);
        return item;
    }

    /** count items with valid video ids "video00000a", "video00000b" … */
    public static ArrayList<FeedItemV2> items(int count) {
        ArrayList<FeedItemV2> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The char arithmetic picks a letter by index, so i = 2 gives id video00000c, title
            // "Title 2" and a viewer count of 2.
            items.add(item("video00000" + (char) ('a' + i), "Title " + i, "Channel " + i, i));
        }
        return items;
    }

    /** The intent a feed tap makes: the first item plays, the rest are listed. */
    public static Intent playerIntent(Class<?> screen, String videoId, ArrayList<FeedItemV2> items) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("KEY_VIDEO_ID", videoId);
        // The first item is the one played and goes in on its own; an empty list fails here at
        // get(0).
        intent.putExtra("KEY_FEED_ITEM", items.get(0));
        // subList is a view rather than an ArrayList, so it is copied into the ArrayList that
        // putParcelableArrayListExtra takes.
        intent.putParcelableArrayListExtra("KEY_FEED_ITEMS_LIST", new ArrayList<>(items.subList(1, items.size())));
        return intent;
    }

    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline; online means a connected mobile network.
        shadowOf(cm).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    public static void idle(long millis) {
        // Runs main looper tasks due within the given time; idle(0) runs only what is due now.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Checks that the next started activity plays the item; returns the titles listed with it. */
    public static List<String> nextPlays(Class<?> screen, String videoId, String title) {
        // next is null when no activity was started, so the checks below then fail with an
        // exception rather than an assertion message.
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(videoId, next.getStringExtra("KEY_VIDEO_ID"));
        assertEquals(title, next.<FeedItemV2>getParcelableExtra("KEY_FEED_ITEM").getvTitle());
        List<String> rest = new ArrayList<>();
        for (FeedItemV2 item : next.<FeedItemV2>getParcelableArrayListExtra("KEY_FEED_ITEMS_LIST")) {
            rest.add(item.getvTitle());
        }
        return rest;
    }
}
