/*
 * Runnable that turns one local ICE candidate into JSON and hands it, after a log line, to the
 * connection's event listener.
 */
package app.rtc;

import com.superrtc.IceCandidate;
import com.superrtc.sdk.RtcConnection;

import java.util.Objects;

public final class IceCandidateTask implements Runnable {
    public final RtcConnection.PCObserver observer;
    public final IceCandidate candidate;

    @Override
    public final void run() {
        RtcConnection.PCObserver observer = this.observer;
        IceCandidate iceCandidate = this.candidate;
        Objects.requireNonNull(observer);
        RtcConnection.LogListener listener = RtcConnection.sLogListener;
        int loglevel = RtcConnection.loglevel;
        listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: onIceCandidate");
        RtcConnection.PeerConnectionEvents peerConnectionEvents = observer.this$0.events;
        RtcConnection rtcConnection = observer.this$0;
        // The JSON carries the connection's current local sequence number and the literal string
        // "connectionId". No hangup check is made here, so candidates reach the listener even
        // after hangup.
        peerConnectionEvents.onIceCandidate(rtcConnection, RtcConnection.RtcContent.candidate2Json(iceCandidate, rtcConnection.getLocalSeq(), "connectionId"));
    }

    public IceCandidateTask(RtcConnection.PCObserver observer, IceCandidate iceCandidate) {
        this.observer = observer;
        this.candidate = iceCandidate;
    }
}
