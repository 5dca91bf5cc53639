/*
 * Closes the withdraw screen's loadingDialog. The field is cast to ConfigDialogFragment, so it
 * must hold that type when the button is tapped.
 */
package app.user.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardToRmbActivity;

public final class DismissBankDialogListener implements View.OnClickListener {
    public final BankCardToRmbActivity activity;

    public DismissBankDialogListener(final BankCardToRmbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final ConfigDialogFragment loadingDialog = (ConfigDialogFragment) activity.loadingDialog;
        loadingDialog.dismiss();
    }
}
