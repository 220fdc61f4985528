// Stand-in for Firestore (not served): a collection reference.
package b.c.d.u;

import b.c.d.u.d0.h0;

public final class u {
    public final h0 a;
    public final k b_4;

    u(h0 query, k db) {
        a = query;
        b_4 = db;
    }
}
