// Stand-in for Firestore (not served): the key of a document, its full path.
package b.c.d.u.f0;

public final class g_2 {
    public final n b_4;

    public g_2(n path) {
        b_4 = path;
    }
}
