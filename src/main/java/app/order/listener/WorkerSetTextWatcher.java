/*
 * Watches the reward field on the worker setup screen. Each change is checked by
 * OrderUtils.checkInput against the reward edit text, and after each edit the trimmed text is
 * stored as jRmb.
 */
package app.order.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

import app.common.OrderUtils;

public class WorkerSetTextWatcher implements TextWatcher {
    public final WorkerSetActivity activity;

    @Override  // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // workOrderInfo is static, so the stored value is shared with every other reader of that
        // field, not only this activity.
        WorkerSetActivity.workOrderInfo.jRmb = editable.toString().trim();
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        OrderUtils.checkInput(activity.rewardEdit, text);
    }

    public WorkerSetTextWatcher(WorkerSetActivity activity) {

        this.activity = activity;
    }
}
