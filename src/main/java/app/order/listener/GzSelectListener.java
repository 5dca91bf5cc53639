package app.order.listener;

import app.order.adapter.WorkTypeAdapter3;
import com.jaltedor.zhongzhilian.q.ui.order.GzSelectActivity;

/**
 * Item-change hook that only holds a reference to the work-type screen.
 */
public final class GzSelectListener implements WorkTypeAdapter3.OnItemChangeListener {
    public final GzSelectActivity activity;

    public GzSelectListener(GzSelectActivity activity) {
        this.activity = activity;
    }
}
