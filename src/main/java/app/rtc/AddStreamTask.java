/*
 * Runnable that handles a remote stream being added to a connection: it logs, then stops if the
 * connection is hung up or has no peer connection, and otherwise looks up the remote tracks and
 * attaches the remote video track to the connection's proxy sink. The observer is fixed at
 * construction and read once per run.
 */
package app.rtc;

import com.superrtc.sdk.RtcConnection;

import java.util.Objects;

public final class AddStreamTask implements Runnable {
    public final RtcConnection.PCObserver observer;

    @Override
    public final void run() {
        RtcConnection.PCObserver observer = this.observer;
        Objects.requireNonNull(observer);
        RtcConnection.sLogListener.onLog(RtcConnection.loglevel, "onAddStream: ");
        if (observer.this$0.isHangup) {
            RtcConnection.LogListener listener = RtcConnection.sLogListener;
            int loglevel = RtcConnection.loglevel;
            listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: skip onAddStream because of conn is already hangup!");
        } else if (observer.this$0.peerConnection == null) {
            RtcConnection.sLogListener.onLog(RtcConnection.loglevel, "onAddStream, but peerConnection is null.");
        } else {
            // remoteVideoTrack is read right after findRemoteTracks, so a null there ends the run
            // with only a log line and no sink is attached.
            observer.this$0.findRemoteTracks();
            if (observer.this$0.remoteVideoTrack == null) {
                RtcConnection.sLogListener.onLog(RtcConnection.loglevel, "onAddStream, but remoteVideoTrack is null.");
                return;
            }
            // The track's enabled flag follows renderVideo before the sink is added, so a
            // connection with rendering off starts with its remote video disabled.
            observer.this$0.remoteVideoTrack.setEnabled(observer.this$0.renderVideo);
            observer.this$0.remoteVideoTrack.addSink(observer.this$0.remoteProxyVideoSink);
        }
    }

    public AddStreamTask(RtcConnection.PCObserver observer) {
        this.observer = observer;
    }
}
