/*
 * Closes the given pay dialog when the view it is attached to is tapped.
 */
package app.dialog;

import android.view.View;

import com.app.baselib.dialog.PayDialogNew;

/**
 * 点击关闭支付弹窗
 */
public final class DismissClickListener implements View.OnClickListener {
    public final PayDialogNew dialog;

    public DismissClickListener(PayDialogNew dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
