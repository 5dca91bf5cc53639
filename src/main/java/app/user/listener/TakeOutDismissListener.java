package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.TakeOutActivity;

import app.dialog.base.ConfigDialogFragment;

/**
 * Closes the activity's config dialog when the view is clicked.
 */
public final class TakeOutDismissListener implements View.OnClickListener {

    public final TakeOutActivity activity;

    public TakeOutDismissListener(TakeOutActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast fails with a ClassCastException if presenter is not a ConfigDialogFragment.
     */
    @Override
    public final void onClick(View v) {
        ((ConfigDialogFragment) activity.presenter).dismiss();
    }
}
