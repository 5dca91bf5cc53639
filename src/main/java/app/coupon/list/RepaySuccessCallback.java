/*
 * Finishes a repayment request. It closes the fragment's wait dialog, and on success it shows a
 * repayment-succeeded toast and reloads the bill so the screen shows the new status.
 */
package app.coupon.list;

import com.app.baselib.bean.base.BaseBean;

import app.net.BaseObserver;
import app.util.AppUtils;

public class RepaySuccessCallback extends BaseObserver {
    
    public final MonthlyBillFragment fragment;

    public RepaySuccessCallback(MonthlyBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void hideLoading() {
        fragment.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean data) {
        AppUtils.showToast("还款成功");
        fragment.loadBill();
    }
}
