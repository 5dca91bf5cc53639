/*
 * Keeps a reference to the GzSelectActivity as the WorkTypeRemarkAdapter item change listener; its
 * body only stores that activity.
 */
package app.order.listener;

import app.order.adapter.WorkTypeRemarkAdapter;
import com.jaltedor.zhongzhilian.q.ui.order.GzSelectActivity;

public final class GzSelectListener implements WorkTypeRemarkAdapter.OnItemChangeListener {
    public final GzSelectActivity activity;

    public GzSelectListener(GzSelectActivity activity) {
        this.activity = activity;
    }
}
