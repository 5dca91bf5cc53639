/*
 * Observer for an auth check on the bank-card screen: it stores the reported is_auth flag in
 * APP.appCache, then runs the supplied MyRunnable if the cache reports auth, or calls its onFail
 * otherwise.
 */
package app.user.listener;

import com.app.baselib.bean.AuthInfo;
import com.app.baselib.bean.MyRunnable;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardActivity;

import app.net.BaseObserver;

public class AuthCheckCallback extends BaseObserver {
    public final BankCardActivity activity;
    public final MyRunnable runnable;

    public AuthCheckCallback(BankCardActivity activity, MyRunnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean b) {
        Bean bean = (Bean) b;
        // A null bean or null data is treated like success and runs the runnable; the runnable
        // itself may be null, which each branch skips.
        if (bean != null && bean.data != null) {
            AuthInfo data = (AuthInfo) bean.data;
            APP.appCache.setAuth(data.is_auth);
            // Reads the decision back from the cache, not from the raw is_auth value.
            if (APP.appCache.isAuth()) {
                Runnable runnable = this.runnable;
                if (runnable != null) {
                    runnable.run();
                }
            } else {
                MyRunnable runnable = this.runnable;
                if (runnable != null) {
                    runnable.onFail();
                }
            }
        } else {
            Runnable runnable = this.runnable;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
