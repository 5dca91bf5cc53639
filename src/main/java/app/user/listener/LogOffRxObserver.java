/*
 * Observes the alias removal during log off for LogOffActivity and logs each stage. The wait
 * dialog is hidden and LogOffActivity.onLogOffSuccess is called on subscribe, and both happen
 * again on error. Emitted values and completion are only logged.
 */
package app.user.listener;

import app.util.DebugLog;
import com.jaltedor.zhongzhilian.q.ui.user.LogOffActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LogOffRxObserver implements Observer {
   public final LogOffActivity activity;

   public LogOffRxObserver(LogOffActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onComplete() {
      DebugLog.log("删除别名 onComplete");
   }

   @Override
   public void onError(Throwable e) {
      DebugLog.log("删除别名 onError");
      LogOffActivity.onLogOffSuccess(this.activity);
      this.activity.hideWaitDialog();
   }

   @Override
   public void onNext(Object o) {
   }

   // the log off continues as soon as the alias removal has started
   @Override
   public void onSubscribe(Disposable d) {
      DebugLog.log("删除别名 onSubscribe");
      this.activity.hideWaitDialog();
      LogOffActivity.onLogOffSuccess(this.activity);
   }
}
