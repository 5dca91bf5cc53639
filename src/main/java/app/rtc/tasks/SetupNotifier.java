/*
 * Tells the bridger an RTC connection finished setup by sending JSON with rtcId equal to the
 * connection name and op rtcSetup. This happens once checkExistSameRtc accepts it under the
 * didSetup tag.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaManager$2;
import com.superrtc.mediamanager.RtcConnectionExt;
import com.superrtc.sdk.RtcConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetupNotifier implements Runnable {
  public final EMediaManager$2 manager;
  public final RtcConnection connection;


  public SetupNotifier(EMediaManager$2 manager, RtcConnection connection) {
    this.manager = manager;
    this.connection = connection;
  }

  @Override
  public final void run() {
    EMediaManager$2 manager = this.manager;
    RtcConnection connection = this.connection;
    // A rejected connection is skipped silently; no log line or JSON is produced.
    if (manager.this$0.checkExistSameRtc((RtcConnectionExt)connection, "didSetup")) {
      JSONObject jsonObjeSend = new JSONObject();
      try {
        jsonObjeSend.put("rtcId", connection.name);
        jsonObjeSend.put("op", "rtcSetup");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      manager.this$0.mgrData.bridger.invokeWithDict(jsonObjeSend.toString(), null);
    }
  }
}
