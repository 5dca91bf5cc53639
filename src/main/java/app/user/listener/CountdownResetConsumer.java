/*
 * Restores the submit button of PhoneSetActivity when the countdown ends: the button becomes
 * clickable again and shows the plain retry label without a number.
 */
package app.user.listener;

import com.jaltedor.zhongzhilian.q.ui.user.PhoneSetActivity;

import io.reactivex.functions.Consumer;

public final class CountdownResetConsumer implements Consumer {
   public final PhoneSetActivity activity;

   public CountdownResetConsumer(PhoneSetActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object o) {
      PhoneSetActivity activity = this.activity;
      activity.submitButton.setClickable(true);
      activity.submitButton.setText("重新获取");
   }
}
