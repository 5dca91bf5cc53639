/*
 * Passes a locally produced SDP string for one RTC connection to the bridger as JSON with rtcId,
 * sdp and op setLocalSDP. It does so only if checkExistSameRtc accepts the connection under the
 * didGetLocalSdp tag.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaManager$2;
import com.superrtc.mediamanager.RtcConnectionExt;
import com.superrtc.sdk.RtcConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalSdpNotifier implements Runnable {
  public final EMediaManager$2 manager;
  public final RtcConnection connection;
  public final String sdp;


  public LocalSdpNotifier(EMediaManager$2 manager, RtcConnection connection, String sdp) {
    this.manager = manager;
    this.connection = connection;
    this.sdp = sdp;
  }

  @Override
  public final void run() {
    EMediaManager$2 manager = this.manager;
    RtcConnection connection = this.connection;
    String sdp = this.sdp;
    if (manager.this$0.checkExistSameRtc((RtcConnectionExt)connection, "didGetLocalSdp")) {
      JSONObject jsonObjeSend = new JSONObject();
      try {
        jsonObjeSend.put("rtcId", connection.name);
        // A null sdp drops the key rather than storing null; any other string is put as given.
        jsonObjeSend.put("sdp", sdp);
        jsonObjeSend.put("op", "setLocalSDP");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      manager.this$0.mgrData.bridger.invokeWithDict(jsonObjeSend.toString(), null);
    }
  }
}
