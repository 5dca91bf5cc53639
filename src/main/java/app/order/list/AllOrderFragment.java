/*
 * Order-list tab that registers with EventBus once its view is initialized and unregisters on
 * destroy. An OrderDetails event is handed to the inherited removeOrder, while a PayBean event
 * only sets a flag that the next onStart consumes by reloading the first page.
 */
package app.order.list;

import android.os.Bundle;

import com.app.baselib.bean.OrderDetails;
import com.app.baselib.bean.PayBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllOrderFragment extends OrderListFragment {
    /**
     * Set by any PayBean event and cleared on every onStart, so several payments before one start
     * give a single reload.
     */
    public boolean pendingRefresh = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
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
        return 2;
    }

    @Override
    public String getTitle() {
        return "全部";
    }
}
