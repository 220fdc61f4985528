// Stand-in for Firestore (not served): a stored field value. Maps hold h0 values by name, lists
// hold h0 values, scalars are Long, Double, String, Boolean or null.
package b.c.e.a;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class h0 {
    public final Object value;

    private h0(Object value) {
        this.value = value;
    }

    /** Encodes a plain Java value (as a client or the console writes it) for storage. */
    public static h0 of(Object plain) {
        if (plain instanceof Map) {
            Map<String, h0> fields = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) plain).entrySet()) {
                // Non-string keys become strings here, unlike Firestore, which rejects them.
                fields.put(String.valueOf(entry.getKey()), of(entry.getValue()));
            }
            return new h0(fields);
        }
        if (plain instanceof List) {
            List<h0> values = new ArrayList<>();
            for (Object item : (List<?>) plain) {
                values.add(of(item));
            }
            return new h0(values);
        }
        if (plain instanceof Integer || plain instanceof Short || plain instanceof Byte) {
            return new h0(((Number) plain).longValue());
        }
        if (plain instanceof Float) {
            return new h0(((Float) plain).doubleValue());
        }
        if (plain == null || plain instanceof Long || plain instanceof Double || plain instanceof String
                || plain instanceof Boolean) {
            return new h0(plain);
        }
        throw new IllegalArgumentException("Unsupported field value type: " + plain.getClass().getName());
    }
}
