// Stand-in for the YouTube Android Player API (not served; the player is a renderer backed by the
// YouTube app): the player service. It keeps what it is given and reports fullscreen changes.
package b.c.b.d.a.e;

import android.os.RemoteException;

public interface e_2 {
    abstract class a_2 {
        public static final class a_3 {
            public String style;
            public boolean showFullscreenButton;
            public int fullscreenControlFlags;
            public boolean fullscreen;
            public n fullscreenListener;
            public o stateListener;

            public void a(String style) throws RemoteException {
                this.style = style;
            }

            public void c(boolean show) throws RemoteException {
                showFullscreenButton = show;
            }

            public void a(n listener) throws RemoteException {
                fullscreenListener = listener;
            }

            public void a(o listener) throws RemoteException {
                stateListener = listener;
            }

            public void a(int flags) throws RemoteException {
                fullscreenControlFlags = flags;
            }

            /** Sets fullscreen, as the user's fullscreen button does. */
            public void b(boolean fullscreen) throws RemoteException {
                if (this.fullscreen != fullscreen) {
                    this.fullscreen = fullscreen;
                    if (fullscreenListener != null) {
                        fullscreenListener.listener.a(fullscreen);
                    }
                }
            }
        }
    }
}
