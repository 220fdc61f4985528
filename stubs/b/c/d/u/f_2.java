// Stand-in for Firestore (not served): a document snapshot.
package b.c.d.u;

import java.util.Map;

public final class f_2 {
    public final k a;
    public final b.c.d.u.f0.g_2 b_4;
    /** The stored document, null when it does not exist. */
    public final b.c.d.u.f0.d_2 c;

    f_2(k db, b.c.d.u.f0.g_2 key, b.c.d.u.f0.d_2 document) {
        a = db;
        b_4 = key;
        c = document;
    }

    /** The document's fields as plain Java values, or null when the document does not exist. */
    public Map<String, Object> a() {
        return c == null ? null : (Map<String, Object>) new b0(a, a.g.d, a_2.e).a(c.d.fields);
    }

    /** How server timestamps not yet set are read; e is the default. */
    public enum a_2 {
        e
    }
}
