// Stand-in for Firestore (not served): turns a listen's stored document into a snapshot for the
// user's listener.
package b.c.d.u;

public final class d_2 implements g_2<b.c.d.u.f0.d_2> {
    private final e_2 ref;
    private final g_2<f_2> listener;

    public d_2(e_2 ref, g_2<f_2> listener) {
        this.ref = ref;
        this.listener = listener;
    }

    @Override
    public void a(b.c.d.u.f0.d_2 document, l error) {
        listener.a(error == null ? new f_2(ref.b, ref.a, document) : null, error);
    }
}
