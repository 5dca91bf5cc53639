/*
 * Receives download progress from an UpdateHelper and only logs each value; the activity reference
 * is stored but not read.
 */
package app.invite.task;

import android.util.Log;

import com.jaltedor.zhongzhilian.q.ui.BaseUpdateActivity;

import lib.update.core.UpdateHelper;

public class DownloadProgressListener implements UpdateHelper.OnProgressListener {
    public final BaseUpdateActivity activity;

    public void onProgress(int progress) {
        // Logs at error level under the tag PROGRESS, for example "Progress42".
        Log.e("PROGRESS", "Progress" + progress);
    }

    public DownloadProgressListener(BaseUpdateActivity a) {
        this.activity = a;
    }
}
