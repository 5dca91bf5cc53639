/*
 * Runnable that detaches a frame listener from its connection's remote renderer and logs it under
 * the takeCameraPicture label. The listener is both the object that reaches the renderer and the
 * listener removed.
 */
package app.rtc;

import com.superrtc.sdk.RtcConnection;
import com.superrtc.sdk.RtcConnection$5;

public final class RemoveFrameListenerTask implements Runnable {
    public final RtcConnection$5 frameListener;

    @Override
    public final void run() {
        RtcConnection$5 frameListener = this.frameListener;
        frameListener.this$0.remoteRender.removeFrameListener(frameListener);
        RtcConnection.LogListener listener = RtcConnection.sLogListener;
        int loglevel = RtcConnection.loglevel;
        listener.onLog(loglevel, ((Object) frameListener.this$0.name) + "::: takeCameraPicture removeFrameListener");
    }

    public RemoveFrameListenerTask(RtcConnection$5 frameListener) {
        this.frameListener = frameListener;
    }
}
