/*
 * Receives the connect and disconnect notifications dispatched by ConnectionEventHandler.
 */
package app.tsm.ipc;

public interface ConnectionListener {
    void onDisconnected();

    void onConnected();
}
