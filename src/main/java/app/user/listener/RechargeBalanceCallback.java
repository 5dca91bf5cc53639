/*
 * Shows the wallet balance on the recharge screen by writing the string payload into balanceText,
 * between a fixed label and a currency unit. hideLoading is empty, so no wait dialog is closed by
 * this observer.
 */
package app.user.listener;

import android.annotation.SuppressLint;

import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import app.net.BaseObserver;
import app.text.StringBuilderUtils;
import com.jaltedor.zhongzhilian.q.ui.user.RechargeActivity;

public class RechargeBalanceCallback extends BaseObserver {

    private final RechargeActivity activity;

    public RechargeBalanceCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(BaseBean baseBean) {
        // Unchecked cast: the payload must be a Bean<String>, or ClassCastException is thrown.
        Bean<String> response = (Bean<String>) baseBean;
        StringBuilderUtils.setBuiltText("当前钱包余额: ", response.data, "元", activity.balanceText);
    }
}
