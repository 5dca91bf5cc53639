/*
 * Reads the eight bank-card fields from the add-card form, checks them, and submits them as a
 * string map to the add-bank-card endpoint. Checks run in form order, and the first empty field
 * shows its toast and stops, so nothing is sent until all eight have text. There are no format
 * checks, so a card or ID number is sent exactly as typed. BindBankCardCallback handles the
 * response.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.BankCardAddActivity;

import java.util.HashMap;
import java.util.Map;

import app.text.StringBuilderUtils;
import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class BankCardAddSubmitListener implements View.OnClickListener {
    public final BankCardAddActivity activity;

    public BankCardAddSubmitListener(final BankCardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final BankCardAddActivity activity = this.activity;
        // Every field is read up front, even when an earlier check will end the click.
        final String cardName = StringBuilderUtils.getText(activity.nameEdit);
        final String bankName = StringBuilderUtils.getText(activity.bankNameEdit);
        final String cardLocation = StringBuilderUtils.getText(activity.branchEdit);
        final String cardNumber = StringBuilderUtils.getText(activity.cardNumberEdit);
        final String cardPhone = StringBuilderUtils.getText(activity.phoneEdit);
        final String cardId = StringBuilderUtils.getText(activity.idNumberEdit);
        final String cardType = StringBuilderUtils.getText(activity.cardTypeEdit);
        final String cardDate = StringBuilderUtils.getText(activity.validDateEdit);

        if (TextUtils.isEmpty(cardName)) {
            AppUtils.showToast("请输入你的姓名");
        } else if (TextUtils.isEmpty(bankName)) {
            AppUtils.showToast("请输入银行名称");
        } else if (TextUtils.isEmpty(cardLocation)) {
            AppUtils.showToast("请输入银行支行");
        } else if (TextUtils.isEmpty(cardNumber)) {
            AppUtils.showToast("请输入储蓄卡号");
        } else if (TextUtils.isEmpty(cardPhone)) {
            AppUtils.showToast("请输入预留手机号");
        } else if (TextUtils.isEmpty(cardId)) {
            AppUtils.showToast("请输入身份证号");
        } else if (TextUtils.isEmpty(cardType)) {
            AppUtils.showToast("请输入银行卡类型");
        } else if (TextUtils.isEmpty(cardDate)) {
            AppUtils.showToast("请输入银行卡有效期");
        } else {
            // The wait dialog opens only after all checks pass, so a failed check never leaves it
            // showing.
            activity.showWaitDialog();
            UserApi userApi = UserApi.getInstance();
            // Keys are the server's field names: the name goes out as "username", the card number
            // as "bank_card", the ID number as "identity" and the valid date as "bank_effective".
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("username", cardName);
            paramsMap.put("bank_card", cardNumber);
            paramsMap.put("bank_name", bankName);
            paramsMap.put("bank_branch", cardLocation);
            paramsMap.put("bank_phone", cardPhone);
            paramsMap.put("identity", cardId);
            paramsMap.put("bank_type", cardType);
            paramsMap.put("bank_effective", cardDate);
            // bindToLifecycle ties the request to the activity's lifecycle, the network call runs
            // off the main thread, and the result is delivered on the main thread so the callback
            // can touch views.
            RetrofitProvider.instance.getApiService().addBankCard(paramsMap)
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BindBankCardCallback(activity));
        }
    }
}
