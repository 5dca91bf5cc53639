/*
 * Wires the message dialog opened by ContractActionClickListener once its view exists. The cancel
 * button gets WorkerManagerAcceptedDismissListener. The order_about_msg_btn button gets
 * WorkerManagerAcceptedEditClickListener, which is also handed the message input field found in
 * the same view.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerAcceptedActivity;
import com.jaltedor.zhongzhilian.q.R;

public final class WorkerApplyDialogListener implements ViewCreatedListener {
    private final WorkerManagerAcceptedActivity activity;

    public WorkerApplyDialogListener(WorkerManagerAcceptedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View v) {
        AppCompatEditText messageInput = (AppCompatEditText) v.findViewById(R.id.order_msg_et);
        v.findViewById(R.id.order_about_msg_cancel_btn).setOnClickListener(new WorkerManagerAcceptedDismissListener(this.activity));
        v.findViewById(R.id.order_about_msg_btn).setOnClickListener(new WorkerManagerAcceptedEditClickListener(this.activity, messageInput));
    }
}
