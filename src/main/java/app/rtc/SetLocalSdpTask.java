/*
 * Runnable run once a local session description has been created. Unless the connection is hung
 * up, it rewrites the SDP text, stores the result as the connection's localSdp and sets it on the
 * peer connection with the connection's own sdpObserver. Each rewrite step works on the previous
 * step's output: ISAC preference, the configured video codec preference, preferCandidates, the
 * SSRC changer and filterLocalSDP. localSdp is stored before the final error check, so it holds
 * the rewritten text even when setting is skipped.
 */
package app.rtc;

import com.superrtc.SessionDescription;
import com.superrtc.sdk.RtcConnection;

import java.util.Objects;

public final class SetLocalSdpTask implements Runnable {
    public final RtcConnection.SDPObserver observer;
    public final SessionDescription sdp;

    @Override
    public final void run() {
        RtcConnection.SDPObserver observer = this.observer;
        SessionDescription sessionDescription = this.sdp;
        Objects.requireNonNull(observer);
        RtcConnection.sLogListener.onLog(RtcConnection.loglevel, "create local sdp success start -0-");
        if (observer.this$0.isHangup) {
            RtcConnection.LogListener listener = RtcConnection.sLogListener;
            int loglevel = RtcConnection.loglevel;
            listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: skip set local because of conn is already hangup!");
            return;
        }
        // The inner call handles ISAC with true, and the outer one the video codec name taken from
        // peerConnectionParameters with false.
        String preferredCodecs = RtcConnection.preferCodec(RtcConnection.preferCodec(sessionDescription.description, "ISAC", true), RtcConnection.getSdpVideoCodecName(observer.this$0.peerConnectionParameters), false);
        String preferredCandidates = observer.this$0.preferCandidates(preferredCodecs);
        String changedSsrc = observer.this$0.ssrcChanger.changeSSRC(preferredCandidates);
        String localDescription = observer.this$0.filterLocalSDP(changedSsrc);
        // The created type is kept unless the pranswer case below replaces it with PRANSWER.
        SessionDescription.Type type = sessionDescription.type;
        // in pranswer state the receive-only media is sent as inactive
        if (observer.this$0.isPranswerState && !observer.this$0.peerConnectionParameters.disablePranswer) {
            // replaceAll takes a regex, but this pattern has no special characters, so every
            // literal a=recvonly is replaced before the SSRC changer processes the pranswer.
            String inactiveDescription = localDescription.replaceAll("a=recvonly", "a=inactive");
            localDescription = observer.this$0.ssrcChanger.processPranswer(inactiveDescription);
            type = SessionDescription.Type.PRANSWER;
        }
        SessionDescription localSdp = new SessionDescription(type, localDescription);
        observer.this$0.localSdp = localSdp;
        RtcConnection.sLogListener.onLog(RtcConnection.loglevel, "::: Start to set local sdp to " + observer.this$0.peerConnection + ", sdp: " + localSdp.type + " - " + localSdp.description);
        // The hangup check ran before the rewrite; here a missing peer connection or a checkError
        // result stops the run after localSdp was already stored and logged.
        if (observer.this$0.peerConnection == null || observer.this$0.checkError()) {
            return;
        }
        // sdpObserver is handed in as the observer for this call's result.
        observer.this$0.peerConnection.setLocalDescription(observer.this$0.sdpObserver, localSdp);
    }

    public SetLocalSdpTask(RtcConnection.SDPObserver observer, SessionDescription sessionDescription) {
        this.observer = observer;
        this.sdp = sessionDescription;
    }
}
