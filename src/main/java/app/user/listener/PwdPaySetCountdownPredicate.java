/*
 * RxJava predicate driving the pay-password countdown: each Long it tests is shown in the submit
 * button label, and it returns true only once the value is 0, so 3 shows (3) and returns false.
 */
package app.user.listener;

import com.jaltedor.zhongzhilian.q.ui.user.PwdPaySetActivity;

public final class PwdPaySetCountdownPredicate implements io.reactivex.functions.Predicate {

    public final PwdPaySetActivity activity;

    @Override
    public final boolean test(Object t) {
        PwdPaySetActivity activity = this.activity;
        long time = (Long) t;
        activity.submitButton.setText("重新获取(" + time + ")");
        return time == 0L;
    }

    public PwdPaySetCountdownPredicate(PwdPaySetActivity activity) {
        this.activity = activity;
    }
}
