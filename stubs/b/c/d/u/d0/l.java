// Stand-in for Firestore (not served): delivers each event on its executor until muted.
package b.c.d.u.d0;

import b.c.d.u.g_2;

import java.util.concurrent.Executor;

public final class l<T> implements g_2<T> {
    private final Executor executor;
    private final g_2<T> listener;
    private volatile boolean muted;

    public l(Executor executor, g_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(final T value, final b.c.d.u.l error) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!muted) {
                    listener.a(value, error);
                }
            }
        });
    }

    public void mute() {
        muted = true;
    }
}
