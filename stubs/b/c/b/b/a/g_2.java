// Stand-in for the mobile ads SDK (not served): the other ad type the feed list accepts.
package b.c.b.b.a;

public class g_2 {
}
