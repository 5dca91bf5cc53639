/*
 * Handles the feedback image upload response by storing the returned HeardInfo on the activity,
 * where FeedbackSubmitListener later reads its path. It then shows the picked local file as a
 * rounded preview.
 */
package app.user.listener;

import com.app.baselib.bean.HeardInfo;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import app.net.BaseObserver;
import app.common.OrderUtils;
import com.jaltedor.zhongzhilian.q.ui.user.FeedbackActivity;

public class FeedbackImageUploadCallback extends BaseObserver {

    private final FeedbackActivity activity;
    /**
     * Local path of the picked file, supplied by FeedbackImagePickListener and used only for the
     * preview.
     */
    private final String message;

    public FeedbackImageUploadCallback(FeedbackActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // Unchecked cast: a response that is not a Bean<HeardInfo> throws ClassCastException here.
        Bean<HeardInfo> response = (Bean<HeardInfo>) baseBean;
        HeardInfo imageInfo = response.data;
        activity.heardInfo = imageInfo;
        OrderUtils.loadRoundImage(activity, message, activity.imageView, 2.0F);
    }
}
