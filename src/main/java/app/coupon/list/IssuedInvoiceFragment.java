/*
 * An invoice list page for type 2 that reloads itself whenever a MyInvoiceAdd event is posted on
 * the default EventBus. It registers in initView and unregisters in onDestroy, so it receives
 * events only between those two calls.
 */
package app.coupon.list;

import android.os.Bundle;

import com.app.baselib.bean.MyInvoiceAdd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description:已开票
 */
public class IssuedInvoiceFragment extends PagedListFragment {
    @Override
    public void initView(Bundle state) {
        super.initView(state);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MyInvoiceAdd add) {
        reload();
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getTitle() {
        return "已开票";
    }
}
