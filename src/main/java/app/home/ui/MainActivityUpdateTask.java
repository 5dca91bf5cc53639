/*
 * Runs the same authentication check as MainActivityTask but is built from a WorkTabFragment; only
 * the activity is stored, and run calls its checkAuthentication.
 */
package app.home.ui;

import com.app.baselib.bean.MyRunnable;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

public class MainActivityUpdateTask extends MyRunnable{

    public final MainActivity activity;

    public MainActivityUpdateTask(WorkTabFragment fragment, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.checkAuthentication();
    }
}
