/*
 * Checkbox listener that turns a user's tap into the coupon's selected flag and redraws the whole
 * coupon list.
 */
package app.coupon.list;

import android.widget.CompoundButton;

import com.app.baselib.bean.CouponBean;

public class CouponCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CouponListFragment.CouponAdapter adapter;
    public final CouponBean couponBean;

    public CouponCheckListener(CouponListFragment.CouponAdapter adapter, CouponBean couponBean) {
        this.adapter = adapter;
        this.couponBean = couponBean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only touch-driven changes count; the setChecked call in convert during rebinding is not
        // pressed, so it cannot feed back here.
        if (buttonView.isPressed()) {
            couponBean.setSelect(isChecked);
            adapter.notifyDataSetChanged();
        }
    }
}
