/*
 * Opens LogOffActivity, where the log-off flow starts, from SetActivity with an explicit intent on
 * each click.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.LogOffActivity;
import com.jaltedor.zhongzhilian.q.ui.user.SetActivity;

import java.util.Objects;

public final class SetLogOffClickListener implements View.OnClickListener {
   public final SetActivity activity;

   public SetLogOffClickListener(SetActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SetActivity activity = this.activity;
      // A null activity fails here with NullPointerException, before any intent is created.
      Objects.requireNonNull(activity);
      Intent intent = new Intent(activity, LogOffActivity.class);
      activity.startActivity(intent);
   }
}
