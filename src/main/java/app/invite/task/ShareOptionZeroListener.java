/*
 * Shares the activity's share url with type 0 and then closes the share dialog.
 */
package app.invite.task;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import app.util.AppHelper;

import com.jaltedor.zhongzhilian.q.ui.ShareActivity;

/**
 * 分享弹窗中分享方式 0 对应的 View.OnClickListener
 */
public final class ShareOptionZeroListener implements View.OnClickListener {

    public final ShareActivity activity;
    @Override
    public final void onClick(View i) {
        // Differs from the option-one listener only in this type argument.
        AppHelper.shareWebpage(activity.shareUrl, 0);
        ((ConfigDialogFragment) activity.shareHelper).dismiss();
}

    public ShareOptionZeroListener(ShareActivity a) {
        this.activity = a;
}
}
