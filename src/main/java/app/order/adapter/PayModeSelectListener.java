/*
 * Click listener that makes one pay mode the only tagged entry in the adapter's payModes list,
 * then redraws the list.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.PayMode;

public final class PayModeSelectListener implements View.OnClickListener {
    public final PayModeAdapter adapter;
    public final PayMode mode;

    public PayModeSelectListener(PayModeAdapter payModeAdapter,
                          PayMode userResult) {
        this.adapter = payModeAdapter;
        this.mode = userResult;
    }

    @Override
    public final void onClick(View view) {
        PayModeAdapter adapter=this.adapter;
        PayMode payMode=this.mode;

        // Clearing every flag first keeps the selection single, so tapping entry 2 after entry 0
        // leaves only entry 2 tagged.
        for (int i=0;i<adapter.payModes.size();i++){
            adapter.payModes.get(i).isTag = false;
        }
        payMode.isTag = true;
        adapter.notifyDataSetChanged();
    }
}
