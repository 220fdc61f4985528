// Stand-in for Firestore (not served): the database's exception type.
package b.c.d.u;

public class l extends Exception {
    public l(String message) {
        super(message);
    }
}
