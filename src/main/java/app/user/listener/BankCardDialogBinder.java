/*
 * Runs once the withdraw screen's dialog view is built. It wires the put_success_cancel button to
 * a DismissBankDialogListener, so tapping that button dismisses the activity's loadingDialog.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardToRmbActivity;

import app.dialog.base.ViewCreatedListener;

public final class BankCardDialogBinder implements ViewCreatedListener {
    public final BankCardToRmbActivity activity;

    public BankCardDialogBinder(BankCardToRmbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View view) {
        final BankCardToRmbActivity activity = this.activity;
        view.findViewById(R.id.put_success_cancel).setOnClickListener(new DismissBankDialogListener(activity));
    }
}
