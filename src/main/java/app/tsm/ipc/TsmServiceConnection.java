/*
 * Binding callbacks that keep TsmClient in step with the remote service, each locking this
 * connection object. On connect, it sets connected, stores an ITsmService in client.service and
 * sends what 0 through client.handler. On disconnect, it clears both and sends what 1. Note that
 * connected becomes true even when a null binder leaves service null.
 */
package app.tsm.ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class TsmServiceConnection implements ServiceConnection {

    public final TsmClient client;

    public TsmServiceConnection(TsmClient tsmClient) {
        this.client = tsmClient;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.client.connected = true;

        ITsmService tsmService;
        int tsmServiceIPCType = TsmConstants.ipcType;
        if (iBinder == null) {
            tsmService = null;
        } else {
            // A binder from the same process yields its local ITsmService directly; otherwise
            // calls go through a TsmServiceProxy around the binder.
            IInterface localInterface = iBinder.queryLocalInterface("com.unionpay.tsmservice.mi.ITsmService");
            if (localInterface != null && localInterface instanceof ITsmService) {
                tsmService = (ITsmService) localInterface;
            } else {
                tsmService = new TsmServiceProxy(iBinder);
            }
        }
        this.client.service = tsmService;
        this.client.handler.sendEmptyMessage(0);
        return;
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName componentName) {
        this.client.connected = false;
        this.client.service = null;
        this.client.handler.sendEmptyMessage(1);
        return;
    }
}
