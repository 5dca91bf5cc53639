/*
 * Submits the text typed in the message dialog of WorkerManagerActivity. The dialog is closed
 * first, then the trimmed input is checked. Empty text only shows a toast. Otherwise a wait dialog
 * appears and the request is sent.
 */
package app.order.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import app.dialog.base.ConfigDialogFragment;
import app.util.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

/**
 * 编辑dlg提交点击
 */
public final class WorkerManagerEditSubmitListener implements View.OnClickListener {

  public final WorkerManagerActivity activity;
  public final AppCompatEditText input;

  public WorkerManagerEditSubmitListener(WorkerManagerActivity compositeDisposable, AppCompatEditText compositeDisposable2) {
    this.activity = compositeDisposable;
    this.input = compositeDisposable2;
  }

  @Override
  public final void onClick(View view) {
    ConfigDialogFragment dialog = (ConfigDialogFragment) activity.requestDisposableD;
    // The dialog closes before the input is checked, so the user has to reopen it to try again
    // after the empty-input toast.
    dialog.dismiss();

    Editable disposable = input.getText();
    // requireNonNull throws NullPointerException if the field returns no Editable; because of the
    // trim, input made only of spaces counts as empty.
    String disposable1 = Objects.requireNonNull(disposable).toString().trim();
    if (TextUtils.isEmpty(disposable1)) {
      AppUtils.showToast("请输入内容");
      return;
    }
    activity.showWaitDialog();
    // Sends the trimmed text for the current order; WorkerManagerSendCallback handles the
    // reply.
    activity.presenter.sendOrderMessage(activity.orderID, disposable1)
            .compose(activity.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new WorkerManagerSendCallback(activity));
  }

}
