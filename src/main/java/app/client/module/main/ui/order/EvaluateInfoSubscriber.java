/*
 * Receives the evaluation info reply for the evaluate screen and closes its wait dialog when the
 * request ends. On success it stores the info on the activity and fills in the avatar, the name
 * and the adapter's tag list.
 */
package app.client.module.main.ui.order;

import com.app.baselib.bean.EvaluateInfo;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.EvaluateActivity;

import app.common.OrderUtils;
import app.net.BaseObserver;

/**
 * Shows the worker to evaluate (avatar, name) and the evaluation tags to choose from.
 */
public class EvaluateInfoSubscriber extends BaseObserver {
    public final EvaluateActivity activity;

    public EvaluateInfoSubscriber(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        EvaluateInfo info = (EvaluateInfo) ((Bean) bean).data;
        // The info is stored even when null, so evaluateInfo always matches the latest reply.
        activity.evaluateInfo = info;
        if (info != null) {
            OrderUtils.loadImage(activity, info.avatar_image, activity.avatarView);
            activity.nameView.setText(info.nickname);
            activity.adapter.evaluates = info.evaluate_list;
            activity.adapter.notifyDataSetChanged();
        }
    }
}
