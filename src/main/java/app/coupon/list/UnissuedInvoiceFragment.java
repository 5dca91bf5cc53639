/*
 * An invoice list page for type 1 that listens on the default EventBus between initView and
 * onDestroy. A MyInvoice event collects the ids of the selected invoices and opens
 * MyInvoiceAddActivity with them, or shows a prompt toast when none are selected. A MyInvoiceAdd
 * event reloads the list.
 */
package app.coupon.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.baselib.bean.MyInvoice;
import com.app.baselib.bean.MyInvoiceAdd;
import com.jaltedor.zhongzhilian.q.ui.user.MyInvoiceAddActivity;

import app.order.adapter.InvoiceAdapter;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * description: 未开票
 */
public class UnissuedInvoiceFragment extends PagedListFragment {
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

    /**
     * The event's own content is not read; it only triggers collecting the current selection.
     */
    @Subscribe
    public void onEvent(MyInvoice invoice) {
        InvoiceAdapter adapter = this.adapter;
        StringBuilder builder = new StringBuilder();
        String ids;
        // With the checkboxes hidden, nothing counts as selected, so ids stays empty and the
        // prompt toast appears.
        if (!adapter.showCheckbox) {
            ids = builder.toString();
        } else {
            List<MyInvoice> invoices = adapter.invoices;
            if (invoices != null && invoices.size() > 0) {
                // comma-separated ids of the selected invoices
                for (int i = 0; i < adapter.invoices.size(); i++) {
                    if (adapter.invoices.get(i).isSelect) {
                        String id = adapter.invoices.get(i).id;
                        // Each id is prefixed with a comma, and the leading comma is dropped
                        // below. Example: selected ids 12 and 15 build ",12,15", and substring(1)
                        // gives "12,15".
                        builder.append(",");
                        builder.append(id);
                    }
                }
                if (TextUtils.isEmpty(builder.toString())) {
                    ids = builder.toString();
                } else if (builder.toString().length() < 1) {
                    ids = builder.toString();
                } else {
                    ids = builder.substring(1);
                }
            } else {
                ids = builder.toString();
            }
        }
        // ids is empty when the checkboxes are hidden, the list is null or empty, or no item is
        // selected.
        if (TextUtils.isEmpty(ids)) {
            AppUtils.showToast("请选中订单");
            return;
        }
        Context context = getContext();
        Intent intent = new Intent(context, MyInvoiceAddActivity.class);
        intent.putExtra("ids", ids);
        context.startActivity(intent);
    }

    @Subscribe
    public void onEvent(MyInvoiceAdd add) {
        reload();
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getTitle() {
        return "未开票";
    }
}
