/*
 * Builds the countdown label on the submit button from each remaining-seconds value and reports
 * whether that value has reached zero.
 */
package app.user.listener;

import com.jaltedor.zhongzhilian.q.ui.user.PhoneSetActivity;

import io.reactivex.functions.Predicate;

public final class CountdownPredicate implements Predicate {
   public final PhoneSetActivity activity;

   public CountdownPredicate(PhoneSetActivity activity) {
      this.activity = activity;
   }

   // shows the remaining seconds and ends the countdown at zero
   @Override
   public final boolean test(Object o) {
      PhoneSetActivity activity = this.activity;
      StringBuilder text = new StringBuilder();
      text.append("重新获取(");
      Long remaining = (Long)o;
      text.append(remaining);
      text.append(")");
      activity.submitButton.setText(text.toString());
      boolean finished;
      // The boxed Long is unboxed for the comparison; for example 5 gives the label 重新获取(5) and
      // false, while 0 gives true.
      if (remaining == 0L) {
         finished = true;
      } else {
         finished = false;
      }

      return finished;
   }
}
