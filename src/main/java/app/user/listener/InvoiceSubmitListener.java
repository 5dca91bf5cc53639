/*
 * Validates the invoice details form of InvoiceActivity and saves it through the editInvoice
 * endpoint, with InvoiceLoadCallback handling the reply. The seven fields are checked in form
 * order, and the first empty one stops the click with its own toast. The same request serves both
 * an existing invoice and a new one; the only difference is whether the id parameter is present.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import app.net.RetrofitProvider;
import app.util.AppUtils;
import app.text.StringBuilderUtils;
import com.app.baselib.bean.InvoiceBean;
import com.jaltedor.zhongzhilian.q.ui.user.InvoiceActivity;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class InvoiceSubmitListener implements View.OnClickListener {
   public final InvoiceActivity activity;

   public InvoiceSubmitListener(InvoiceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      InvoiceActivity activity = this.activity;
      InvoiceBean invoice = activity.invoice;
      // With no loaded invoice the id is empty, and that later keeps the id key out of the
      // request.
      String id;
      if (invoice != null) {
         id = invoice.id;
      } else {
         id = "";
      }

      String title = StringBuilderUtils.getText(activity.titleEdit);
      String address = StringBuilderUtils.getText(activity.addressEdit);
      String duty = StringBuilderUtils.getText(activity.dutyEdit);
      String mobile = StringBuilderUtils.getText(activity.mobileEdit);
      String company = StringBuilderUtils.getText(activity.companyEdit);
      String bankName = StringBuilderUtils.getText(activity.bankNameEdit);
      String bankCard = StringBuilderUtils.getText(activity.bankCardEdit);
      if (TextUtils.isEmpty(title)) {
         AppUtils.showToast("请输入公司名称");
      } else if (TextUtils.isEmpty(address)) {
         AppUtils.showToast("请输入公司地址");
      } else if (TextUtils.isEmpty(duty)) {
         AppUtils.showToast("请输入税号");
      } else if (TextUtils.isEmpty(mobile)) {
         AppUtils.showToast("请输入电话号码");
      } else if (TextUtils.isEmpty(company)) {
         AppUtils.showToast("请输入单位地址");
      } else if (TextUtils.isEmpty(bankName)) {
         AppUtils.showToast("请输入银行名称");
      } else if (TextUtils.isEmpty(bankCard)) {
         AppUtils.showToast("请输入银行账号");
      } else {
         // The wait dialog appears only after every field has passed, so a failed check leaves the
         // screen usable.
         activity.showWaitDialog();
         // Ends the click with a NullPointerException when the activity's presenter is null.
         Objects.requireNonNull(activity.presenter);
         HashMap<String, String> params = new HashMap<>();
         // a new invoice is created when there is no id yet
         if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
         }

         // Each map key matches a request field; for example, the text in bankCardEdit is sent
         // under bank_card and the text in bankNameEdit under bank_name.
         params.put("title", title);
         params.put("address", address);
         params.put("duty", duty);
         params.put("mobile", mobile);
         params.put("company", company);
         params.put("bank_name", bankName);
         params.put("bank_card", bankCard);
         RetrofitProvider.instance.getApiService().editInvoice(params)
              .compose(activity.bindToLifecycle())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new InvoiceLoadCallback(activity));
      }
   }
}
