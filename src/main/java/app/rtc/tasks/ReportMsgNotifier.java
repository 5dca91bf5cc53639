/*
 * Forwards a report message received on a websocket to the bridger's recvreportMsg, keyed by the
 * websocket's name. Unlike the RTC notifiers, it runs no existence check first and builds no JSON.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaManager$4;
import com.superrtc.mediamanager.SRWebSocketExt;

public final class ReportMsgNotifier implements Runnable {
  public final EMediaManager$4 manager;
  public final SRWebSocketExt websocket;
  public final String message;

  public ReportMsgNotifier(EMediaManager$4 manager, SRWebSocketExt websocket, String message) {
    this.manager = manager;
    this.websocket = websocket;
    this.message = message;
  }

  @Override
  public final void run() {
    this.manager.this$0.mgrData.bridger.recvreportMsg(this.websocket.name, this.message);
  }
}
