/*
 * Handles the take-out info reply for TakeOutActivity. The w_money value of the returned
 * TakeOutInfo becomes the text of balanceText, and hideLoading closes the wait dialog.
 */
package app.user.listener;

import app.net.BaseObserver;
import com.app.baselib.bean.TakeOutInfo;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.TakeOutActivity;

public class TakeOutInfoCallback extends BaseObserver {
   public final TakeOutActivity activity;

   public TakeOutInfoCallback(TakeOutActivity activity) {
      this.activity = activity;
   }

   @Override
   public void hideLoading() {
      this.activity.hideWaitDialog();
   }

   @Override
   public void onSuccess(BaseBean bean) {
      TakeOutInfo info = (TakeOutInfo)((Bean)bean).data;
      this.activity.balanceText.setText(info.w_money);
   }
}
