/*
 * Opens FeedbackActivity from SetActivity when the view is clicked, using an explicit intent with
 * the activity as the context.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.FeedbackActivity;
import com.jaltedor.zhongzhilian.q.ui.user.SetActivity;

import java.util.Objects;

public final class SetFeedbackClickListener implements View.OnClickListener {
   public final SetActivity activity;

   public SetFeedbackClickListener(SetActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SetActivity activity = this.activity;
      // Throws NullPointerException before the intent is built if the listener was given a null
      // activity.
      Objects.requireNonNull(activity);
      Intent intent = new Intent(activity, FeedbackActivity.class);
      activity.startActivity(intent);
   }
}
