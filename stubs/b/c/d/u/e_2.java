// Stand-in for Firestore (not served): a document reference.
package b.c.d.u;

public final class e_2 {
    public final b.c.d.u.f0.g_2 a;
    public final k b;

    public e_2(b.c.d.u.f0.g_2 key, k db) {
        a = key;
        b = db;
    }
}
