/*
 * Runnable that reacts to a change of ICE connection state on one connection. When a report URL is
 * set, it first builds a connect-state report event from the connection and the media manager's
 * stream info and pushes it. It then maps the state to callbacks: CONNECTED becomes onIceConnected
 * the first time and onIceReconnected after that, DISCONNECTED becomes onIceDisconnected, FAILED
 * goes to reportError, and other states only get the report. The connection's isConnected flag is
 * the state shared between runs that tells a first connect from a reconnect.
 */
package app.rtc;

import com.superrtc.PeerConnection;
import com.superrtc.mediamanager.EMediaManager;
import com.superrtc.mediamanager.EMediaStream;
import com.superrtc.qualityReport.ReportEvents.ReportEventPCConnectState;
import com.superrtc.sdk.RtcConnection;

import java.util.Objects;

public final class IceStateTask implements Runnable {
    public final RtcConnection.PCObserver observer;
    public final PeerConnection.IceConnectionState state;

    @Override
    public final void run() {
        RtcConnection.PCObserver observer = this.observer;
        PeerConnection.IceConnectionState iceConnectionState = this.state;
        Objects.requireNonNull(observer);
        // Reporting depends only on report_url being non-null; the state callbacks below run
        // either way.
        if (EMediaManager.report_url != null) {
            ReportEventPCConnectState reportEventPCConnectState = new ReportEventPCConnectState();
            reportEventPCConnectState.rtcId = observer.this$0.name;
            // The state is sent as its enum ordinal, so reordering IceConnectionState would change
            // the reported numbers.
            reportEventPCConnectState.connState = iceConnectionState.ordinal();
            reportEventPCConnectState.isPub = observer.this$0.getIsForPub();
            EMediaStream streamInfo = EMediaManager.getInstance().getStreamInfo(observer.this$0.streamId);
            reportEventPCConnectState.rtcCfg = EMediaManager.getInstance().rtcCfg;
            // A publishing connection reports its own streamId as sId; a subscribing one reports
            // pubStreamId as subSId, and the other field keeps its default.
            if (observer.this$0.isForPub) {
                reportEventPCConnectState.sId = observer.this$0.streamId;
            } else {
                reportEventPCConnectState.subSId = observer.this$0.pubStreamId;
            }
            // Stream info can be missing for this streamId; then the audio, video and member
            // fields all keep their defaults.
            if (streamInfo != null) {
                reportEventPCConnectState.voff = streamInfo.videoOff;
                reportEventPCConnectState.aoff = streamInfo.audioOff;
                if (!observer.this$0.isForPub) {
                    reportEventPCConnectState.subAudio = streamInfo.audioOff;
                    reportEventPCConnectState.subVideo = streamInfo.videoOff;
                    reportEventPCConnectState.subMemId = streamInfo.memId;
                    // member names carry the app key and a separator as prefix
                    reportEventPCConnectState.subMemName = streamInfo.memberName.substring(EMediaManager.initData.appkey.length() + 1);
                }
            }
            EMediaManager.getInstance().pushReportMsg(reportEventPCConnectState);
        }
        // Any state other than CONNECTED, DISCONNECTED or FAILED returns here without a callback,
        // after the report.
        if (iceConnectionState != PeerConnection.IceConnectionState.CONNECTED) {
            if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
                RtcConnection.LogListener listener = RtcConnection.sLogListener;
                int loglevel = RtcConnection.loglevel;
                listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: onIceDisconnected");
                // A hung-up connection still logs the disconnect but gets no callback.
                if (!observer.this$0.isHangup) {
                    observer.this$0.events.onIceDisconnected(observer.this$0);
                    return;
                }
                return;
            } else if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
                RtcConnection.LogListener listener = RtcConnection.sLogListener;
                int loglevel = RtcConnection.loglevel;
                listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: onIceConnectFailed");
                // FAILED is not gated on isHangup, so reportError runs even for a hung-up
                // connection.
                observer.this$0.reportError("ICE connection failed.");
                return;
            } else {
                return;
            }
        }
        // isConnected is set after the first callback, even when hung up, and is never cleared
        // here, so each later CONNECTED, including one after a DISCONNECTED, is reported as a
        // reconnect.
        if (!observer.this$0.isConnected) {
            RtcConnection.LogListener listener = RtcConnection.sLogListener;
            int loglevel = RtcConnection.loglevel;
            listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: onIceConnected");
            if (!observer.this$0.isHangup) {
                observer.this$0.events.onIceConnected(observer.this$0);
            }
            observer.this$0.isConnected = true;
        } else {
            RtcConnection.LogListener listener = RtcConnection.sLogListener;
            int loglevel = RtcConnection.loglevel;
            listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: onIceReconnected");
            if (!observer.this$0.isHangup) {
                observer.this$0.events.onIceReconnected(observer.this$0);
            }
        }
    }

    public IceStateTask(RtcConnection.PCObserver observer, PeerConnection.IceConnectionState iceConnectionState) {
        this.observer = observer;
        this.state = iceConnectionState;
    }
}
