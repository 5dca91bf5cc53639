/*
 * Handles a tap on one send-back entry: it records that bean as the adapter's selected item and
 * rebinds all rows so they reflect the new selection.
 */
package app.ui.dialogaction;

import android.view.View;

import com.app.baselib.bean.SendBackBean;
import com.jaltedor.zhongzhilian.q.dialog.SendBackDialog;

public final class SendBackClickListener implements View.OnClickListener {

    public final SendBackDialog.SendBackAdapter dialog;
    public final SendBackBean bean;

    public SendBackClickListener(SendBackDialog.SendBackAdapter dialog, SendBackBean bean) {
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        dialog.selected = bean;
        dialog.notifyDataSetChanged();
    }
}
