/*
 * Validates the feedback form on tap and sends it. An empty content field stops with a toast.
 * Otherwise the uploaded image path, the content, a fixed title and the activity's phone are
 * gathered into one map and posted to addFeedback. The request runs on the IO scheduler and is
 * delivered on the main thread, bound to the lifecycle, with FeedbackSubmitCallback receiving the
 * result.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.HeardInfo;
import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import app.text.StringBuilderUtils;
import com.jaltedor.zhongzhilian.q.ui.user.FeedbackActivity;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 反馈提交按钮监听器
 */
public final class FeedbackSubmitListener implements View.OnClickListener {

    private final FeedbackActivity activity;

    public FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FeedbackActivity act = activity;

        String content = StringBuilderUtils.getText(act.contentEdit);
        if (TextUtils.isEmpty(content)) {
            AppUtils.showToast("请输入内容");
        } else {
            // The image is optional: without a prior upload, the images parameter is still sent,
            // holding an empty string rather than being omitted.
            String imagePath = (act.heardInfo != null) ? act.heardInfo.path : "";
            act.showWaitDialog();
            HashMap<String, String> params = StringBuilderUtils.mapOf(UserApi.getInstance(),
                    "title", "问题描述",
                    "content", content);
            // These puts go into the map returned by mapOf, so that map must be mutable for the
            // images and phone entries to be added.
            params.put("images", imagePath);
            params.put("phone", act.phone);

            RetrofitProvider.instance.getApiService().addFeedback(params)
                    .compose(act.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FeedbackSubmitCallback(act));
        }
    }
}
