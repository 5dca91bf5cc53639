/*
 * Passes OrderExtraEdit change events to the OrderPutAdapter owner, which redraws all of its rows
 * each time the extra edit reports a change.
 */
package app.order.adapter;

import android.annotation.SuppressLint;

import com.jaltedor.zhongzhilian.q.view.OrderExtraEdit;

public class ExtraEditListener implements OrderExtraEdit.OnChangeListener {
    public final OrderPutAdapter owner;

    public ExtraEditListener(OrderPutAdapter owner) {
        this.owner = owner;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onChanged() {
        owner.notifyDataSetChanged();
    }
}
