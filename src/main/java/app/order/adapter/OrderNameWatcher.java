/*
 * Keeps the order name in the OrderPutAdapter's treatment object in step with the holder's edit
 * field, and posts that object on the default EventBus after every edit.
 */
package app.order.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.text.StringBuilderUtils;
import org.greenrobot.eventbus.EventBus;

public class OrderNameWatcher implements TextWatcher {
    public final OrderPutAdapter owner;
    public final OrderPutAdapter.WorkTypeViewHolder holder;

    public OrderNameWatcher(OrderPutAdapter owner, OrderPutAdapter.WorkTypeViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the whole field rather than only the changed range, so the stored name always
        // matches the current text.
        owner.treatment.orderName = StringBuilderUtils.getText(holder.editText);
        // Posts the adapter's treatment object itself, the same one whose orderName was just set.
        EventBus.getDefault().post(owner.treatment);
    }
}
