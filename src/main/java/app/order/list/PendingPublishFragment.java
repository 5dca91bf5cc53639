/*
 * Order-list tab set apart only by the type and title it reports; it removes an order on each
 * OrderDetails event and, after a PayBean event, reloads the first page on its next onStart.
 */
package app.order.list;

import android.os.Bundle;

import com.app.baselib.bean.OrderDetails;
import com.app.baselib.bean.PayBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PendingPublishFragment extends OrderListFragment {
    public boolean pendingRefresh = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must follow super.initView, and initView must run only once per instance, because
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrderDetails items) {
        removeOrder(items);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pendingRefresh) {
            loadFirstPage();
        }
        pendingRefresh = false;
    }

    @Subscribe
    public void onEvent(PayBean event) {
        pendingRefresh = true;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getTitle() {
        return "待发布";
    }
}
