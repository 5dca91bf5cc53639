/*
 * On a successful stop-contract request, posts the activity's applyItem to the default EventBus
 * and finishes StopContractActivity; hideLoading closes the wait dialog. Unlike
 * ResumeAssignCallback, it shows no toast.
 */
package app.order.listener;

import app.net.BaseObserver;

import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.StopContractActivity;
import org.greenrobot.eventbus.EventBus;

public class StopContractCallback extends BaseObserver<Bean> {

    public final StopContractActivity activity;

    public StopContractCallback(StopContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bean response) {
        EventBus.getDefault().post(activity.applyItem);
        activity.finish();
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
