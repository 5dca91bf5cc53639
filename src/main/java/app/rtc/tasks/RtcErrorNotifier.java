/*
 * Reports an RTC connection error. After checkExistSameRtc accepts the connection under didError,
 * it logs the reason through EMediaManager.logcallback and sends the bridger JSON with rtcId and
 * op rtcError.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaManager;
import com.superrtc.mediamanager.EMediaManager$2;
import com.superrtc.mediamanager.RtcConnectionExt;
import com.superrtc.sdk.RtcConnection;

import app.text.StringBuilderUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RtcErrorNotifier implements Runnable {
  public final EMediaManager$2 manager;
  public final RtcConnection connection;
  public final String reason;

  public RtcErrorNotifier(EMediaManager$2 manager, RtcConnection connection, String reason) {
    this.manager = manager;
    this.connection = connection;
    this.reason = reason;
  }

  @Override
  public final void run() {
    EMediaManager$2 manager = this.manager;
    RtcConnection connection = this.connection;
    String reason = this.reason;
    if (manager.this$0.checkExistSameRtc((RtcConnectionExt)connection, "didError")) {
      // The reason appears only in this log line, for example rtc error: [conn1]->[timeout]; the
      // JSON sent below does not include it.
      EMediaManager.logcallback.onLog(2, StringBuilderUtils.newBuilder("rtc error: [").append(connection.name).append("]->[").append(reason).append("]").toString());
      JSONObject jsonObjeSend = new JSONObject();
      try {
        jsonObjeSend.put("rtcId", connection.name);
        jsonObjeSend.put("op", "rtcError");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      manager.this$0.mgrData.bridger.invokeWithDict(jsonObjeSend.toString(), null);
    }
  }
}
