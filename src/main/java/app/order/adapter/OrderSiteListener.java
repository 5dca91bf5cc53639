/*
 * Reacts to the site-manager choice made in OrderPutAdapter's settlement row. Yes opens the
 * work-type chooser with a null id and a true flag. No strips every manager entry from the
 * adapter's items and redraws the whole list.
 */
package app.order.adapter;

import com.app.baselib.bean.WorkTypeItem;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerTypeChoiceActivity;
import com.jaltedor.zhongzhilian.q.view.OrderSiteManager;

import java.util.Iterator;
import java.util.List;

/**
 * Responds to the site-manager yes/no choice shown in the settlement row of OrderPutAdapter.
 */
public class OrderSiteListener implements OrderSiteManager.SiteManagerListener {

    public final OrderPutAdapter adapter;

    public OrderSiteListener(OrderPutAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSiteManagerYes() {
        WorkerTypeChoiceActivity.startWithId(adapter.context, null, true);
    }

    @Override
    public void onSiteManagerNo() {
        List<WorkTypeItem> items = adapter.items;
        if (items == null) {
            return;
        }

        // An Iterator is used so entries can be removed while walking the list without a
        // ConcurrentModificationException.
        Iterator<WorkTypeItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            WorkTypeItem next = iterator.next();
            if (next.isManager) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
