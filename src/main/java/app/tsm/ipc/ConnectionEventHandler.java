/*
 * Turns connection messages into calls on the ConnectionListener objects in
 * TsmClient.connectionListeners. A message with what 0 calls onConnected, and what 1 calls
 * onDisconnected, on each non-null listener. TsmServiceConnection sends what 0 on connect and what
 * 1 on disconnect through client.handler.
 */
package app.tsm.ipc;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectionEventHandler implements Handler.Callback {

    @Override
    public final synchronized boolean handleMessage(Message msg) {
        CopyOnWriteArrayList<ConnectionListener> list;
        switch (msg.what) {
            case 0:
                list = TsmClient.connectionListeners;
                if (list != null && list.size() > 0) {
                    for (ConnectionListener listener : TsmClient.connectionListeners) {
                        if (listener != null) {
                            listener.onConnected();
                        }
                    }
                }
                return true;
            case 1:
                list = TsmClient.connectionListeners;
                if (list != null && list.size() > 0) {
                    for (ConnectionListener listener2 : TsmClient.connectionListeners) {
                        if (listener2 != null) {
                            listener2.onDisconnected();
                        }
                    }
                }
                return true;
        }
        // Any other what returns false, which lets the Handler run its own handleMessage instead.
        return false;
    }


    public ConnectionEventHandler(TsmClient tsmClient) {

    }
}
