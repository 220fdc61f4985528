// Stand-in for the mobile ads SDK (not served): an ad request and its builder.
package b.c.b.b.a;

public final class e_2 {
    public static final class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
