/*
 * Sends a text message for the current order from the remark dialog on the order details screen.
 * The dialog held in dialogV is closed first, then the trimmed input goes to the activity's model
 * together with the order id. The request runs on the io scheduler, is delivered on the main
 * thread, is bound to the activity's lifecycle, and its reply goes to OrderSendCallback.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialog.base.ConfigDialogFragment;
import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class OrderRemarkSubmitListener implements View.OnClickListener {
    public final OrderDetailsActivity activity;
    public final AppCompatEditText editText;

    public OrderRemarkSubmitListener(OrderDetailsActivity activity, AppCompatEditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailsActivity activity = this.activity;
        AppCompatEditText editText = this.editText;
        ((ConfigDialogFragment) activity.dialogV).dismiss();
        // requireNonNull throws if the field has no Editable; trimming makes input of only spaces
        // count as empty.
        String trim = Objects.requireNonNull(editText.getText()).toString().trim();
        if (TextUtils.isEmpty(trim)) {
            AppUtils.showToast("暂无订单信息");
            return;
        }
        // The wait dialog is shown only once the input has passed the empty check.
        activity.showWaitDialog();
        activity.model.sendOrderMessage(activity.orderDetails.id, trim).compose(activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderSendCallback(activity));
    }
}
