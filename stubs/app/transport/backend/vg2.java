// Stand-in for the mobile ads SDK's internals (not served): makes loader builders.
package app.transport.backend;

import android.content.Context;

public final class vg2 {
    public static final vg2 j = new vg2();

    public final Factory b_4 = new Factory();

    public static final class Factory {
        public gh2 a(Context context, String adUnitId, sa adapterCreator) {
            return new gh2(context, adUnitId);
        }
    }
}
