/*
 * Reports a closed RTC connection to the bridger. When checkExistSameRtc accepts it under the
 * didClose tag, a JSON string with rtcId set to the connection name and op rtcClosed is passed to
 * invokeWithDict.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaManager$2;
import com.superrtc.mediamanager.RtcConnectionExt;
import com.superrtc.sdk.RtcConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class CloseNotifier implements Runnable {
  public final EMediaManager$2 manager;
  public final RtcConnection connection;


  public CloseNotifier(EMediaManager$2 manager, RtcConnection connection) {
    this.manager = manager;
    this.connection = connection;
  }

  @Override
  public final void run() {
    EMediaManager$2 manager = this.manager;
    RtcConnection connection = this.connection;
    if (manager.this$0.checkExistSameRtc((RtcConnectionExt)connection,"didClose")) {
      JSONObject jsonObjeSend = new JSONObject();
      try {
        jsonObjeSend.put("rtcId", connection.name);
        jsonObjeSend.put("op", "rtcClosed");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // A JSONException from put is only printed, so the payload is still sent with whichever keys
      // were already added.
      manager.this$0.mgrData.bridger.invokeWithDict(jsonObjeSend.toString(), null);
    }
  }
}
