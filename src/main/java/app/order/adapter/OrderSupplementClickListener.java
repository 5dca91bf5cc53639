/*
 * Click listener that opens OrderPayActivity in "supplement" mode for the adapter's order. It
 * passes on the adapter's coupons when there are any.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.CouponBean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

import app.util.AppHelper;

public class OrderSupplementClickListener implements View.OnClickListener {
    public final OrderDetailAdapter holder;

    public OrderSupplementClickListener(OrderDetailAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CouponBean couponBean=null;
        // With no coupons, couponBean stays null, so the pay screen receives null rather than an
        // empty bean.
        if (AppHelper.isNotEmpty(holder.coupons)){
            couponBean=new CouponBean();
            couponBean.setSelectList(holder.coupons);
        }

        OrderPayActivity.startWithMode(this.holder.context,holder.orderDetails.id,true
                ,"supplement",couponBean);

    }
}
