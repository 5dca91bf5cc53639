/*
 * Requests a verification code for the phone number stored on PhoneSetActivity when the view is
 * clicked. The wait dialog goes up first. The request runs on the io scheduler, and
 * SendCodeCallback gets the result on the main thread.
 */
package app.user.listener;

import android.view.View;

import app.data.remote.UserApi;
import com.jaltedor.zhongzhilian.q.ui.user.PhoneSetActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ChangeMobileClickListener implements View.OnClickListener {
   public final PhoneSetActivity activity;

   public ChangeMobileClickListener(PhoneSetActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PhoneSetActivity activity = this.activity;
      activity.showWaitDialog();
      UserApi userApi = UserApi.getInstance();
      String phone = activity.phone;
      // The call is tied to the activity's lifecycle through compose, and changemobile is sent as
      // the code type.
      userApi.sendVerifyCode(phone, "changemobile")
           .compose(activity.bindToLifecycle())
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new SendCodeCallback(activity));
   }
}
