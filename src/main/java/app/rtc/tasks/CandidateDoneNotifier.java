/*
 * Forwards a local-candidate-complete event for one RTC connection to the bridger. It sends a JSON
 * command with the connection's name under rtcId and the op candDone, but only while the manager's
 * checkExistSameRtc check accepts the connection.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaManager$2;
import com.superrtc.mediamanager.RtcConnectionExt;
import com.superrtc.sdk.RtcConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class CandidateDoneNotifier implements Runnable {
  public final EMediaManager$2 manager;
  public final RtcConnection connection;


  public CandidateDoneNotifier(EMediaManager$2 manager, RtcConnection connection) {
    this.manager = manager;
    this.connection = connection;
  }

  @Override
  public final void run() {
    EMediaManager$2 manager = this.manager;
    RtcConnection connection = this.connection;
    // The cast assumes every connection passed in is a RtcConnectionExt; any other type makes run
    // throw ClassCastException.
    if (manager.this$0.checkExistSameRtc((RtcConnectionExt)connection,"didLocalCandidateComplete")) {
      JSONObject jsonObjeSend = new JSONObject();
      try {
        jsonObjeSend.put("rtcId", connection.name);
        jsonObjeSend.put("op", "candDone");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      manager.this$0.mgrData.bridger.invokeWithDict(jsonObjeSend.toString(), null);
    }
  }
}
