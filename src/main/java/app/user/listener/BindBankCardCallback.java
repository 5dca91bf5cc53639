/*
 * Handles the add-bank-card response: hideLoading closes the wait dialog. On success it shows a
 * toast, posts the response's data string on the default EventBus for any subscriber, and finishes
 * the add-card screen.
 */
package app.user.listener;

import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardAddActivity;

import app.net.BaseObserver;
import app.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class BindBankCardCallback extends BaseObserver {
    public final BankCardAddActivity activity;
    public BindBankCardCallback(BankCardAddActivity activity) {
        this.activity = activity;
    }
    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Bean<String> bean = (Bean<String>) baseBean;
        AppUtils.showToast("绑卡成功");
        EventBus.getDefault().post(bean.data);
        activity.finish();
    }
}
