/*
 * Closes the current share dialog when its back button is clicked, using the fragment stored on
 * the activity.
 */
package app.invite.task;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

import com.jaltedor.zhongzhilian.q.ui.ShareActivity;

/**
 * 分享弹窗中返回按钮对应的 View.OnClickListener
 */
public final class ShareCancelListener implements View.OnClickListener {

    /**
     * The dismiss relies on shareHelper having been set when the dialog was opened.
     */
    public final ShareActivity activity;
 @Override
 public final void onClick(View i) {
        ((ConfigDialogFragment) activity.shareHelper).dismiss();
    }

    public ShareCancelListener(ShareActivity a) {
        this.activity = a;
}
}
