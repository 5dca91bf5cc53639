/*
 * Handles the reply to an evaluation submitted from EvaluateActivity: hideLoading closes the wait
 * dialog, and onSuccess ignores the response body, shows a "评价成功" toast and finishes the activity.
 */
package app.order.listener;

import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.EvaluateActivity;

import app.net.BaseObserver;
import app.util.AppUtils;

/**
 * 评价成功回调
 */
public class EvaluateSuccessCallback extends BaseObserver {

    public final EvaluateActivity activity;

    public EvaluateSuccessCallback(EvaluateActivity currentTitle) {
        this.activity = currentTitle;
    }


    @Override
    public void hideLoading() {
        activity.hideWaitDialog();

    }

    @Override
    public void onSuccess(BaseBean bean) {
        AppUtils.showToast("评价成功");
        activity.finish();
    }
}
