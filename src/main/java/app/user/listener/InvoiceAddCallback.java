/*
 * Handles the reply to the add-invoice request sent by InvoiceAddSubmitListener. On success the
 * returned MyInvoiceAdd is posted on the default EventBus, a success toast is shown and the
 * activity finishes. hideLoading dismisses the wait dialog that the submit listener opened.
 */
package app.user.listener;

import app.net.BaseObserver;
import app.util.AppUtils;
import com.app.baselib.bean.MyInvoiceAdd;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.MyInvoiceAddActivity;
import org.greenrobot.eventbus.EventBus;

public class InvoiceAddCallback extends BaseObserver {
   public final MyInvoiceAddActivity activity;

   public InvoiceAddCallback(MyInvoiceAddActivity activity) {
      this.activity = activity;
   }

   @Override
   public void hideLoading() {
      this.activity.hideWaitDialog();
   }

   @Override
   public void onSuccess(BaseBean bean) {
      MyInvoiceAdd invoiceAdd = (MyInvoiceAdd)((Bean)bean).data;
      EventBus.getDefault().post(invoiceAdd);
      AppUtils.showToast("提交成功");
      this.activity.finish();
   }
}
