/*
 * Closes the insufficient-balance dialog when its cancel button is tapped, reaching the dialog
 * through the fragment field that BalanceCheckCallback set.
 */
package app.coupon.list;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class DismissDialogListener implements View.OnClickListener {
    public final MonthlyBillFragment fragment;

    public DismissDialogListener(MonthlyBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) fragment.insufficientDialog).dismiss();
    }
}
