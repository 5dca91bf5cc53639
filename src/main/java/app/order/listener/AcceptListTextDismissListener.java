/*
 * Resets the accept list screen's work type arrow to a downward triangle when its popup window is
 * dismissed, so the arrow shows the closed state again.
 */
package app.order.listener;

import android.widget.PopupWindow;

import com.jaltedor.zhongzhilian.q.ui.order.AcceptListActivity;

public final class AcceptListTextDismissListener implements PopupWindow.OnDismissListener {
    public final AcceptListActivity activity;

    public AcceptListTextDismissListener(AcceptListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.workTypeArrow.setText("▼");
    }
}
