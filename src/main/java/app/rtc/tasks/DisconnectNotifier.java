/*
 * Relays a disconnect of one RTC connection to the bridger as JSON with rtcId set to the
 * connection name and op rtcDisconn. It is sent through invokeWithDict only after
 * checkExistSameRtc accepts the connection under the didDisconnect tag.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaManager$2;
import com.superrtc.mediamanager.RtcConnectionExt;
import com.superrtc.sdk.RtcConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class DisconnectNotifier implements Runnable {
  public final EMediaManager$2 manager;
  public final RtcConnection connection;


  public DisconnectNotifier(EMediaManager$2 manager, RtcConnection connection) {
    this.manager = manager;
    this.connection = connection;
  }

  @Override
  public final void run() {
    EMediaManager$2 manager = this.manager;
    RtcConnection connection = this.connection;
    if (manager.this$0.checkExistSameRtc((RtcConnectionExt)connection, "didDisconnect")) {
      JSONObject jsonObjeSend = new JSONObject();
      try {
        jsonObjeSend.put("rtcId", connection.name);
        jsonObjeSend.put("op", "rtcDisconn");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // The int result of invokeWithDict is ignored here, so a nonzero return produces no log from
      // this task.
      manager.this$0.mgrData.bridger.invokeWithDict(jsonObjeSend.toString(), null);
    }
  }
}
