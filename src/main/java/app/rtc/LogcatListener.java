/*
 * Sends every RtcConnection log message to Logcat at info priority under the fixed tag
 * "RtcConnection:", whatever level is passed.
 */
package app.rtc;

import android.util.Log;

import com.superrtc.sdk.RtcConnection;

public final class LogcatListener implements RtcConnection.LogListener {
    public static final LogcatListener INSTANCE = new LogcatListener();

    @Override
    public final void onLog(int level, String message) {
        String videoTrackId = RtcConnection.VIDEO_TRACK_ID;
        Log.i("RtcConnection:", message);
    }
}
