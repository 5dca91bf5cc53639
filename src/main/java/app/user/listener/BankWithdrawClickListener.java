/*
 * Handles the withdraw button: it checks the entered amount, finds the selected bank card in the
 * activity's adapter, and sends a withdraw request whose result goes to BankCardTransferObserver.
 * Each failed check shows a toast and returns before any network call, so the wait dialog appears
 * only once both checks pass.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import app.order.adapter.BankCardAdapter;
import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.text.StringBuilderUtils;
import app.util.AppUtils;

import com.app.baselib.bean.BankCardItem;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardToRmbActivity;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class BankWithdrawClickListener implements View.OnClickListener {
    public final BankCardToRmbActivity activity;

    public BankWithdrawClickListener(BankCardToRmbActivity bankCardToRmbActivity) {
        this.activity = bankCardToRmbActivity;
    }

    @Override
    public final void onClick(View view) {
        BankCardToRmbActivity bankCardToRmbActivity = this.activity;
        // An empty amount field stops here with a toast asking for an amount; this method makes no
        // format or range check on the number.
        String amount = StringBuilderUtils.getText(bankCardToRmbActivity.amountEdit);
        if (TextUtils.isEmpty(amount)) {
            AppUtils.showToast("请输入金额");
            return;
        }
        BankCardAdapter rmbAdapter = bankCardToRmbActivity.rmbAdapter;
        List<BankCardItem> cards = rmbAdapter.cards;
        BankCardItem selectedCard = null;
        // With a null card list, selectedCard stays null and the "select a card" toast below is
        // shown.
        if (cards != null) {
            // the card whose tag is set is the selected one
            for (int i = 0; i < rmbAdapter.cards.size(); i++) {
                BankCardItem item = rmbAdapter.cards.get(i);
                // Only the first tagged card is used; for example, if cards 1 and 3 are both
                // tagged, card 1's bank_card is sent.
                if (item.tag) {
                    selectedCard = item;
                    break;
                }
            }
        }
        if (selectedCard == null) {
            AppUtils.showToast("请选择银行卡");
            return;
        }
        bankCardToRmbActivity.showWaitDialog();
        UserApi userApi = UserApi.getInstance();
        String bankCard = selectedCard.bank_card;
        // The request map carries money and type "bank", plus account, which the next line sets to
        // the chosen card's bank_card value.
        HashMap map = StringBuilderUtils.mapOf(userApi, "money", amount, "type", "bank");
        map.put("account", bankCard);
        // The call is bound to the activity lifecycle, runs on the io scheduler and is observed on
        // the main thread, so the observer can touch views.
        RetrofitProvider.instance.getApiService().withdraw(map).compose(bankCardToRmbActivity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BankCardTransferObserver(bankCardToRmbActivity));
    }
}
