// Stand-in for Firestore (not served): a slash-separated resource path.
package b.c.d.u.f0;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class n {
    public final List<String> segments;

    private n(List<String> segments) {
        this.segments = segments;
    }

    /**
     * Firestore rejects a path containing "//"; this stub drops the empty segment.
     */
    public static n b(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new n(segments);
    }

    public n a(n other) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(other.segments);
        return new n(joined);
    }

    public int d() {
        return segments.size();
    }

    public String a() {
        return TextUtils.join("/", segments);
    }
}
