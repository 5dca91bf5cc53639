/*
 * Click handler for the coupon list with two modes fixed at construction. Outside confirm mode it
 * opens the web screen with argument 5. In confirm mode it gathers the selected coupons from the
 * usable-coupon fragment and returns them to the caller as a result.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.app.baselib.bean.CouponBean;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.ui.WebActivity;
import com.jaltedor.zhongzhilian.q.ui.user.ActCouponList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.coupon.list.CouponListFragment;
import app.util.AppHelper;

public final class CouponConfirmListener implements View.OnClickListener {

    public final ActCouponList activity;
    public final boolean confirmMode;

    public CouponConfirmListener(ActCouponList activity, boolean confirmMode) {
        this.activity = activity;
        this.confirmMode = confirmMode;
    }

    @Override
    public final void onClick(View v) {
        ActCouponList target = activity;
        boolean mode = confirmMode;
        Objects.requireNonNull(target);

        if (!mode) {
            WebActivity.launch(target, 5);
            return;
        }

        CouponListFragment fragment = target.usableCouponFragment;
        // Without the fragment there is nothing to read, so the click is silently ignored.
        if (fragment == null) return;

        ArrayList<CouponBean> selected = new ArrayList<>();
        for (CouponBean coupon : (List<CouponBean>) fragment.adapter.getData()) {
            if (coupon.isSelect()) {
                selected.add(coupon);
            }
        }

        // At least one coupon must be selected; otherwise a toast is shown and the screen stays
        // open.
        if (AppHelper.isEmpty(selected)) {
            ToastUtils.showShortToast(target, "\u8bf7\u9009\u62e9\u4f18\u60e0\u5238");
            return;
        }

        // The selected coupons are wrapped in a new CouponBean under the "bean" extra with result
        // code 1000, which the calling screen has to match.
        CouponBean result = new CouponBean();
        result.setSelectList(selected);
        target.setResult(1000, new Intent().putExtra("bean", result));
        target.finish();
    }
}
