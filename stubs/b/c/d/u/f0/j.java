// Stand-in for Firestore (not served): a field path inside a document, one name a segment.
package b.c.d.u.f0;

import java.util.List;

public final class j {
    public final List<String> segments;

    public j(List<String> segments) {
        this.segments = segments;
    }
}
