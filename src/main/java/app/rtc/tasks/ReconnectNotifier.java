/*
 * Notifies the bridger that an RTC connection reconnected, sending JSON with rtcId set to the
 * connection name and op rtcReconn through invokeWithDict.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaManager$2;
import com.superrtc.mediamanager.RtcConnectionExt;
import com.superrtc.sdk.RtcConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReconnectNotifier implements Runnable {
  public final EMediaManager$2 manager;
  public final RtcConnection connection;


  public ReconnectNotifier(EMediaManager$2 manager, RtcConnection connection) {
    this.manager = manager;
    this.connection = connection;
  }

  @Override
  public final void run() {
    EMediaManager$2 manager = this.manager;
    RtcConnection connection = this.connection;
    // The didReconnect tag goes to checkExistSameRtc; if that check returns false, no JSON is
    // built and nothing is sent.
    if (manager.this$0.checkExistSameRtc((RtcConnectionExt)connection,"didReconnect")) {
      JSONObject jsonObjeSend = new JSONObject();
      try {
        jsonObjeSend.put("rtcId", connection.name);
        jsonObjeSend.put("op", "rtcReconn");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      manager.this$0.mgrData.bridger.invokeWithDict(jsonObjeSend.toString(), null);
    }
  }
}
