/*
 * Delivers a string received on a websocket to the bridger's jsonrecvstring. It is addressed by
 * the instanceId of the session that checkExistSameWebsocket finds under the recvString tag.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaManager$3;
import com.superrtc.mediamanager.EMediaSession;
import com.superrtc.mediamanager.SRWebSocketExt;

public final class WebsocketRecvNotifier implements Runnable {
  public final EMediaManager$3 manager;
  public final SRWebSocketExt webSocketExt;
  public final String message;

  public WebsocketRecvNotifier(EMediaManager$3 manager, SRWebSocketExt webSocketExt, String message) {
    this.manager = manager;
    this.webSocketExt = webSocketExt;
    this.message = message;
  }

  @Override
  public final void run() {
    EMediaManager$3 manager = this.manager;
    SRWebSocketExt websocket = this.webSocketExt;
    String msg = this.message;
    EMediaSession sess = manager.this$0.checkExistSameWebsocket(websocket, "recvString");
    // When no session matches, the message is dropped without any log line.
    if (sess != null) {
      manager.this$0.mgrData.bridger.jsonrecvstring(sess.instanceId, msg);
    }
  }
}
