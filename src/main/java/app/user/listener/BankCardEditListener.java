/*
 * Toggles the bank-card list's delete mode, using the right-hand title text as the state. The
 * first label switches the list into edit mode. The second label collects the tagged cards and
 * either sends their ids for deletion or, if none are tagged, returns the list to normal mode.
 * BankCardDeleteCallback handles the delete response and removes the cards from the same adapter.
 */
package app.user.listener;

import android.view.View;

import com.app.baselib.bean.BankCardItem;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.text.StringBuilderUtils;
import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.order.adapter.BankCardAdapter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class BankCardEditListener implements View.OnClickListener {

    public final BankCardActivity activity;

    public BankCardEditListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BankCardActivity target = activity;
        String action = target.rightView.getText().toString().trim();

        // The right view's text doubles as the mode: in the first state a click only relabels it
        // and turns on edit mode.
        if ("\u5220\u9664".equals(action)) {
            target.rightView.setText("\u786e\u5b9a");
            target.bankCardAdapter.setEditMode(true);
            return;
        }
        // Any other text ends the click with no change.
        if (!"\u786e\u5b9a".equals(action)) {
            return;
        }

        BankCardAdapter adapter = target.bankCardAdapter;
        List<BankCardItem> cards = adapter.cards;
        List<BankCardItem> selected;
        // A null card list yields null rather than an empty list; both lead to leaving edit mode
        // below.
        if (cards == null) {
            selected = null;
        } else {
            selected = new ArrayList<>();
            for (int i = 0; i < adapter.cards.size(); i++) {
                BankCardItem card = adapter.cards.get(i);
                // Only cards whose tag flag is set are collected for deletion.
                if (card.tag) {
                    selected.add(card);
                }
            }
        }

        if (selected != null && selected.size() > 0) {
            StringBuilder idSb = new StringBuilder();
            // appends "," + id for each card and returns the next index
            for (int i = 0; i < selected.size();
                 i = StringBuilderUtils.appendItem(idSb, ",", selected.get(i).id, i, 1)) {
            }

            // The built string starts with a separator, so its first character is dropped: ids 12
            // and 34 give ",12,34" and then "12,34".
            StringBuilder ids = new StringBuilder(idSb.substring(1, idSb.length()));
            target.showWaitDialog();
            UserApi userApi = UserApi.getInstance();
            Objects.requireNonNull(userApi);

            HashMap<String, String> params = new HashMap<>();
            params.put("bankids", ids.toString());

            // bindToLifecycle ties the request to the activity's lifecycle; the delete callback
            // applies the result on the main thread.
            RetrofitProvider.instance.getApiService()
                    .deleteBankCard(params)
                    .compose(target.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BankCardDeleteCallback(target));
        } else {
            // With nothing tagged, the first label is restored and edit mode ends without any
            // request.
            target.rightView.setText("\u5220\u9664");
            target.bankCardAdapter.setEditMode(false);
        }
    }
}
