/*
 * Row click listener that flips a coupon's selected flag and redraws the list, so tapping anywhere
 * on a row toggles it like the checkbox.
 */
package app.coupon.list;

import android.view.View;

import com.app.baselib.bean.CouponBean;

public class CouponClickListener implements View.OnClickListener {
    public final CouponListFragment.CouponAdapter adapter;
    public final CouponBean couponBean;

    public CouponClickListener(CouponListFragment.CouponAdapter adapter, CouponBean couponBean) {
        this.adapter = adapter;
        this.couponBean = couponBean;
    }

    @Override
    public void onClick(View v) {
        couponBean.setSelect(!couponBean.isSelect());
        adapter.notifyDataSetChanged();
    }
}
