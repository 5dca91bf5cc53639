/*
 * Starts payment for the loaded order. It finds the pay mode the user has marked in the pay mode
 * adapter, builds a bottom dialog matched to that mode's pay type, stores it in activity.dialog
 * and shows it. A missing order or an unmarked mode shows a toast instead.
 */
package app.order.listener;

import android.view.Gravity;
import android.view.View;

import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.order.adapter.PayModeAdapter;
import app.util.AppUtils;

import com.app.baselib.R;
import com.app.baselib.bean.PayMode;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

public final class OrderPayClickListener implements View.OnClickListener {
    public final OrderPayActivity activity;

    @Override
    public final void onClick(View view) {
        PayMode selectedMode;
        if(activity.orderDetails == null) {
            AppUtils.showToast("暂无订单信息");
        } else {
            PayModeAdapter adapter = activity.payModeAdapter;
            selectedMode = null;
            // The first mode with isTag set wins; a null list or no tagged mode leaves
            // selectedMode null and leads to the "choose a pay mode" toast.
            if(adapter.payModes != null) {
                for(int i = 0; i < adapter.payModes.size(); i++) {
                    PayMode mode = adapter.payModes.get(i);
                    if(mode.isTag) {
                        selectedMode = mode;
                        break;
                    }
                }
            }
            if(selectedMode == null) {
                AppUtils.showToast("请选择支付方式");
            } else {
                // Pay type 3 gets the pay_rmb_app_dialog layout with PayModeViewBinder, and every
                // other type gets pay_rmb_dialog with PayModeItemBinder. Apart from the layout and
                // binder, the two branches configure the builder identically.
                if(selectedMode.payType != 3) {
                    PayModeItemBinder binder = new PayModeItemBinder(activity, selectedMode);
                    ConfigDialogBuilder builder = new ConfigDialogBuilder();
                    builder.setLayout(R.layout.pay_rmb_dialog);
                    builder.setSize(0f, 1f);
                    builder.config.gravity = Gravity.BOTTOM;
                    // Both branches also share bottom gravity and the base_dialog_anim_bottom
                    // style.
                    builder.setAnimation(R.style.base_dialog_anim_bottom);
                    activity.dialog = builder.create(binder);
                } else {
                    PayModeViewBinder binder = new PayModeViewBinder(activity, selectedMode);
                    ConfigDialogBuilder builder = new ConfigDialogBuilder();
                    builder.setLayout(R.layout.pay_rmb_app_dialog);
                    builder.setSize(0f, 1f);
                    builder.config.gravity = Gravity.BOTTOM;
                    builder.setAnimation(R.style.base_dialog_anim_bottom);
                    activity.dialog = builder.create(binder);
                }
                ((ConfigDialogFragment)activity.dialog).show(activity.getSupportFragmentManager(), "pay");
            }
        }
    }

    public OrderPayClickListener(OrderPayActivity activity) {

        this.activity = activity;
    }
}
