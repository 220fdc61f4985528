// Stand-in for the mobile ads SDK's internals (not served): an ad loader builder for one ad unit.
package app.transport.backend;

import android.content.Context;
import android.os.RemoteException;

public final class gh2 {
    public final Context context;
    public final String adUnitId;
    public x4 nativeListener;
    public uf2 adListener;

    gh2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(x4 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void b(uf2 listener) throws RemoteException {
        adListener = listener;
    }

    public gh2 y0() throws RemoteException {
        return this;
    }
}
