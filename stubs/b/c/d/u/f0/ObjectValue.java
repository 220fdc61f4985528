// Stand-in for Firestore (not served): the stored fields of one document.
package b.c.d.u.f0;

import b.c.e.a.h0;

import java.util.Map;

public final class ObjectValue {
    public final h0 fields;

    public ObjectValue(h0 fields) {
        this.fields = fields;
    }

    /** The value at the field path, or null when a segment is missing or not a map. */
    public h0 a(j path) {
        h0 current = fields;
        for (String segment : path.segments) {
            if (!(current.value instanceof Map)) {
                return null;
            }
            current = ((Map<?, h0>) current.value).get(segment);
            if (current == null) {
                return null;
            }
        }
        return current;
    }
}
