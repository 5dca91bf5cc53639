/*
 * Opens the bottom share dialog when the share button is clicked. It builds a ConfigDialogFragment
 * from the share_dialog layout, lets ShareDialogBinder wire its buttons once the view exists, and
 * stores the fragment on the activity so the dialog's own listeners can dismiss it.
 */
package app.invite.task;

import android.view.View;

import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;

import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.ShareActivity;

import java.util.Objects;

/**
 * 设置分享事件 View.OnClickListener
 */
public final class ShareButtonListener implements View.OnClickListener {
  
    public final ShareActivity activity;
 @Override
    public final void onClick(View v) {
        ShareActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // The binder receives the inflated view and attaches the close, share and back listeners.
        ShareDialogBinder binder = new ShareDialogBinder(activity);
        int layoutId = R.layout.share_dialog;
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(layoutId);
        builder.setSize(0.0f, 1.0f);
        // 80 is Gravity.BOTTOM, matching the bottom slide animation set next.
        builder.config.gravity = 80;
        builder.setAnimation(R.style.base_dialog_anim_bottom);
        // Each click replaces shareHelper with a new fragment; the dismiss listeners always act on
        // the latest one.
        activity.shareHelper = builder.create(binder);
        ((ConfigDialogFragment) activity.shareHelper).show(activity.getSupportFragmentManager(), "share");
    }


    public ShareButtonListener(ShareActivity a) {
        this.activity = a;
}
}
