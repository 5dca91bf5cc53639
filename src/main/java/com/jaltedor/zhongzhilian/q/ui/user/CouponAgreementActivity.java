/*
 * Coupon agreement screen. The base class inflates act_coupon_agreement, and initView has nothing
 * further to set up.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.BaseBindActivity;

public class CouponAgreementActivity extends BaseBindActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_coupon_agreement;
    }

    @Override
    public void initView() {
    }
}
