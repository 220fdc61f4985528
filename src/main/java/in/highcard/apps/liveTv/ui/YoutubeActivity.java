/*
 * Plays one video with the rest of a feed listed below it, and turns a tap on any row into a fresh
 * screen for that row's video. onCreate reads three extras from the launching intent: the video
 * id, the playing item and the remaining items. It fills the two title views and the adapter from
 * them and hands the id to the player view. The back press, a row click and onDestroy all share
 * youTubePlayer and test it for null first, since nothing here assigns it.
 */
package in.highcard.apps.liveTv.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.youtube.YoutubePlayerInitListener;
import ui.home.FeedAdapter;
import app.youtube.listener.FeedItemClickListener;

import b.c.b.d.a.b_2;
import b.c.b.d.a.d_2;
import b.c.b.d.a.e.e_2;
import b.c.b.d.a.e.l;
import b.c.b.d.a.e.p;

import com.google.android.youtube.player.YouTubePlayerView;

import in.highcard.apps.liveTv.R;
import in.highcard.apps.liveTv.ui.home.FeedItemV2;

import java.util.ArrayList;

public class YoutubeActivity extends b_2 {

    // YouTube player view
    public YouTubePlayerView youTubePlayerView;
    /**
     * Null until set from outside this class, and null again after onDestroy; each use checks it
     * before casting to p.
     */
    public d_2 youTubePlayer;
    /**
     * Never assigned in this class; onBackPressed only reads it.
     */
    public boolean fullscreen;
    public AppCompatTextView channelNameView;

    @Override
    public void onBackPressed() {
        // In fullscreen the back press only leaves fullscreen; otherwise, or with no player, the
        // activity closes normally.
        if (youTubePlayer != null && fullscreen) {
            // In fullscreen, the back press tells the player service to leave it instead
            p player = (p) youTubePlayer;
            try {
                ((e_2.a_2.a_3) player.b_4).b(false);
            } catch (RemoteException e) {
                // The RemoteException is rethrown unchecked as l, so it leaves onBackPressed
                // instead of being dropped as in onDestroy.
                throw new l(e);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * When launched from a row click below, this list no longer holds the item being played.
     */
    public ArrayList<FeedItemV2> feedItems;

    public FeedItemV2 feedItem;

    public RecyclerView recyclerView;
    public FeedAdapter adapter;
    public AppCompatTextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube);

        ViewGroup views = findViewById(R.id.viewGroup);

        // initiate YouTubePlayer from layout
        youTubePlayerView = findViewById(R.id.view);

        feedItems = getIntent().getParcelableArrayListExtra("KEY_FEED_ITEMS_LIST");
        // Both extras must be present, because feedItem is dereferenced at once for the two
        // titles.
        feedItem = getIntent().getExtras().getParcelable("KEY_FEED_ITEM");

        recyclerView = findViewById(R.id.recyclerView);
        channelNameView = findViewById(R.id.channel_name);
        titleView = findViewById(R.id.title);

        titleView.setText(feedItem.getvTitle());
        channelNameView.setText(feedItem.getcTitle());

        adapter = new FeedAdapter(getApplicationContext(), new FeedItemClickListener() {
            @Override
            public void onItemClick(final FeedItemV2 item) {

                // Both player calls are tried in order, and an Exception from either is discarded
                // so the switch to the new video still goes ahead.
                if (youTubePlayer != null) {
                    p player = (p) youTubePlayer;
                    try {
                        player.i();
                        player.a(true);
                    } catch (Exception e) {
                    }
                }

                // The Handler binds to the looper of the calling thread, the UI thread here, and
                // the runnable fires 300 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Finishing before the new start replaces this screen rather than stacking
                        // a new one on top for every video chosen.
                        finish();
                        Intent intent = new Intent(getApplicationContext(), YoutubeActivity.class);
                        intent.putExtra("KEY_VIDEO_ID", item.getvId());
                        // A copy of the adapter's list, so this screen keeps its rows until it
                        // finishes.
                        ArrayList<FeedItemV2> list = new ArrayList<>(adapter.items);
                        // remove matches by equals; e.g. with rows A, B, C and B tapped, the new
                        // screen plays B and lists A and C.
                        list.remove(item);
                        intent.putParcelableArrayListExtra("KEY_FEED_ITEMS_LIST", list);
                        intent.putExtra("KEY_FEED_ITEM", item);
                        startActivity(intent);
                    }
                }, 300);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // The list is put straight into the adapter's field, which the adapter cannot detect, so
        // the explicit notify after it is what shows the rows.
        adapter.items = feedItems;
        // Notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();

        String videoId = getIntent().getStringExtra("KEY_VIDEO_ID");
        // The player loads videoId through the init listener, which fills in youTubePlayer, and
        // its fullscreen listener sets fullscreen.
        youTubePlayerView.a("YOUR_YOUTUBE_API_KEY", new YoutubePlayerInitListener(this, videoId));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player the same way a row click does before dropping the references.
        if (youTubePlayer != null) {
            p player = (p) youTubePlayer;
            try {
                player.i();
                player.a(true);
            } catch (Exception e) {
            }
        }
        // Clearing both references keeps this finished activity from holding the view and player.
        youTubePlayerView = null;
        youTubePlayer = null;
    }
}
