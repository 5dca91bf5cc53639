/*
 * Observer for the bank-card list request that replaces the adapter's card list with the response
 * and redraws it; it hides the wait dialog when loading ends.
 */
package app.user.listener;

import com.app.baselib.bean.BankCard;
import com.app.baselib.bean.BankCardItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardActivity;

import java.util.ArrayList;
import java.util.List;

import app.net.BaseObserver;
import app.order.adapter.BankCardAdapter;

public class BankCardListCallback extends BaseObserver {

    public final BankCardActivity activity;

    public BankCardListCallback(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean response) {
        Bean<BankCard> bean = (Bean<BankCard>) response;
        // A null data body becomes an empty list, so the adapter is cleared rather than keeping
        // old cards. A non-null body passes its list through as is, and that list may itself be
        // null.
        List<BankCardItem> cards = bean.data == null ? new ArrayList<BankCardItem>() : bean.data.list;
        BankCardAdapter adapter = activity.bankCardAdapter;
        adapter.cards = cards;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
