/*
 * Closes the dialog held in the activity's helper field when the delete prompt's cancel button is
 * tapped. The cast assumes helper is a ConfigDialogFragment.
 */
package app.ui.imaction;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.im.OrderedMsgListActivity;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final OrderedMsgListActivity activity;

    public DismissDialogClickListener(OrderedMsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((ConfigDialogFragment) activity.helper).dismiss();
    }
}
