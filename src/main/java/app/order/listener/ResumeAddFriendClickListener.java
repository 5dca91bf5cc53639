/*
 * Sends a friend request for the applicant shown on ResumeActivity. It shows the wait dialog,
 * posts the resume's user_id through the addFriend API, and leaves the reply to
 * ResumeFriendAddCallback.
 */
package app.order.listener;

import android.view.View;

import app.net.RetrofitProvider;
import app.text.StringBuilderUtils;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ResumeAddFriendClickListener implements View.OnClickListener {
    public final  ResumeActivity activity;

    @Override
    public final void onClick(View v) {
      String userId = activity.resume.user_id;

      activity.showWaitDialog();
      HashMap map = StringBuilderUtils.mapOf(activity.presenter,"user_id", userId);
      // The request runs on io, reports on the main thread, and is bound to the activity's
      // lifecycle.
      RetrofitProvider.instance.getApiService().addFriend(map)
        .compose(activity.bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResumeFriendAddCallback(activity));
    }

    public ResumeAddFriendClickListener(ResumeActivity resumeActivity) {
      activity=resumeActivity;
    }
}
