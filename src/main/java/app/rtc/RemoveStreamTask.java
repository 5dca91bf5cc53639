/*
 * Runnable that handles a remote stream being removed: unless the connection has no peer
 * connection, it clears the connection's remote video track reference and disposes the stream's
 * first video track.
 */
package app.rtc;

import com.superrtc.MediaStream;
import com.superrtc.sdk.RtcConnection;

import java.util.Objects;

public final class RemoveStreamTask implements Runnable {
    public final RtcConnection.PCObserver observer;
    public final MediaStream stream;

    @Override
    public final void run() {
        RtcConnection.PCObserver observer = this.observer;
        MediaStream mediaStream = this.stream;
        Objects.requireNonNull(observer);
        RtcConnection.sLogListener.onLog(RtcConnection.loglevel, "onRemoveStream: ");
        if (observer.this$0.peerConnection == null) {
            return;
        }
        observer.this$0.remoteVideoTrack = null;
        // Only index 0 is disposed, so further video tracks in the stream are left alone, and a
        // stream with none skips disposal.
        if (mediaStream.videoTracks.size() != 0) {
            mediaStream.videoTracks.get(0).dispose();
        }
    }

    public RemoveStreamTask(RtcConnection.PCObserver observer, MediaStream mediaStream) {
        this.observer = observer;
        this.stream = mediaStream;
    }
}
