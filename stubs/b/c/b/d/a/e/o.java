// Stand-in for the YouTube Android Player API (not served): a state listener for the service.
package b.c.b.d.a.e;

import b.c.b.d.a.d_2;

public final class o {
    public final p player;
    public final d_2.d_3 listener;

    public o(p player, d_2.d_3 listener) {
        this.player = player;
        this.listener = listener;
    }
}
