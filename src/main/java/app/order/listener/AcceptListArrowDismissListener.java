/*
 * Resets the accept list screen's record arrow to a downward triangle when its popup window is
 * dismissed, so the arrow shows the closed state again.
 */
package app.order.listener;

import android.widget.PopupWindow;

import com.jaltedor.zhongzhilian.q.ui.order.AcceptListActivity;

public final class AcceptListArrowDismissListener implements PopupWindow.OnDismissListener {
    public final AcceptListActivity activity;

    public AcceptListArrowDismissListener(AcceptListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.recordArrow.setText("▼");
    }
}
