/*
 * Forwards a websocket-level op for the session bound to a websocket. checkExistSameWebsocket
 * resolves the EMediaSession, then JSON holding that session's instanceId under connId, plus the
 * op itself, is sent to the bridger.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaManager;
import com.superrtc.mediamanager.EMediaManager$3;
import com.superrtc.mediamanager.EMediaSession;
import com.superrtc.mediamanager.SRWebSocketExt;

import app.text.StringBuilderUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebsocketOpNotifier implements Runnable {
  public final EMediaManager$3 manager;
  public final SRWebSocketExt websocket;
  public final String op;

  public WebsocketOpNotifier(EMediaManager$3 manager, SRWebSocketExt websocket, String op) {
    this.manager = manager;
    this.websocket = websocket;
    this.op = op;
  }

  @Override
  public final void run() {
    EMediaManager$3 manager = this.manager;
    SRWebSocketExt websocket = this.websocket;
    String op = this.op;
    EMediaSession session = manager.this$0.checkExistSameWebsocket(websocket, op);
    // A null session means no match was found; the miss is logged with the websocket name and op,
    // and nothing is sent.
    if (session == null) {
      EMediaManager.logcallback.onLog(2, StringBuilderUtils.newBuilder("non-exist session [").append(websocket.name).append("] for op [").append(op).append("]").toString());
      return;
    }
    JSONObject jsonObjeSend = new JSONObject();
    try {
      jsonObjeSend.put("connId", session.instanceId);
      jsonObjeSend.put("op", op);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    int ret = manager.this$0.mgrData.bridger.invokeWithDict(jsonObjeSend.toString(), null);
    // Any nonzero result from invokeWithDict is only logged with its value; it is not retried or
    // passed on.
    if (ret != 0) {
      EMediaManager.logcallback.onLog(2, "invokeConnWithWebsocket : fail with " + ret);
    }
  }
}
