/*
 * Click listener that routes a pay mode's action by its payType. A payType of 1 opens the recharge
 * screen, 3 opens TakeOutActivity, and any other value does nothing.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;

import com.app.baselib.bean.PayMode;
import com.jaltedor.zhongzhilian.q.ui.user.RechargeActivity;
import com.jaltedor.zhongzhilian.q.ui.user.TakeOutActivity;

import app.text.StringBuilderUtils;

public final class PayModeActionListener implements View.OnClickListener {
    public final PayModeAdapter adapter;
    public final PayMode mode;

    public PayModeActionListener(PayModeAdapter payModeAdapter,
                          PayMode userResult) {
        this.adapter=payModeAdapter;
        this.mode=userResult;
    }

    @Override
    public final void onClick(View view) {
        PayModeAdapter adapter=this.adapter;
        PayMode item=this.mode;

		// The two checks can't both match, so at most one screen starts per click.
		int payType = item.payType;
        if(1 == payType){
            RechargeActivity.launch(adapter.context);
        }
        if (payType==3){
            Context context = adapter.context;
            // Started through StringBuilderUtils.startActivity with the adapter's context.
            StringBuilderUtils.startActivity(context, TakeOutActivity.class);
        }
    }
}
