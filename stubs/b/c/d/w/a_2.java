// Stand-in for Firebase Instance ID (needs Google Play services): a token result.
package b.c.d.w;

public interface a_2 {
}
