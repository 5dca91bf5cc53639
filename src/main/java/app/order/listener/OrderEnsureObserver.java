/*
 * Observes the agent company request on the order confirm screen. A successful response with data
 * stores the company list on the activity and opens the company dialog, while completion or an
 * error hides the wait dialog.
 */
package app.order.listener;

import com.app.baselib.bean.AgentCompany;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderEnsureActivity;

import app.common.OrderUtils;
import app.util.DebugLog;

public class OrderEnsureObserver implements io.reactivex.Observer {
    public final OrderEnsureActivity activity;

    @Override
    public void onComplete() {
        activity.hideWaitDialog();
    }

    @Override
    public void onError(Throwable throwable) {
        activity.hideWaitDialog();
    }

    @Override
    public void onNext(Object object) {
        Bean bean = (Bean)object;
        // A response that fails OrderUtils.isSuccess or carries null data leaves agentCompanies
        // unchanged and shows no dialog.
        if(OrderUtils.isSuccess(bean) && bean.data != null) {
            activity.agentCompanies = ((AgentCompany)bean.data).getData();
            DebugLog.log("mCompayList=" + activity.agentCompanies);
            // The dialog is opened only after agentCompanies has been assigned, so it sees the new
            // list.
            OrderEnsureActivity.showCompanyDialog(activity);
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    public OrderEnsureObserver(OrderEnsureActivity activity) {

        this.activity = activity;
    }
}
