// Stand-in for the YouTube Android Player API (not served): the player view.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.c.b.d.a.d_2;
import b.c.b.d.a.e.p;

public class YouTubePlayerView extends FrameLayout implements d_2.f_2 {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Initialises a player; the developer key is not checked. */
    public void a(String developerKey, d_2.c_2 listener) {
        // Reports success at once, never failure.
        listener.a(this, new p(getContext()), false);
    }
}
