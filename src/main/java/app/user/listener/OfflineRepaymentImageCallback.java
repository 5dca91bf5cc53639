/*
 * Handles the reply to the image request for RepaymentRMBOfflineActivity. The returned HeardInfo
 * is stored on the activity. When it is present, its url and path are joined and loaded as a
 * rounded image with radius 6 into proofImage. hideLoading closes the wait dialog.
 */
package app.user.listener;

import app.net.BaseObserver;
import app.common.OrderUtils;
import com.app.baselib.bean.HeardInfo;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.RepaymentRMBOfflineActivity;

public class OfflineRepaymentImageCallback extends BaseObserver {
   public final RepaymentRMBOfflineActivity activity;

   public OfflineRepaymentImageCallback(RepaymentRMBOfflineActivity activity) {
      this.activity = activity;
   }

   @Override
   public void hideLoading() {
      this.activity.hideWaitDialog();
   }

   @Override
   public void onSuccess(BaseBean bean) {
      Bean result = (Bean)bean;
      RepaymentRMBOfflineActivity activity = this.activity;
      // The field is overwritten even when the data is null, so a reply without data clears any
      // earlier header info and skips the image load.
      activity.headerInfo = (HeardInfo)result.data;
      HeardInfo headerInfo = activity.headerInfo;
      if (headerInfo != null) {
         RepaymentRMBOfflineActivity current = this.activity;
         String path = current.headerInfo.path;
         // The image address is the url followed by the path.
         StringBuilder url = new StringBuilder();
         url.append(this.activity.headerInfo.url);
         url.append(path);
         // For example, a url of x/ and a path of y.png load x/y.png.
         OrderUtils.loadRoundImage(current, url.toString(), this.activity.proofImage, 6.0F);
      }

   }
}
