/*
 * Task that shows a short toast saying the image was saved. It posts the toast to the activity's
 * UI thread, so the task can be run from any thread.
 */
package app.invite.task;

import com.app.baselib.bean.MyRunnable;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.ui.InviteFriendsActivity;

public class SaveSuccessTask extends MyRunnable {

    public final InviteFriendsActivity activity;

    public SaveSuccessTask(InviteFriendsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(() -> {
            InviteFriendsActivity activity = SaveSuccessTask.this.activity;
            ToastUtils.showShortToast(activity, "图片保存成功");
        });
    }
}
