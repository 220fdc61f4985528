// Stand-in for Firestore (not served): a stored document.
package b.c.d.u.f0;

public final class d_2 {
    public final g_2 key;
    public final ObjectValue d;

    public d_2(g_2 key, ObjectValue data) {
        this.key = key;
        d = data;
    }
}
