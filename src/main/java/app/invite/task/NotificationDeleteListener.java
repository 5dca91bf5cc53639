/*
 * Handles a push notification dialog's buttons. Any button other than the right one removes the
 * matching system notification when it has an id, then closes the dialog.
 */
package app.invite.task;

import android.app.Dialog;

import app.dialog.BaseDialog.OnDialogClickListener;
import app.push.params.JPushParams;
import app.util.AppHelper;
import app.util.DebugLog;
import cn.jpush.android.api.JPushInterface;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

import java.util.Objects;

public final class NotificationDeleteListener implements OnDialogClickListener  {
 
    public final MainActivity mainActivity;
    public final JPushParams notice;
    @Override
    public final void onClick(Dialog dialog, int i) {
        MainActivity activity = mainActivity;
        JPushParams params = notice;
        Objects.requireNonNull(activity);
        // The clear-and-dismiss branch covers every id except R.id.right.
        if (i != R.id.right) {
            // Skips the clear when the notification id is empty, but still dismisses the dialog.
            if (AppHelper.isNotEmpty(params.notificationId)) {
                // Removes only the notification with this id from the system tray; others stay.
                JPushInterface.clearNotificationById(activity, params.notificationId);
                DebugLog.log("清除通知 Id=" + params.notificationId);
            }
            dialog.dismiss();
        } else if (params.target != null) {
            throw null;
        }
    }

    public NotificationDeleteListener(MainActivity a, JPushParams n) {
        this.mainActivity = a;
        this.notice = n;
}
}
