/*
 * Handles one statistics report for an RTC connection once checkExistSameRtc accepts it under
 * didGetStats. After that check, it always forwards a rtcStatis JSON summary to the bridger. For
 * connections where getIsForPub returns false, it then tracks runs of zero remote audio and video
 * bitrate per streamId in the manager's streamNoAudioDataList and streamNoVideoDataList, raising
 * no-remote-audio or no-remote-video notices. Finally it hands the stats to reportStatisticsData
 * when report_url is set and raises a stats notice when the owning connection has enableStati on.
 */
package app.rtc.tasks;

import android.text.TextUtils;

import com.superrtc.mediamanager.EMediaDefines;
import com.superrtc.mediamanager.EMediaManager;
import com.superrtc.mediamanager.EMediaManager$2;
import com.superrtc.mediamanager.EMediaStream;
import com.superrtc.mediamanager.RtcConnectionExt;
import com.superrtc.sdk.RtcConnection;
import com.superrtc.util.NoStreamData;

import app.text.StringBuilderUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatsNotifier implements Runnable {
  public final EMediaManager$2 manager;
  public final RtcConnection connection;
  public final RtcConnection.RtcStatistics stats;


  public StatsNotifier(EMediaManager$2 manager, RtcConnection connection, RtcConnection.RtcStatistics stats) {
    this.manager = manager;
    this.connection = connection;
    this.stats = stats;
  }

  @Override
  public final void run() {
    int noDataTimes;
    EMediaManager$2 manager = this.manager;
    RtcConnection connection = this.connection;
    RtcConnection.RtcStatistics stats = this.stats;
    EMediaManager mediaManager = manager.this$0;
    RtcConnectionExt connExt = (RtcConnectionExt)connection;
    if (mediaManager.checkExistSameRtc(connExt, "didGetStats")) {
      JSONObject jsonObjeSend = new JSONObject();
      try {
        jsonObjeSend.put("rtcId", connection.name);
        jsonObjeSend.put("op", "rtcStatis");
        // Only connection type, local video RTT and four packet loss rates go to the bridger; the
        // remote bitrates are used below but not sent.
        jsonObjeSend.put("conntype", stats.connectionType);
        jsonObjeSend.put("rtt", stats.localVideoRtt);
        jsonObjeSend.put("llostratev", stats.localVideoPacketsLostrate);
        jsonObjeSend.put("llostratea", stats.localAudioPacketsLostrate);
        jsonObjeSend.put("rlostratev", stats.remoteVideoPacketsLostrate);
        jsonObjeSend.put("rlostratea", stats.remoteAudioPacketsLostrate);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      manager.this$0.mgrData.bridger.invokeWithDict(jsonObjeSend.toString(), null);
      // Counting runs only when getIsForPub returns false; the statistics report and stats notice
      // after this block apply to both kinds of connection.
      if (!connection.getIsForPub()) {
        // Count consecutive reports without remote audio and notify once the threshold is passed
        EMediaStream obj = manager.this$0.mgrData.streamDict.get(connection.streamId);
        // If streamDict has no entry for the streamId, audio counting is skipped and nothing is
        // stored for it.
        if (obj != null) {
          NoStreamData streamData = null;
          // The counter persists across reports in the manager's map. A stream seen for the first
          // time starts from a new NoStreamData with count 0, which is stored only if one of the
          // branches below runs.
          if (manager.this$0.streamNoAudioDataList.get(connection.streamId) != null) {
            streamData = manager.this$0.streamNoAudioDataList.get(connection.streamId);
            noDataTimes = streamData.getNoDataTimes();
          } else {
            streamData = new NoStreamData();
            noDataTimes = 0;
          }
          // With audio on and zero bitrate the count rises. While isInitFlag is false, the notice
          // fires on the fifth consecutive zero report (count > 4); after that it fires on the
          // second (count > 1). For example, 1,2,3,4,5 fires and resets to 0, then 1,2 fires
          // again.
          if (!obj.audioOff && stats.remoteAudioBps == 0) {
            noDataTimes++;
            streamData.setNoDataTimes(noDataTimes);
            manager.this$0.streamNoAudioDataList.put(connection.streamId, streamData);
            EMediaManager.logcallback.onLog(2, StringBuilderUtils.newBuilder("rtc error: [").append(connection.name).append("]->[remote audio no data times:").append(noDataTimes).append("]").toString());
            if (streamData.isInitFlag()) {
              if (noDataTimes > 1) {
                // After firing, the count resets to 0 and the flag is set, so later droughts use
                // the shorter threshold of two reports.
                manager.this$0.invoker.invokeOnNotice(EMediaDefines.EMediaNoticeCode.EMEDIA_NOTICE_NO_REMOTE_AUDIO, connection.name, connection.streamId, true, connExt.ownConn);
                streamData.setNoDataTimes(0);
                streamData.setInitFlag(true);
                manager.this$0.streamNoAudioDataList.put(connection.streamId, streamData);
              }
            } else {
              if (noDataTimes > 4) {
                manager.this$0.invoker.invokeOnNotice(EMediaDefines.EMediaNoticeCode.EMEDIA_NOTICE_NO_REMOTE_AUDIO, connection.name, connection.streamId, true, connExt.ownConn);
                streamData.setNoDataTimes(0);
                streamData.setInitFlag(true);
                manager.this$0.streamNoAudioDataList.put(connection.streamId, streamData);
              }
            }
          } else if (!obj.audioOff && stats.remoteAudioBps > 0) {
            streamData.setNoDataTimes(0);
            streamData.setInitFlag(true);
            manager.this$0.streamNoAudioDataList.put(connection.streamId, streamData);
            manager.this$0.invoker.invokeOnNotice(EMediaDefines.EMediaNoticeCode.EMEDIA_NOTICE_NO_REMOTE_AUDIO, connection.name, connection.streamId, false, connExt.ownConn);
          }
        }
        // Same counting for remote video
        EMediaStream obj2 = manager.this$0.mgrData.streamDict.get(connection.streamId);
        if (obj2 != null) {
          NoStreamData streamData2 = null;
          if (manager.this$0.streamNoVideoDataList.get(connection.streamId) != null) {
            streamData2 = manager.this$0.streamNoVideoDataList.get(connection.streamId);
            noDataTimes = streamData2.getNoDataTimes();
          } else {
            streamData2 = new NoStreamData();
            noDataTimes = 0;
          }
          // Video keeps its own NoStreamData in streamNoVideoDataList, so an audio drought and a
          // video drought on the same stream are counted and reset separately.
          if (!obj2.videoOff && stats.remoteVideoBps == 0) {
            noDataTimes++;
            streamData2.setNoDataTimes(noDataTimes);
            manager.this$0.streamNoVideoDataList.put(connection.streamId, streamData2);
            EMediaManager.logcallback.onLog(2, StringBuilderUtils.newBuilder("rtc error: [").append(connection.name).append("]->[remote video no data times:").append(noDataTimes).append("]").toString());
            if (streamData2.isInitFlag()) {
              if (noDataTimes > 1) {
                manager.this$0.invoker.invokeOnNotice(EMediaDefines.EMediaNoticeCode.EMEDIA_NOTICE_NO_REMOTE_VIDEO, connection.name, connection.streamId, true, connExt.ownConn);
                streamData2.setNoDataTimes(0);
                streamData2.setInitFlag(true);
                manager.this$0.streamNoVideoDataList.put(connection.streamId, streamData2);
              }
            } else {
              if (noDataTimes > 4) {
                manager.this$0.invoker.invokeOnNotice(EMediaDefines.EMediaNoticeCode.EMEDIA_NOTICE_NO_REMOTE_VIDEO, connection.name, connection.streamId, true, connExt.ownConn);
                streamData2.setNoDataTimes(0);
                streamData2.setInitFlag(true);
                manager.this$0.streamNoVideoDataList.put(connection.streamId, streamData2);
              }
            }
          } else if (!obj2.videoOff && stats.remoteVideoBps > 0) {
            streamData2.setNoDataTimes(0);
            streamData2.setInitFlag(true);
            manager.this$0.streamNoVideoDataList.put(connection.streamId, streamData2);
            manager.this$0.invoker.invokeOnNotice(EMediaDefines.EMediaNoticeCode.EMEDIA_NOTICE_NO_REMOTE_VIDEO, connection.name, connection.streamId, false, connExt.ownConn);
          }
        }
      }
      // Statistics go to reportStatisticsData only when the static report_url is non-null; an
      // empty string still passes this check.
      if (EMediaManager.report_url != null) {
        manager.this$0.reportStatisticsData(connection, stats);
      }
      if (connExt.ownConn != null && connExt.ownConn.enableStati) {
        // The notice is keyed by streamId when it is non-empty, otherwise by pubStreamId; if both
        // are empty or null, no stats notice is sent.
        if (!TextUtils.isEmpty(connection.streamId)) {
          manager.this$0.invoker.invokeOnNotice(EMediaDefines.EMediaNoticeCode.EMEDIA_NOTICE_STATS, connection.name, connection.streamId, stats, connExt.ownConn);
        } else if (!TextUtils.isEmpty(connection.pubStreamId)) {
          manager.this$0.invoker.invokeOnNotice(EMediaDefines.EMediaNoticeCode.EMEDIA_NOTICE_STATS, connection.name, connection.pubStreamId, stats, connExt.ownConn);
        }
      }
    }
  }
}
