/*
 * Sets up the player for YoutubeActivityV2 once initialization succeeds. It stores the player on
 * the activity and loads the given video. Through the player's remote service it then sets the
 * DEFAULT style and a flag, and attaches a fullscreen listener and a state listener, before one
 * last setting. Fullscreen changes update the activity's fullscreen field and its orientation. A
 * network error or a video that cannot be played finishes the activity and shows a short toast.
 */
package app.youtube;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.os.RemoteException;
import android.widget.Toast;

import b.c.b.d.a.d_2;
import b.c.b.d.a.e.e_2;
import b.c.b.d.a.e.l;
import b.c.b.d.a.e.n;
import b.c.b.d.a.e.o;
import b.c.b.d.a.e.p;

import in.highcard.apps.liveTv.ui.YoutubeActivityV2;

public class YoutubeV2PlayerInitListener implements d_2.c_2 {
    public final YoutubeActivityV2 activity;
    public final String videoId;

    public YoutubeV2PlayerInitListener(YoutubeActivityV2 activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public void a(d_2.f_2 provider, b.c.b.d.a.c_2 result) {
    }

    @Override
    public void a(d_2.f_2 provider, d_2 youTubePlayer, boolean restored) {
        // The player is assigned before any remote call, so the activity keeps it even if one of
        // those calls throws.
        activity.youTubePlayer = youTubePlayer;
        // The player must be a p and its b_4 an e_2.a_2.a_3, or the casts below throw
        // ClassCastException.
        p player = (p) youTubePlayer;
        player.a(videoId);
        // every call to the remote player service wraps its RemoteException
        try {
            ((e_2.a_2.a_3) player.b_4).a(d_2.e_2.DEFAULT.name());
            ((e_2.a_2.a_3) player.b_4).c(true);
            ((e_2.a_2.a_3) player.b_4).a(new n(player, new d_2.b_2() {
                @Override
                public void a(boolean fullscreen) {
                    // Fullscreen forces landscape; leaving it returns to portrait.
                    activity.fullscreen = fullscreen;
                    activity.setRequestedOrientation(fullscreen ?
                            SCREEN_ORIENTATION_LANDSCAPE : SCREEN_ORIENTATION_PORTRAIT
                    );
                }
            }));
            ((e_2.a_2.a_3) player.b_4).a(new o(player, new d_2.d_3() {
                @Override
                public void a() {
                }

                @Override
                public void b() {
                }

                @Override
                public void c() {
                }

                @Override
                public void d() {
                }

                @Override
                public void a(d_2.a_2 reason) {
                    // Just two reasons are handled, and any other reason passes through the switch
                    // without effect.
                    switch (reason) {
                        case NETWORK_ERROR: {
                            activity.finish();
                            // The toast uses the application context, which stays usable after
                            // finish() on the activity.
                            Toast.makeText(
                                    activity.getApplicationContext(),
                                    "Please check you Internet / Network Connection",
                                    Toast.LENGTH_SHORT
                            ).show();
                            break;
                        }

                        case NOT_PLAYABLE: {
                            activity.finish();
                            Toast.makeText(
                                    activity.getApplicationContext(),
                                    "Not Playable Video ",
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    }
                }

                // The other state and message callbacks do nothing, so only errors affect the
                // activity.
                @Override
                public void a(String s) {
                }
            }));
            ((e_2.a_2.a_3) player.b_4).a(8);
        } catch (RemoteException e) {
            throw new l(e);
        }
    }
}
