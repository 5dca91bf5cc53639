/*
 * Sends the text from the accepted-order message dialog. The dialog is closed, and blank input
 * shows a toast. Otherwise the presenter's sendOrderMessage request for orderId runs on the io
 * scheduler, and WorkerManagerAcceptCallback handles the result.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialog.base.ConfigDialogFragment;
import app.util.AppUtils;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerAcceptedActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WorkerManagerAcceptedEditClickListener implements View.OnClickListener {
    public final WorkerManagerAcceptedActivity activity;
    public final AppCompatEditText editText;

    @Override
    public final void onClick(View view) {

        ((ConfigDialogFragment)activity.subscription).dismiss();
        // Trimming makes input of only spaces count as empty.
        String content = editText.getText().toString().trim();
        if(TextUtils.isEmpty(content)) {
            AppUtils.showToast("请输入内容");
        } else {
            activity.showWaitDialog();
            activity.presenter.sendOrderMessage(activity.orderId, content).compose(activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WorkerManagerAcceptCallback(activity));
        }
    }

    public WorkerManagerAcceptedEditClickListener(WorkerManagerAcceptedActivity activity, AppCompatEditText editText) {

        this.activity = activity;
        this.editText = editText;
    }
}
