/*
 * Handles the reply to a request made from EvaluateActivity: hideLoading closes the activity's
 * wait dialog, and onSuccess stores the returned HeardInfo on the activity, then passes content,
 * the activity's photoView and 2.0F to OrderUtils.loadRoundImage.
 */
package app.order.listener;

import com.app.baselib.bean.HeardInfo;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.EvaluateActivity;

import app.net.BaseObserver;
import app.common.OrderUtils;

/**
 * HeardInfo 请求回调
 */
public class EvaluateInfoCallback extends BaseObserver {

    public final EvaluateActivity activity;
    public final String content;

    public EvaluateInfoCallback(EvaluateActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();

    }

    @Override
    public void onSuccess(BaseBean baseResp) {
        // The casts assume the response is a Bean whose data is a HeardInfo; any other type throws
        // ClassCastException.
        Bean bean = (Bean) baseResp;
        activity.heardInfo = (HeardInfo) bean.data;
        OrderUtils.loadRoundImage(activity, content, activity.photoView, 2.0F);
    }
}
