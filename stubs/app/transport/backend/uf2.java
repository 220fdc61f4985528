// Stand-in for the mobile ads SDK's internals (not served): wraps an ad listener.
package app.transport.backend;

import b.c.b.b.a.c_2;

public final class uf2 {
    public final c_2 a;

    public uf2(c_2 listener) {
        a = listener;
    }
}
