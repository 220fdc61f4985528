// Stand-in for the mobile ads SDK's internals (not served): wraps a native-ad listener.
package app.transport.backend;

import b.c.b.b.a.t.j;

public final class x4 {
    public final j.a_2 a;

    public x4(j.a_2 listener) {
        a = listener;
    }
}
