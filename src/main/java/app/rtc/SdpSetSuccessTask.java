/*
 * Runnable run after a session description was set on the peer connection. From the initiator flag
 * and which descriptions already exist, it tells whether the local or the remote one was just set.
 * A newly set local description goes to the listener as JSON unless hung up; drainCandidates runs
 * after a non-initiator's local description and after an initiator's remote one.
 */
package app.rtc;

import com.superrtc.sdk.RtcConnection;

public final class SdpSetSuccessTask implements Runnable {
    public final RtcConnection.SDPObserver observer;

    @Override
    public final void run() {
        RtcConnection.SDPObserver observer = this.observer;
        // Nothing happens without a peer connection or when checkError reports an error.
        if (observer.this$0.peerConnection == null || observer.this$0.checkError()) {
            return;
        }
        // For a non-initiator, a present local description means the local one was just set;
        // otherwise only the remote one is in place, which is just logged, with no drain.
        if (!observer.this$0.isInitiator) {
            if (observer.this$0.peerConnection.getLocalDescription() != null) {
                RtcConnection.LogListener listener = RtcConnection.sLogListener;
                int loglevel = RtcConnection.loglevel;
                listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: Local SDP set succesfully");
                if (!observer.this$0.isHangup) {
                    observer.this$0.events.onLocalDescription(observer.this$0, RtcConnection.RtcContent.SDP2Json(observer.this$0.localSdp, observer.this$0.getLocalSeq(), "connectionId"));
                }
                observer.this$0.drainCandidates();
                return;
            }
            RtcConnection.LogListener listener = RtcConnection.sLogListener;
            int loglevel = RtcConnection.loglevel;
            listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: Remote SDP set succesfully");
        } else if (observer.this$0.peerConnection.getRemoteDescription() == null) {
            RtcConnection.LogListener listener = RtcConnection.sLogListener;
            int loglevel = RtcConnection.loglevel;
            listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: Local SDP set succesfully");
            if (!observer.this$0.isHangup) {
                observer.this$0.events.onLocalDescription(observer.this$0, RtcConnection.RtcContent.SDP2Json(observer.this$0.localSdp, observer.this$0.getLocalSeq(), "connectionId"));
            }
        } else {
            RtcConnection.LogListener listener = RtcConnection.sLogListener;
            int loglevel = RtcConnection.loglevel;
            listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: Remote SDP set succesfully");
            // The initiator drains candidates only once the remote description is in place.
            observer.this$0.drainCandidates();
        }
    }

    public SdpSetSuccessTask(RtcConnection.SDPObserver observer) {
        this.observer = observer;
    }
}
