/*
 * Receives the service company list for OrderPutActivity. When a successful Bean carries data, its
 * AgentCompany payload is unwrapped into agentCompanies and the selection dialog is shown; a
 * failed or empty reply is dropped without a message. The wait dialog is hidden in both onError
 * and onComplete, so whichever of the two ends the stream also ends the loading state.
 */
package app.order.listener;

import com.app.baselib.bean.AgentCompany;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPutActivity;

import app.common.OrderUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 服务机构列表回调
 */
public class OrderPutObserver implements Observer {

    public final OrderPutActivity activity;


    public OrderPutObserver(OrderPutActivity currentTitle) {
        this.activity = currentTitle;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        Bean h = (Bean) value;
        if (OrderUtils.isSuccess(h) && h.data != null) {
            activity.agentCompanies = ((AgentCompany) h.data).getData();
            OrderPutActivity.showCompanyDialog(activity);
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideWaitDialog();
    }

    @Override
    public void onComplete() {
        activity.hideWaitDialog();
    }
}
