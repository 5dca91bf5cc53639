/*
 * RxJava predicate for a countdown on ApplySettledActivity: each tick's count is written into the
 * code button's label, and the test passes only when the count reaches zero.
 */
package app.order.listener;

import com.jaltedor.zhongzhilian.q.ui.order.ApplySettledActivity;

public final class ApplySettledCountdownFilter
  implements io.reactivex.functions.Predicate {
    public final ApplySettledActivity activity;

    public ApplySettledCountdownFilter(ApplySettledActivity asa) {
        this.activity = asa;
    }

    @Override
    public final boolean test(Object obj) {
        Long count = (Long) obj;
        this.activity.mCodeBtn.setText("\u91cd\u65b0\u83b7\u53d6(" + count + ")");
        // For a count of 3 the label shows 3 and the test returns false; at 0 it returns true.
        return count.longValue() == 0L;
    }
}
