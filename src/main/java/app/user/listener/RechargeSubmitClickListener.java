/*
 * Checks the recharge form and submits a recharge request with the chosen method and amount,
 * handing the result and the method to RechargePayCallback.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.text.StringBuilderUtils;
import app.util.AppUtils;

import com.jaltedor.zhongzhilian.q.ui.user.RechargeActivity;

import java.util.HashMap;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RechargeSubmitClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeSubmitClickListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public final void onClick(View view) {
        String type;
        RechargeActivity rechargeActivity = this.activity;
        // Each radio is checked in turn, and a later match overwrites an earlier one, so the last
        // checked of bank, alipay and wechat wins; for example, with option1 and option3 both
        // checked, type is "wechat". With none checked, type stays empty.
        if (rechargeActivity.option1Radio.isChecked()) {
            type = "bank";
        } else {
            type = "";
        }
        if (rechargeActivity.option2Radio.isChecked()) {
            type = "alipay";
        }
        if (rechargeActivity.option3Radio.isChecked()) {
            type = "wechat";
        }
        String amount = StringBuilderUtils.getText(rechargeActivity.amountEdit);
        // The amount is checked before the method, so an empty form shows only the amount toast.
        if (TextUtils.isEmpty(amount)) {
            AppUtils.showToast("请输入充值金额");
        } else if (TextUtils.isEmpty(type)) {
            AppUtils.showToast("请选择充值方式");
        } else {
            Objects.requireNonNull(UserApi.getInstance());
            // Only two keys are sent, type and money, unlike the withdraw request, which builds
            // its map through StringBuilderUtils.mapOf.
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            map.put("money", amount);
            RetrofitProvider.instance.getApiService().recharge(map).compose(rechargeActivity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RechargePayCallback(rechargeActivity, type));
        }
    }
}
