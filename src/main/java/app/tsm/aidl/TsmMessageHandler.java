/*
 * Turns connection-state messages posted by TsmServiceConnection into listener notifications.
 * Message 0 calls onConnected and message 1 calls onDisconnected on every non-null entry in
 * TsmClient's shared static listener list. Any other message code returns false, so the Handler
 * falls back to its own handleMessage.
 */
package app.tsm.aidl;

import android.os.Handler;
import android.os.Message;

public final class TsmMessageHandler implements Handler.Callback {
    public final TsmClient client;

    public TsmMessageHandler(TsmClient tsmClient) {
        this.client = tsmClient;
    }

    @Override
    public final synchronized boolean handleMessage(Message message) {
        boolean handled = true;
        switch (message.what) {
            case 0:
                // service connected
                synchronized (this.client) {
                    if (TsmClient.listeners != null && TsmClient.listeners.size() > 0) {
                        for (TsmClient.TsmClientListener listener : TsmClient.listeners) {
                            if (listener != null) {
                                listener.onConnected();
                            }
                        }
                    }
                }
                break;
            case 1:
                // service disconnected
                synchronized (this.client) {
                    if (TsmClient.listeners != null && TsmClient.listeners.size() > 0) {
                        for (TsmClient.TsmClientListener listener : TsmClient.listeners) {
                            if (listener != null) {
                                listener.onDisconnected();
                            }
                        }
                    }
                }
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }
}
