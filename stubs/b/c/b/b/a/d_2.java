// Stand-in for the mobile ads SDK (not served): the ad loader. It loads as the test ad units do:
// each requested native ad is delivered on the main thread, one by one, a round trip apart; with
// no active network the ad listener gets error 2 instead.
package b.c.b.b.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import app.transport.backend.gh2;

import b.c.b.b.a.t.j;

public final class d_2 {
    /** How long one ad takes to arrive. */
    public static final long ROUND_TRIP_MILLIS = 100L;

    private final Context context;
    private final gh2 builder;
    private boolean loading;

    public d_2(Context context, gh2 builder) {
        this.context = context;
        this.builder = builder;
    }

    /** Whether ads are still loading. */
    public boolean a() {
        return loading;
    }

    public void a(e_2 request, final int count) {
        Handler main = new Handler(Looper.getMainLooper());
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            loading = false;
            main.postDelayed(new Runnable() {
                @Override
                public void run() {
                    builder.adListener.a.a(new k(2, "Network Error", "com.google.android.gms.ads"));
                }
            }, ROUND_TRIP_MILLIS);
            return;
        }
        loading = true;
        for (int i = 0; i < count; i++) {
            final boolean last = i == count - 1;
            main.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (last) {
                        loading = false;
                    }
                    builder.nativeListener.a.a(new j());
                }
            }, ROUND_TRIP_MILLIS * (i + 1));
        }
    }
}
