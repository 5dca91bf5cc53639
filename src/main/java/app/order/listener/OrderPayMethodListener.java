/*
 * Each payment option row gets one listener. A tap closes the method dialog and opens the pay
 * dialog with the row's label text and its PayMode.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ConfigDialogFragment;
import com.app.baselib.bean.PayMode;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

public final class OrderPayMethodListener implements View.OnClickListener {
    public final  OrderPayActivity activity;

    public final  AppCompatTextView textView;

    public final  PayMode payMode;

    @Override
    public final void onClick(View v) {
      OrderPayActivity activity = this.activity;
      AppCompatTextView textView = this.textView;
      PayMode payMode = this.payMode;

      ((ConfigDialogFragment) activity.dialog).dismiss();
      // The label is trimmed so surrounding spaces never reach showPayDialog. payMode is fixed per
      // row by the constructor.
      activity.showPayDialog(textView.getText().toString().trim(), payMode);
    }

    public OrderPayMethodListener(OrderPayActivity activity, AppCompatTextView textView, PayMode payMode) {
      this.activity = activity;
      this.textView = textView;
      this.payMode = payMode;
    }
}
