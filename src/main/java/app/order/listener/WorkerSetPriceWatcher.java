/*
 * Recomputes prices on the worker set screen after each edit. It adds the number typed in
 * workerCountEdit to totalDays and shows the sum in rmbText. It then records that sum in the
 * shared workOrderInfo and writes the resulting total, prefixed with ￥, to totalMoneyText.
 */
package app.order.listener;

import android.text.Editable;
import android.text.TextWatcher;

import app.text.StringBuilderUtils;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;
import app.util.AppHelper;
import app.common.OrderUtils;

public class WorkerSetPriceWatcher implements TextWatcher {
    public final WorkerSetActivity activity;

    public WorkerSetPriceWatcher(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // totalDays (the base rate) plus the typed amount, for example 100 + 20 gives 120, written back to rmbText.
        int price = AppHelper.parseIntSafe(activity.workerCountEdit.getText().toString());
        // The typed number comes from workerCountEdit, not from the Editable passed in.
        int amount = activity.totalDays + price;
        AppHelper.setText(activity.rmbText, String.valueOf(amount));
        // rmb is read back from rmbText so that workOrderInfo holds exactly what is displayed, and
        // it is updated before workOrderInfo is passed to calculateTotalMoney.
        WorkerSetActivity.workOrderInfo.rmb = activity.rmbText.getText().toString();
        activity.totalMoneyText.setText(StringBuilderUtils.newBuilder("￥").append(OrderUtils.calculateTotalMoney(WorkerSetActivity.workOrderInfo)).toString());
    }
}
