package app.order.listener;

import com.app.baselib.bean.AgentCompany;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderEnsureActivity;

import app.common.OrderUtils;
import app.util.DebugLog;

/**
 * Receives the agent company list and opens the company chooser when the reply succeeds.
 */
public class OrderEnsureObserver implements h.a.s {
    public final OrderEnsureActivity activity;

    @Override  // h.a.s
    public void onComplete() {
        // Completion and error both hide the wait dialog, so it closes whether the request
        // succeeds or fails.
        activity.hideWaitDialog();
    }

    @Override  // h.a.s
    public void onError(Throwable throwable) {
        activity.hideWaitDialog();
    }

    @Override  // h.a.s
    public void onNext(Object object) {
        Bean bean = (Bean)object;
        // A reply that failed or has no data changes nothing and shows no dialog.
        if(OrderUtils.isSuccess(bean) && bean.data != null) {
            activity.agentCompanies = ((AgentCompany)bean.data).getData();
            DebugLog.log("mCompayList=" + activity.agentCompanies);
            OrderEnsureActivity.showCompanyDialog(activity);
        }
    }

    @Override  // h.a.s
    public void onSubscribe(h.a.y.b disposable) {
    }

    public OrderEnsureObserver(OrderEnsureActivity activity) {

        this.activity = activity;
    }
}
