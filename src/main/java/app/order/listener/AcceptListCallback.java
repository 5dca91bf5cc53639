package app.order.listener;

import app.order.adapter.WorkTypeAdapter;
import com.jaltedor.zhongzhilian.q.ui.order.AcceptListActivity;

/**
 * Work-type callback that only holds a reference to the accept-list screen.
 */
public final class AcceptListCallback implements WorkTypeAdapter.WorkTypeClickCallback {
    /**
     * No callback method is overridden here, so every callback acts as the interface defines it.
     */
    public final AcceptListActivity activity;

    public AcceptListCallback(AcceptListActivity activity) {
        this.activity = activity;
    }
}
