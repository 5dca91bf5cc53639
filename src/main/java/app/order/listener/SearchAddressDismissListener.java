/*
 * On click, closes the dialog stored in ActSearchAddress.gpsDialog; that field is cast to
 * ConfigDialogFragment, so it must already hold one, or the click throws.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

import app.dialog.base.ConfigDialogFragment;

/**
 * 关闭对话框
 */
public final class SearchAddressDismissListener implements View.OnClickListener {

    public final ActSearchAddress activity;

    public SearchAddressDismissListener(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ConfigDialogFragment views = (ConfigDialogFragment) activity.gpsDialog;
        views.dismiss();
    }
}
