// Stand-in for Firebase Instance ID (needs Google Play services): a token result.
package b.c.d.w;

public final class d_2 implements a_2 {
    public final String b;

    public d_2(String token) {
        b = token;
    }
}
