/*
 * Forwards log lines from the media manager's report callback to Android Logcat at info priority,
 * under the caller's tag, whatever level is passed.
 */
package app.log;

import android.util.Log;

import com.superrtc.mediamanager.XClientBridger;
import com.superrtc.qualityReport.ReportUtils;

public final class ReportLogger implements XClientBridger.ReportLogcallbackfunc {
    public static final ReportLogger INSTANCE = new ReportLogger();

    @Override
    public final void onLog(int level, String tag, String message) {
        int counterId = ReportUtils.counterId;
        Log.i(tag, message);
    }
}
