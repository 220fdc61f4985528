// Stand-in for the YouTube Android Player API (not served; the player is a renderer backed by the
// YouTube app): a player. Loading reports loading, loaded and started to the state listener on the
// main thread, or NETWORK_ERROR with no active network, or NOT_PLAYABLE for a malformed video id.
package b.c.b.d.a.e;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import b.c.b.d.a.d_2;

public final class p implements d_2 {
    public final Object b_4 = new b.c.b.d.a.e.e_2.a_2.a_3();
    private final Context context;
    public String videoId;
    public boolean playing;
    public boolean released;

    public p(Context context) {
        this.context = context;
    }

    /** Loads and plays the video. */
    public void a(final String videoId) {
        if (released) {
            throw new IllegalStateException("This YouTubePlayer has been released");
        }
        this.videoId = videoId;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                o state = ((b.c.b.d.a.e.e_2.a_2.a_3) b_4).stateListener;
                if (released || state == null) {
                    return;
                }
                if (!online) {
                    state.listener.a(a_2.NETWORK_ERROR);
                } else if (videoId == null || !videoId.matches("[A-Za-z0-9_-]{11}")) {
                    state.listener.a(a_2.NOT_PLAYABLE);
                } else {
                    state.listener.a();
                    state.listener.a(videoId);
                    playing = true;
                    state.listener.c();
                }
            }
        });
    }

    /** Pauses. */
    public void i() {
        playing = false;
    }

    /** Releases the player. */
    public void a(boolean finishing) {
        playing = false;
        released = true;
    }
}
