// Stand-in for Firestore (not served): whether metadata-only changes raise events.
package b.c.d.u;

public enum r {
    INCLUDE,
    EXCLUDE
}
