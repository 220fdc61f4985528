// Stand-in for Firestore (not served): the executor that runs on the main thread.
package b.c.d.u.i0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class l {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
