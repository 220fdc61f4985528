// Stand-in for the mobile ads SDK (not served): an ad listener.
package b.c.b.b.a;

public abstract class c_2 {
    /** An ad failed to load. */
    public void a(k error) {
    }
}
