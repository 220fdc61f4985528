// Stand-in for Firebase Auth (not served): a sign-in result.
package b.c.d.n;

public final class d_2 {
}
