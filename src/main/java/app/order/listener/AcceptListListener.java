/*
 * Ties the accept list activity to a RecordNameAdapter callback by keeping a reference to it; the
 * class body only stores that activity.
 */
package app.order.listener;

import app.order.adapter.RecordNameAdapter;
import com.jaltedor.zhongzhilian.q.ui.order.AcceptListActivity;

public final class AcceptListListener implements RecordNameAdapter.RecordNameCallback {
    public final AcceptListActivity activity;

    public AcceptListListener(AcceptListActivity activity) {
        this.activity = activity;
    }
}
