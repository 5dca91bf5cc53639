package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerAcceptedActivity;

/**
 * Wires the bulk-message dialog; the send listener gets the input view so it reads the text when
 * tapped.
 */
public final class WorkerApplyDialogListener implements ViewCreatedListener {
    private final WorkerManagerAcceptedActivity activity;

    public WorkerApplyDialogListener(WorkerManagerAcceptedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View v) {
        AppCompatEditText messageInput = (AppCompatEditText) v.findViewById(2131297539);
        v.findViewById(2131297494).setOnClickListener(new WorkerManagerAcceptedDismissListener(this.activity));
        v.findViewById(2131297493).setOnClickListener(new WorkerManagerAcceptedEditClickListener(this.activity, messageInput));
    }
}
