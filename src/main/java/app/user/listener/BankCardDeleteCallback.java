/*
 * Observer for the bank-card delete request that, on success, removes the deleted cards from the
 * adapter's list and redraws it; it hides the wait dialog when loading ends.
 */
package app.user.listener;

import android.text.TextUtils;

import com.app.baselib.bean.BankCardItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardActivity;

import java.util.Objects;

import app.net.BaseObserver;
import app.order.adapter.BankCardAdapter;

public class BankCardDeleteCallback extends BaseObserver {

    public final BankCardActivity activity;

    public BankCardDeleteCallback(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean response) {
        Bean<String> bean = (Bean<String>) response;
        BankCardAdapter adapter = activity.bankCardAdapter;
        Objects.requireNonNull(adapter);

        // The response data is read as a comma-separated id list, e.g. "12,34" gives two ids. Each
        // id removes at most the first card whose id matches, and the break ends the inner scan
        // right after the removal shifts the list.
        String[] ids = bean.data.split(",");
        for (int i = 0; i < ids.length; i++) {
            String targetId = ids[i];
            for (int j = 0; j < adapter.cards.size(); j++) {
                BankCardItem card = adapter.cards.get(j);
                if (TextUtils.equals(targetId, card.id)) {
                    adapter.cards.remove(j);
                    break;
                }
            }
        }

        // The list is redrawn once, after all removals, instead of once per removed card.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
