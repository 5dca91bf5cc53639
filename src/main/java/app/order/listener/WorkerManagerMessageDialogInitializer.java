/*
 * Runs in onViewCreated for the message dialog. It finds the text field order_msg_et, wires the
 * cancel button to WorkerManagerDismissListener and wires the send button to
 * WorkerManagerEditSubmitListener. The submit listener is given that same field instance.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import app.dialog.base.ViewCreatedListener;

/**
 * Binds message_dialog on the work-type screen: cancel closes it, send passes the text on.
 */
public final class WorkerManagerMessageDialogInitializer implements ViewCreatedListener {
    public final WorkerManagerActivity activity;

    public WorkerManagerMessageDialogInitializer(WorkerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View v) {
        AppCompatEditText messageInput = v.findViewById(R.id.order_msg_et);
        v.findViewById(R.id.order_about_msg_cancel_btn).setOnClickListener(new WorkerManagerDismissListener(activity));
        v.findViewById(R.id.order_about_msg_btn).setOnClickListener(new WorkerManagerEditSubmitListener(activity, messageInput));
    }
}
