/*
 * Dismisses the share dialog held on the activity when the dialog's top area is clicked.
 */
package app.invite.task;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

import com.jaltedor.zhongzhilian.q.ui.ShareActivity;

/**
 * 弹窗关闭按钮对应 View.OnClickListener
 */
public final class ShareDialogCloseListener implements View.OnClickListener {

    public final ShareActivity activity;
    @Override
    public final void onClick(View i) {
        ((ConfigDialogFragment) activity.shareHelper).dismiss();
}

    public ShareDialogCloseListener(ShareActivity a) {
        this.activity = a;
}
}
