/*
 * Loads the bound bank cards into the withdraw screen; hideLoading closes the wait dialog. On
 * success a non-empty list replaces the adapter's cards and the adapter is refreshed. Null data,
 * or a null or empty list, shows a toast and finishes the screen instead.
 */
package app.user.listener;

import com.app.baselib.bean.BankCard;
import com.app.baselib.bean.BankCardItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardToRmbActivity;

import java.util.List;

import app.net.BaseObserver;
import app.order.adapter.BankCardAdapter;
import app.util.AppUtils;

public class WithdrawCardListCallback extends BaseObserver {
    public final BankCardToRmbActivity activity;

    public WithdrawCardListCallback(BankCardToRmbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Bean<BankCard> bean = (Bean<BankCard>) baseBean;
        final BankCard bankCard = bean.data;
        if (bankCard == null) {
            AppUtils.showToast("暂无绑定银行卡");
            activity.finish();
            return;
        }
        final List<BankCardItem> list = bankCard.list;
        if (list != null && list.size() > 0) {
            final BankCardAdapter adapter = activity.rmbAdapter;
            // The response list is assigned directly, so the adapter holds that same list object.
            adapter.cards = list;
            adapter.notifyDataSetChanged();
        } else {
            AppUtils.showToast("暂午绑定银行卡");
            activity.finish();
        }
    }
}
