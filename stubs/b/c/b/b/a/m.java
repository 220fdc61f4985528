// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): initialisation.
package b.c.b.b.a;

import android.content.Context;

public final class m {
    public static volatile boolean initialized;

    public static void a(Context context) {
        initialized = true;
    }
}
