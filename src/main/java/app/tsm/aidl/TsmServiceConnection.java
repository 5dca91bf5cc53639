/*
 * Android ServiceConnection for the TSM service. On bind it marks the client connected, turns the
 * IBinder into an ITsmService, stores it on the client and posts message 0 to the client's
 * handler. On unbind it clears both and posts message 1. TsmMessageHandler turns those two
 * messages into listener callbacks.
 */
package app.tsm.aidl;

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
        TsmClient tsmClient = this.client;
        tsmClient.connected = true;
        // touches the stub class before resolving the binder
        int state = ITsmService.Stub.state;
        ITsmService service;
        if (iBinder == null) {
            service = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.unionpay.tsmservice.ITsmService");
            // A same-process binder yields the service object itself, while a remote one is
            // wrapped in a Proxy that marshals each call.
            service = localInterface != null && localInterface instanceof ITsmService ? (ITsmService) localInterface : new ITsmService.Stub.Proxy(iBinder);
        }
        tsmClient.service = service;
        this.client.handler.sendEmptyMessage(0);
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName componentName) {
        TsmClient tsmClient = this.client;
        tsmClient.connected = false;
        tsmClient.service = null;
        tsmClient.handler.sendEmptyMessage(1);
    }
}
