/*
 * Handles the server login response. On success it stores the login info, saves the entered user
 * name, then logs into the chat client with the returned account and pass, leaving the wait dialog
 * to LoginEmCallback. On failure it shows the server message and hides the dialog; a stream error
 * only hides it.
 */
package app.invite.task;

import android.util.Log;

import com.app.baselib.bean.HxInfo;
import com.app.baselib.bean.LoginInfo;
import com.app.baselib.bean.base.Bean;
import com.hyphenate.chat.EMClient;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.ui.LoginActivity;

import app.util.AppUtils;
import app.util.PrefUtils;
import app.common.OrderUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class LoginObserver implements Observer {
  public final LoginActivity activity;

  public LoginObserver(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onError(Throwable e) {
    this.activity.hideWaitDialog();
  }

  @Override
  public void onNext(Object t) {
    final Bean info = (Bean) t;
    if (OrderUtils.isSuccess(info)) {
      LoginInfo data = (LoginInfo) info.data;
      APP.appCache.saveLoginInfo(data);
      String username;
      // loginMode 0 takes the name from the phone field and any other mode from the username
      // field; the result is saved under key user_name.
      if (this.activity.loginMode == 0) {
        username = this.activity.phoneEdit.getText().toString();
      } else {
        username = this.activity.usernameEdit.getText().toString();
      }
      PrefUtils.putString("user_name", username);
      Log.i("Test", "data.hxinfo present=" + (data.hxinfo != null));
      LoginActivity activity = this.activity;
      HxInfo hxInfo = data.hxinfo;
      Objects.requireNonNull(activity);
      // hxinfo is read without a null check, so a successful response must carry it.
      String account = hxInfo.account;
      String token = hxInfo.pass;
      EMClient.getInstance().login(account, token, new LoginEmCallback(activity));
    } else {
      AppUtils.showToast(info.msg);
      this.activity.hideWaitDialog();
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
  }
}
