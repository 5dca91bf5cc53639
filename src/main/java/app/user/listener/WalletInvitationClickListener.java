/*
 * Starts InvitationListActivity from WalletActivity with an explicit intent each time the view is
 * clicked.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.InvitationListActivity;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

import java.util.Objects;

public final class WalletInvitationClickListener implements View.OnClickListener {
   public final WalletActivity activity;

   public WalletInvitationClickListener(WalletActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      WalletActivity activity = this.activity;
      // requireNonNull throws NullPointerException when the listener was built with a null
      // activity, so no intent is created.
      Objects.requireNonNull(activity);
      Intent intent = new Intent(activity, InvitationListActivity.class);
      activity.startActivity(intent);
   }
}
