// Stand-in for the YouTube Android Player API (not served): wraps a RemoteException.
package b.c.b.d.a.e;

public final class l extends RuntimeException {
    public l(Throwable cause) {
        super(cause);
    }
}
