/*
 * Shares the activity's share url with type 1 and then closes the share dialog.
 */
package app.invite.task;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import app.util.AppHelper;

import com.jaltedor.zhongzhilian.q.ui.ShareActivity;

/**
 * 分享弹窗中分享方式 1 对应的 View.OnClickListener
 */
public final class ShareOptionOneListener implements View.OnClickListener {

    public final ShareActivity activity;
    @Override
    public final void onClick(View i) {
        // The share call is made first; the dialog is dismissed afterwards whatever the share
        // does.
        AppHelper.shareWebpage(activity.shareUrl, 1);
        ((ConfigDialogFragment) activity.shareHelper).dismiss();
    }

    public ShareOptionOneListener(ShareActivity a) {
        this.activity = a;
}
}
