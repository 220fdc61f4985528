// Stand-in for the mobile ads SDK (not served): a load error.
package b.c.b.b.a;

public final class k {
    /** The error code: 2 network error, 3 no fill. */
    public final int a;
    public final String b;
    public final String c;

    public k(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }
}
