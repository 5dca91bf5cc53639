/*
 * Validates the add-invoice form of MyInvoiceAddActivity and, when it passes, sends it to the
 * addInvoice endpoint, with InvoiceAddCallback handling the reply. The checks run in a fixed order
 * and stop at the first failure with a toast, so only one message shows per click.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import app.net.RetrofitProvider;
import app.util.AppUtils;
import app.data.remote.UserApi;
import app.text.StringBuilderUtils;
import com.jaltedor.zhongzhilian.q.ui.user.MyInvoiceAddActivity;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class InvoiceAddSubmitListener implements View.OnClickListener {
   public final MyInvoiceAddActivity activity;

   public InvoiceAddSubmitListener(MyInvoiceAddActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MyInvoiceAddActivity activity = this.activity;
      // A checked invoiceTypeRadio sends type 1; any other state sends type 2.
      String type;
      if (activity.invoiceTypeRadio.isChecked()) {
         type = "1";
      } else {
         type = "2";
      }

      // The contact, phone and address values are read from companyNameEdit, taxNumberEdit and
      // amountEdit, in that order.
      String contact = StringBuilderUtils.getText(activity.companyNameEdit);
      String phone = StringBuilderUtils.getText(activity.taxNumberEdit);
      String address = StringBuilderUtils.getText(activity.amountEdit);
      if (TextUtils.isEmpty(contact)) {
         AppUtils.showToast("请输入联系人");
      } else if (TextUtils.isEmpty(phone)) {
         AppUtils.showToast("请输入电话");
      } else if (!AppUtils.isPhoneNumber(phone)) {
         AppUtils.showToast("请输入正确号码");
      } else if (TextUtils.isEmpty(address)) {
         AppUtils.showToast("请输入地址");
      } else {
         activity.showWaitDialog();
         // The request map starts with order_id, taken from activity.orderIds, and the chosen
         // type; name, phone and address are added after it.
         HashMap params = StringBuilderUtils.mapOf(UserApi.getInstance(), "order_id", activity.orderIds, "type", type);
         params.put("name", contact);
         params.put("phone", phone);
         params.put("address", address);
         RetrofitProvider.instance.getApiService().addInvoice(params)
              .compose(activity.bindToLifecycle())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new InvoiceAddCallback(activity));
      }
   }
}
