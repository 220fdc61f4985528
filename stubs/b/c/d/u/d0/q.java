// Stand-in for Firestore (not served): listen options.
package b.c.d.u.d0;

public final class q {
    public static final class a_2 {
        public boolean a;
        /** Metadata-only changes raise events. */
        public boolean b;
        /** Wait for the server before the first event. */
        public boolean c;
    }
}
