// Stand-in for Firestore (not served): one active listen.
package b.c.d.u.d0;

public final class i0 {
    public final h0 query;
    public final q.a_2 options;
    public final l<b.c.d.u.f0.d_2> listener;

    i0(h0 query, q.a_2 options, l<b.c.d.u.f0.d_2> listener) {
        this.query = query;
        this.options = options;
        this.listener = listener;
    }
}
