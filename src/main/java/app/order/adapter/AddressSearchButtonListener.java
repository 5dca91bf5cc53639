/*
 * Opens the ActSearchAddress screen through StringBuilderUtils.startActivity when the bound view
 * is clicked, using the context of the OrderPutAdapter that owns this listener.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

import app.text.StringBuilderUtils;

public class AddressSearchButtonListener implements View.OnClickListener {
    public final OrderPutAdapter owner;

    public AddressSearchButtonListener(OrderPutAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Context context = owner.context;
        // reading the static field triggers class initialization
        int flag = ActSearchAddress.UNSET;
        // The context is read from the owner when the click happens, so it must be set on the
        // adapter by then.
        StringBuilderUtils.startActivity(context, ActSearchAddress.class);
    }
}
