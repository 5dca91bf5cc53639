/*
 * Saves the profile screen. It shows the wait dialog, reads the name and phone from the form, and
 * sends them to updateProfile with the current avatar_image from activity.userInfo. The request is
 * bound to the activity lifecycle, and UserInfoSaveCallback receives the result along with the
 * name and phone that were sent.
 */
package app.user.listener;

import android.view.View;

import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.UserInfoSetActivity;

import app.text.StringBuilderUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class UserInfoSaveListener implements View.OnClickListener {
    public final UserInfoSetActivity activity;

    public UserInfoSaveListener(UserInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserInfoSetActivity activity = this.activity;
        activity.showWaitDialog();
        final String name = StringBuilderUtils.getText(activity.nameEdit);
        final String phoneNumber = StringBuilderUtils.getText(activity.phoneEdit);
        // userInfo must be non-null here. The avatar upload path writes the same avatar_image
        // field, so a save after an upload sends the newest uploaded path.
        final Observable<Bean<String>> updateObservable = activity.userManager.updateProfile(activity.userInfo.avatar_image, phoneNumber, name);
        Object transformed = updateObservable.compose(activity.bindToLifecycle());
        // Work runs off the main thread and the result comes back on the main thread;
        // bindToLifecycle drops it if the activity is gone.
        Observable<Bean<String>> subscribeOnObservable = ((Observable) transformed).subscribeOn(Schedulers.io());
        Observable<Bean<String>> observeOnObservable = subscribeOnObservable.observeOn(AndroidSchedulers.mainThread());
        observeOnObservable.subscribe(new UserInfoSaveCallback(activity, name, phoneNumber));
    }
}
