/*
 * Submits a phone number change for PhoneSetActivity. It checks the new number from firstEdit and
 * the code from secondEdit, then posts both to the changeMobile endpoint. PhoneChangeCallback
 * receives the reply together with the submitted number. Each failed check shows one toast and
 * ends the click.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import app.net.RetrofitProvider;
import app.util.AppUtils;
import app.data.remote.UserApi;
import app.text.StringBuilderUtils;
import com.jaltedor.zhongzhilian.q.ui.user.PhoneSetActivity;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SendCodeClickListener implements View.OnClickListener {
   public final PhoneSetActivity activity;

   public SendCodeClickListener(PhoneSetActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PhoneSetActivity activity = this.activity;
      String phone = StringBuilderUtils.getText(activity.firstEdit);
      // Emptiness is checked before format, so an empty field gets the enter-number toast rather
      // than the wrong-number one.
      if (TextUtils.isEmpty(phone)) {
         AppUtils.showToast("请输入手机号");
      } else if (!AppUtils.isPhoneNumber(phone)) {
         AppUtils.showToast("请输入正确手机号");
      } else {
         String code = StringBuilderUtils.getText(activity.secondEdit);
         if (TextUtils.isEmpty(code)) {
            AppUtils.showToast("请输入验证码");
         } else {
            Objects.requireNonNull(UserApi.getInstance());
            HashMap<String, String> params = new HashMap<>();
            params.put("phone", phone);
            params.put("code", code);
            // type is always com here; the call runs on the io scheduler and the reply arrives on
            // the main thread.
            params.put("type", "com");
            RetrofitProvider.instance.getApiService().changeMobile(params)
                 .compose(activity.bindToLifecycle())
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new PhoneChangeCallback(activity, phone));
         }
      }
   }
}
