// Stand-in for the YouTube Android Player API (not served): the player fragment.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import b.c.b.d.a.d_2;
import b.c.b.d.a.e.p;

public class YouTubePlayerSupportFragmentX extends Fragment implements d_2.f_2 {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Initialises a player; the developer key is not checked. */
    public void a(String developerKey, d_2.c_2 listener) {
        // Always succeeds at once; the real player may report failure.
        listener.a(this, new p(requireContext()), false);
    }
}
