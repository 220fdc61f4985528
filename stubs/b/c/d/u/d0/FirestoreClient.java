// Stand-in for Firestore (not served): the client, with the documents held in memory by path.
package b.c.d.u.d0;

import b.c.d.u.f0.ObjectValue;
import b.c.d.u.f0.d_2;
import b.c.d.u.f0.g_2;
import b.c.d.u.f0.n;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirestoreClient {
    private final Map<String, d_2> documents = new HashMap<>();
    private final List<i0> listens = new ArrayList<>();

    /** Starts a listen: the current document (null when missing) first, then each write. */
    public synchronized i0 a(h0 query, q.a_2 options, l<d_2> listener) {
        // Options are kept but never applied: every write raises an event, whatever the metadata
        // or server-wait settings, unlike Firestore.
        i0 listen = new i0(query, options, listener);
        listens.add(listen);
        listener.a(documents.get(query.e.a()), null);
        return listen;
    }

    synchronized void stop(i0 listen) {
        listens.remove(listen);
    }

    public synchronized void write(n path, Map<String, Object> fields) {
        d_2 document = fields == null
                ? null
                : new d_2(new g_2(path), new ObjectValue(b.c.e.a.h0.of(fields)));
        if (document == null) {
            documents.remove(path.a());
        } else {
            documents.put(path.a(), document);
        }
        for (i0 listen : listens) {
            if (listen.query.e.a().equals(path.a())) {
                listen.listener.a(document, null);
            }
        }
    }
}
