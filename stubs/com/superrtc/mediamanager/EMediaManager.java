// Stand-in for the superrtc call engine's conference manager (com.superrtc.mediamanager.EMediaManager).
// Not the real engine: no calls happen in this build. It keeps the registries that the decompiled
// app/rtc tasks look things up in (sessions, connections, streams, missing-media counters) and a
// queue of quality reports that is never sent.
// (Keep this class free of anonymous classes: EMediaManager$2/$3/$4/$11 are separate stand-ins.)
package com.superrtc.mediamanager;

import android.util.Log;

import com.superrtc.sdk.RtcConnection;
import com.superrtc.util.NoStreamData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMediaManager {

    public enum logLevel {
        LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR
    }

    public static class InitData {
        public String appkey = "";
    }

    public static class MgrData {
        public final XClientBridger bridger = new XClientBridger();
        public final Map<String, EMediaStream> streamDict = new HashMap<>();
    }

    /** Passes notices on to the app; the stand-in only logs them. */
    public static class Invoker {
        public void invokeOnNotice(EMediaDefines.EMediaNoticeCode code, String rtcId, String streamId, Object arg, EMediaSession session) {
            logcallback.onLog(Log.INFO, "notice " + code + " [" + rtcId + "] stream " + streamId + ": " + arg);
        }
    }

    public static final EMediaManager instance = new EMediaManager();
    public static final InitData initData = new InitData();
    public static String report_url;
    public static XClientBridger.Logcallbackfunc logcallback = (level, message) -> Log.println(Math.max(level, Log.VERBOSE), "EMediaManager", message);

    public final MgrData mgrData = new MgrData();
    public final Invoker invoker = new Invoker();
    public final Map<String, NoStreamData> streamNoAudioDataList = new HashMap<>();
    public final Map<String, NoStreamData> streamNoVideoDataList = new HashMap<>();
    public final Map<String, RtcConnectionExt> rtcDict = new HashMap<>();
    public final Map<String, EMediaSession> websocketSessions = new HashMap<>();
    public final List<Object> reportQueue = new ArrayList<>();
    public String rtcCfg;

    public static EMediaManager getInstance() {
        return instance;
    }

    public EMediaStream getStreamInfo(String streamId) {
        return mgrData.streamDict.get(streamId);
    }

    /** True when this very connection is still registered under its name; logs the event otherwise. */
    public boolean checkExistSameRtc(RtcConnectionExt connection, String event) {
        if (rtcDict.get(connection.name) == connection) {
            return true;
        }
        logcallback.onLog(Log.WARN, "non-exist rtc [" + connection.name + "] for " + event);
        return false;
    }

    public EMediaSession checkExistSameWebsocket(SRWebSocketExt websocket, String event) {
        return websocketSessions.get(websocket.name);
    }

    public void pushReportMsg(Object event) {
        reportQueue.add(event);
    }

    public void reportStatisticsData(RtcConnection connection, RtcConnection.RtcStatistics stats) {
        reportQueue.add(stats);
    }

    /** The real manager's periodic work; nothing is scheduled in the stand-in. */
    public void timerDidFire() {
    }
}
