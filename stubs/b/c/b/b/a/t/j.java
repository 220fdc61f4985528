// Stand-in for the mobile ads SDK (not served): a loaded native ad.
package b.c.b.b.a.t;

public class j {
    public boolean destroyed;

    /** Destroys the ad. */
    public void a() {
        destroyed = true;
    }

    public interface a_2 {
        void a(j ad);
    }
}
