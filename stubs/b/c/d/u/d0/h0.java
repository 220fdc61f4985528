// Stand-in for Firestore (not served): a query for one path.
package b.c.d.u.d0;

import b.c.d.u.f0.n;

public final class h0 {
    public final n e;

    private h0(n path) {
        e = path;
    }

    public static h0 a(n path) {
        return new h0(path);
    }
}
