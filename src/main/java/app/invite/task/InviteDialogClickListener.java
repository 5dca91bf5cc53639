/*
 * Routes the invite dialog's buttons: the two share buttons share the activity's invite url with
 * different share types, and the two poster buttons generate a poster with a false or true flag.
 */
package app.invite.task;

import android.app.Dialog;

import app.dialog.BaseDialog.OnDialogClickListener;
import app.util.AppHelper;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.InviteFriendsActivity;

/**
 * 邀请弹窗的按钮点击回调接口
 */
public class InviteDialogClickListener implements OnDialogClickListener {
    public final InviteFriendsActivity activity;

    @Override
    public void onClick(Dialog dialog, int id) {
        switch (id) {
            case R.id.one:
                // Button one passes type 1 and button two passes type 0 to the same share call.
                AppHelper.shareWebpage(activity.getInviteUrl(), 1);
                break;
            case R.id.two:
                AppHelper.shareWebpage(activity.getInviteUrl(), 0);
                break;
            case R.id.save:
                // Save passes false and send_poster passes true; the same generator handles both.
                InviteFriendsActivity.generatePoster(activity, false);
                break;
            case R.id.send_poster:
                InviteFriendsActivity.generatePoster(activity, true);
                break;
        }
        // Runs after the switch for every id, so even an unmatched id closes the dialog.
        dialog.dismiss();
    }

    public InviteDialogClickListener(InviteFriendsActivity a) {
        this.activity = a;
    }
}
