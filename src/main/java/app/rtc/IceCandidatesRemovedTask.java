/*
 * Runnable that logs and then forwards an array of removed ICE candidates, unchanged, to the
 * connection's event listener. There is no hangup check, so the listener is called in any
 * connection state, and the array goes through as given, so a null or empty array reaches the
 * listener as it is.
 */
package app.rtc;

import com.superrtc.IceCandidate;
import com.superrtc.sdk.RtcConnection;

import java.util.Objects;

public final class IceCandidatesRemovedTask implements Runnable {
    public final RtcConnection.PCObserver observer;
    public final IceCandidate[] candidates;

    @Override
    public final void run() {
        RtcConnection.PCObserver observer = this.observer;
        IceCandidate[] candidates = this.candidates;
        Objects.requireNonNull(observer);
        RtcConnection.LogListener listener = RtcConnection.sLogListener;
        int loglevel = RtcConnection.loglevel;
        listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: onIceCandidatesRemoved");
        observer.this$0.events.onIceCandidatesRemoved(observer.this$0, candidates);
    }

    public IceCandidatesRemovedTask(RtcConnection.PCObserver observer, IceCandidate[] candidates) {
        this.observer = observer;
        this.candidates = candidates;
    }
}
