/*
 * Closes the dialog held in the activity's dialog field without reading the picker, so the end
 * date and its labels keep their earlier values.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.AddWorkerOrDayActivity;

public final class AddWorkerDayDismissListener implements View.OnClickListener {
    public final  AddWorkerOrDayActivity activity;

    @Override
    public final void onClick(View v) {
      ((ConfigDialogFragment) activity.dialog).dismiss();
    }

    public AddWorkerDayDismissListener(AddWorkerOrDayActivity addWorkerOrDayActivity) {
     activity=addWorkerOrDayActivity;
    }
}
