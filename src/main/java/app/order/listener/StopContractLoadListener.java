/*
 * Fills StopContractActivity from the reduce-detail request. On success it hides the data state
 * view and stores the detail on the activity. It then writes the title, creation time, avatar and
 * username into the header views and hands reasons_list to the reason adapter.
 */
package app.order.listener;

import app.common.OrderUtils;
import app.net.BaseObserver;
import app.order.adapter.ReduceReasonManager;
import com.app.baselib.bean.ReduceDetail;
import com.app.baselib.bean.ReduceDetailReason;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.StopContractActivity;

import java.util.List;

public class StopContractLoadListener extends BaseObserver {

    public final StopContractActivity activity;

    public StopContractLoadListener(StopContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        Bean model = (Bean) bean;
        // The data state view is hidden before the null check. A null detail still hides it and
        // leaves the header and list as they were.
        activity.hideDataState();
        activity.reduceDetail = (ReduceDetail) model.data;
        if (activity.reduceDetail != null) {
            activity.titleView.setText(activity.reduceDetail.title);
            activity.dateView.setText(activity.reduceDetail.createtime);
            OrderUtils.loadImage(activity,activity.reduceDetail.avatar_image, activity.iconView);
            activity.statusView.setText(activity.reduceDetail.username);

            List<ReduceDetailReason> reasons = activity.reduceDetail.reasons_list;
            ReduceReasonManager adapter = activity.adapter;
            // The adapter's list is replaced rather than appended to, then redrawn.
            adapter.reasons = reasons;
            adapter.notifyDataSetChanged();
        }

    }
}
