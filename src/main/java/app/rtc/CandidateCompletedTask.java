/*
 * Runnable that reports the end of ICE candidate gathering for one connection: it always logs, but
 * passes onCandidateCompleted to the connection's event listener only while the connection is not
 * hung up.
 */
package app.rtc;

import com.superrtc.sdk.RtcConnection;

import java.util.Objects;

public final class CandidateCompletedTask implements Runnable {
    public final RtcConnection.PCObserver observer;

    @Override
    public final void run() {
        RtcConnection.PCObserver observer = this.observer;
        Objects.requireNonNull(observer);
        RtcConnection.LogListener listener = RtcConnection.sLogListener;
        int loglevel = RtcConnection.loglevel;
        listener.onLog(loglevel, ((Object) observer.this$0.name) + "::: onCandidateCompleted");
        if (!observer.this$0.isHangup) {
            observer.this$0.events.onCandidateCompleted(observer.this$0);
        }
    }

    public CandidateCompletedTask(RtcConnection.PCObserver observer) {
        this.observer = observer;
    }
}
