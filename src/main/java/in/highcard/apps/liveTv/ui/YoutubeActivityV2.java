/*
 * Plays a video in a player fragment and lists the feed with native ads mixed into it. On first
 * creation it shows a LoadingFragment in the ad container, copies the feed items into listItems,
 * then builds and starts an ad loader whose loaded and error listeners are given this activity.
 * insertAdsIntoList spreads adItems through listItems and then replaces the loading fragment with
 * a FeedFragment. getListItems returns the merged list. playFeedItem closes this screen and
 * reopens the activity for a chosen item.
 */
package in.highcard.apps.liveTv.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import app.youtube.AdLoadErrorListener;
import app.youtube.AdLoadedListener;
import app.youtube.FeedFragment;
import app.youtube.YoutubeV2PlayerInitListener;
import ui.home.LoadingFragment;

import b.c.b.b.a.g_2;
import b.c.b.b.a.t.j;
import app.transport.backend.gh2;
import app.transport.backend.sa;
import app.transport.backend.uf2;
import app.transport.backend.vg2;
import app.transport.backend.vj;
import app.transport.backend.x4;
import b.c.b.d.a.d_2;
import b.c.b.d.a.e.e_2;
import b.c.b.d.a.e.p;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.highcard.apps.liveTv.R;
import in.highcard.apps.liveTv.ui.home.FeedItemV2;

import java.util.ArrayList;
import java.util.List;

public class YoutubeActivityV2 extends AppCompatActivity {

    // YouTube player fragment
    public YouTubePlayerSupportFragmentX youTubeFragment;
    public d_2 youTubePlayer;
    public boolean fullscreen;
    public AppCompatTextView channelNameView;

    /**
     * Starts with the FeedItemV2 rows; ads are later inserted among them, which is why the element
     * type is Object.
     */
    public List<Object> listItems = new ArrayList<>();
    /**
     * Filled from outside this class; only its g_2 and j entries end up in listItems.
     */
    public List<Object> adItems = new ArrayList<>();
    // The AdLoader used to load ads.
    public b.c.b.b.a.d_2 adLoader;

    @Override
    public void onBackPressed() {
        // Same back handling as YoutubeActivity: a player in fullscreen gets the back press first.
        if (youTubePlayer != null && fullscreen) {
            // In fullscreen, the back press tells the player service to leave it instead
            p player = (p) youTubePlayer;
            try {
                ((e_2.a_2.a_3) player.b_4).b(false);
            } catch (RemoteException e) {
                // Rethrown unchecked, so the failure leaves onBackPressed rather than being
                // swallowed.
                throw new b.c.b.d.a.e.l(e);
            }
        } else {
            super.onBackPressed();
        }
    }

    // Spreads the loaded ads evenly through the list items
    public static void insertAdsIntoList(YoutubeActivityV2 youtubeActivityV2) {
        // With no ads the list is left as it is, but the FeedFragment is still put in place below.
        if (youtubeActivityV2.adItems.size() > 0) {
            int index = 0;
            int loopCount = 0;

            // With 10 list items and 2 ads the interval is 10 / 2 + 1 = 6, so the first ad goes to
            // index 0 and the second to index 6.
            int adInterval = youtubeActivityV2.listItems.size() / youtubeActivityV2.adItems.size() + 1;
            for (Object item : youtubeActivityV2.adItems) {
                if (item instanceof g_2 || item instanceof j) {
                    youtubeActivityV2.listItems.add(index, item);
                }
                // The slot advances even when an entry is skipped, so each ad's position depends
                // only on its place in adItems.
                index = loopCount * adInterval + adInterval;
                loopCount++;
            }
        }
        youtubeActivityV2.addAdFragment();
    }

