// Stand-in for Firestore (not served): an event listener.
package b.c.d.u;

public interface g_2<T> {
    void a(T value, l error);
}
