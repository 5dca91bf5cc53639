/*
 * Handles the verification code request on the login screen: on success it restarts the activity's
 * countdown and shows the server message, and every response is then passed to
 * OrderUtils.handleResponse.
 */
package app.invite.task;

import android.os.Handler;

import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.LoginActivity;

import app.util.AppUtils;
import app.common.OrderUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginCodeObserver implements Observer {
  public final LoginActivity activity;

  public LoginCodeObserver(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onNext(Object t) {
    final BaseBean bean = (Bean) t;
    if (OrderUtils.isSuccess(bean)) {
      Handler countdownHandler = this.activity.countdownHandler;
      if (countdownHandler != null) {
        // Pending messages with what 1 are cleared before a new one is sent, so repeated successes
        // leave only one queued; countdownSeconds is reset to 60 alongside.
        countdownHandler.removeMessages(1);
        this.activity.countdownHandler.sendEmptyMessage(1);
        this.activity.countdownSeconds = 60;
      }
      AppUtils.showToast(bean.msg);
    }
    OrderUtils.handleResponse(bean);
  }

  @Override
  public void onSubscribe(Disposable d) {
  }
}