    public final void addAdFragment() {
        // isDestroyed exists only from API 17, hence the version test; on a destroyed activity no
        // transaction is committed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            return;
        }
        FeedFragment adFragment = new FeedFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.ad_view_container, adFragment);
        transaction.commit();
    }

    public ArrayList<FeedItemV2> feedItems;

    public FeedItemV2 feedItem;

    public AppCompatTextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_two);

        feedItems = getIntent().getParcelableArrayListExtra("KEY_FEED_ITEMS_LIST");
        feedItem = getIntent().getExtras().getParcelable("KEY_FEED_ITEM");

        channelNameView = findViewById(R.id.channel_name);
        titleView = findViewById(R.id.title);

        titleView.setText(feedItem.getvTitle());
        channelNameView.setText(feedItem.getcTitle());

        // Only on first creation; after recreation the fragment manager restores its fragments,
        // and adding LoadingFragment again would give a second copy.
        if (savedInstanceState == null) {
            final LoadingFragment loadingFragment = new LoadingFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.ad_view_container, loadingFragment);
            transaction.commit();

            // Feed items go in before any ad, so the ads are later placed relative to them.
            for (FeedItemV2 item : feedItems) {
                listItems.add(item);
            }

            // Create the Google Ad Loader Builder
            String adUnitId = getString(R.string.ad_unit_id_native);
            Preconditions.checkNotNull(this, "context cannot be null");
            gh2 nativeAd = vg2.j.b_4.a(this, adUnitId, new sa());

            AdLoadedListener adLoadedListener = new AdLoadedListener(this);
            try {
                // Each listener failure is logged and building goes on without that listener.
                nativeAd.a(new x4(adLoadedListener));
            } catch (RemoteException e) {
                vj.d("Failed to add google native ad listener", e);
            }

            AdLoadErrorListener adLoadErrorListener = new AdLoadErrorListener(this);
            try {
                nativeAd.b(new uf2(adLoadErrorListener));
            } catch (RemoteException e) {
                vj.d("Failed to set AdListener.", e);
            }

            b.c.b.b.a.d_2 adLoader = null;
            try {
                adLoader = new b.c.b.b.a.d_2(this, nativeAd.y0());
            } catch (RemoteException e) {
                vj.c("Failed to build AdLoader.", e);
            }
            this.adLoader = adLoader;
            this.adLoader.a(new b.c.b.b.a.e_2.a_2().a(), 5);
        }

        // The player fragment is declared in the layout, so it is looked up rather than created,
        // and it is initialised on every creation, unlike the ad loading.
        youTubeFragment = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.youtube_fragment);
        String videoId = getIntent().getStringExtra("KEY_VIDEO_ID");
        youTubeFragment.a("YOUR_YOUTUBE_API_KEY", new YoutubeV2PlayerInitListener(this, videoId));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both player calls are tried in order, and an Exception from either is ignored so
        // teardown finishes.
        if (youTubePlayer != null) {
            p player = (p) youTubePlayer;
            try {
                player.i();
                player.a(true);
            } catch (Exception e) {
            }
        }
        youTubePlayer = null;
    }

    public List<Object> getListItems() {
        return listItems;
    }

    /**
     * Stops the current player, then after 300 ms on the calling thread's looper finishes and
     * starts this activity again for item.
     */
    public void playFeedItem(final FeedItemV2 item) {
        if (youTubePlayer != null) {
            p player = (p) youTubePlayer;
            try {
                player.i();
                player.a(true);
            } catch (Exception e) {
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                Intent intent = new Intent(getApplicationContext(), YoutubeActivityV2.class);
                intent.putExtra("KEY_VIDEO_ID", item.getvId());
                // list is the same object as feedItems, not a copy, so removing item also changes
                // this activity's list; e.g. with A, B, C and B chosen, feedItems becomes A, C
                // before it is sent.
                ArrayList<FeedItemV2> list = feedItems;
                list.remove(item);
                intent.putParcelableArrayListExtra("KEY_FEED_ITEMS_LIST", list);
                intent.putExtra("KEY_FEED_ITEM", item);
                startActivity(intent);
            }
        }, 300);
    }
}
