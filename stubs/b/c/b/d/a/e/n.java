// Stand-in for the YouTube Android Player API (not served): a fullscreen listener for the service.
package b.c.b.d.a.e;

import b.c.b.d.a.d_2;

public final class n {
    public final p player;
    public final d_2.b_2 listener;

    public n(p player, d_2.b_2 listener) {
        this.player = player;
        this.listener = listener;
    }
}
