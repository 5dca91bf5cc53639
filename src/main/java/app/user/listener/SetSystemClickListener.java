/*
 * Starts SystemActivity from SetActivity with an explicit intent whenever the view is clicked.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.SetActivity;
import com.jaltedor.zhongzhilian.q.ui.user.SystemActivity;

import java.util.Objects;

public final class SetSystemClickListener implements View.OnClickListener {
   public final SetActivity activity;

   public SetSystemClickListener(SetActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SetActivity activity = this.activity;
      // Throws NullPointerException before the intent is built if the stored activity is null.
      Objects.requireNonNull(activity);
      Intent intent = new Intent(activity, SystemActivity.class);
      activity.startActivity(intent);
   }
}
