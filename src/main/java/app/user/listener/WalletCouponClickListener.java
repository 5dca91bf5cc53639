/*
 * Opens the coupon list from WalletActivity on each click through ActCouponList.start, passing
 * false and null as its other two arguments.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.ActCouponList;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

import java.util.Objects;

public final class WalletCouponClickListener implements View.OnClickListener {
   public final WalletActivity activity;

   public WalletCouponClickListener(WalletActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      WalletActivity activity = this.activity;
      // A null activity throws here before navigation starts.
      Objects.requireNonNull(activity);
      ActCouponList.start(activity, false, null);
   }
}
