/*
 * Hands one locally gathered candidate string to the bridger. Once checkExistSameRtc accepts the
 * connection under didGetLocalCandidate, it sends JSON holding rtcId, the candidate under cand,
 * and op setLocalCand.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaManager$2;
import com.superrtc.mediamanager.RtcConnectionExt;
import com.superrtc.sdk.RtcConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalCandidateNotifier implements Runnable {
  public final EMediaManager$2 manager;
  public final RtcConnection connection;
  public final String candidate;


  public LocalCandidateNotifier(EMediaManager$2 manager, RtcConnection connection, String candidate) {
    this.manager = manager;
    this.connection = connection;
    this.candidate = candidate;
  }

  @Override
  public final void run() {
    EMediaManager$2 manager = this.manager;
    RtcConnection connection = this.connection;
    String candidate = this.candidate;
    if (manager.this$0.checkExistSameRtc((RtcConnectionExt)connection,"didGetLocalCandidate")) {
      JSONObject jsonObjeSend = new JSONObject();
      try {
        jsonObjeSend.put("rtcId", connection.name);
        // A null candidate makes JSONObject.put remove the cand key, so the command then carries
        // only rtcId and op.
        jsonObjeSend.put("cand", candidate);
        jsonObjeSend.put("op", "setLocalCand");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      manager.this$0.mgrData.bridger.invokeWithDict(jsonObjeSend.toString(), null);
    }
  }
}
