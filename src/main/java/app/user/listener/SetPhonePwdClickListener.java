/*
 * Starts PhoneAndPwdSetActivity from SetActivity with an explicit intent whenever the view is
 * clicked.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.PhoneAndPwdSetActivity;
import com.jaltedor.zhongzhilian.q.ui.user.SetActivity;

import java.util.Objects;

public final class SetPhonePwdClickListener implements View.OnClickListener {
   public final SetActivity activity;

   public SetPhonePwdClickListener(SetActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SetActivity activity = this.activity;
      // The null check comes first, so a listener built without an activity throws
      // NullPointerException instead of starting anything.
      Objects.requireNonNull(activity);
      Intent intent = new Intent(activity, PhoneAndPwdSetActivity.class);
      activity.startActivity(intent);
   }
}
