// Stand-in for Firestore (not served): reads stored values back as plain Java values. The stand-in
// stores no timestamps, so the timestamp settings change nothing.
package b.c.d.u;

import b.c.e.a.h0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class b0 {
    public b0(k db, boolean timestampsInSnapshots, f_2.a_2 serverTimestampBehavior) {
    }

    public Object a(h0 value) {
        if (value.value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, h0> entry : ((Map<String, h0>) value.value).entrySet()) {
                map.put(entry.getKey(), a(entry.getValue()));
            }
            return map;
        }
        if (value.value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (h0 item : (List<h0>) value.value) {
                list.add(a(item));
            }
            return list;
        }
        return value.value;
    }
}
