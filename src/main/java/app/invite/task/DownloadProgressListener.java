package app.invite.task;

import android.util.Log;

import com.jaltedor.zhongzhilian.q.ui.BaseUpdateActivity;

/**
 * Receives download progress and only logs it.
 */
public class DownloadProgressListener implements f.x.a.c_2 {
    public final BaseUpdateActivity activity;

    /**
     * The progress value is logged as given, with no range check.
     */
    public void a(int progress) {
        Log.e("PROGRESS", "Progress" + progress);
    }

    public DownloadProgressListener(BaseUpdateActivity a) {
        this.activity = a;
    }
}
