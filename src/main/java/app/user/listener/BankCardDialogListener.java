/*
 * Dialog listener for the bank-card screen: both buttons dismiss the dialog, and the positive one
 * then opens the company logo screen from the bank-card activity.
 */
package app.user.listener;

import android.app.Dialog;

import com.jaltedor.zhongzhilian.q.dialog.CommonDialog;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardActivity;
import com.jaltedor.zhongzhilian.q.ui.user.CompanyLogoActivity;

import java.util.Objects;

public class BankCardDialogListener implements CommonDialog.DialogListener {

    public final BankCardActivity activity;

    public BankCardDialogListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(Dialog dialog) {
        dialog.dismiss();
        BankCardActivity target = activity;
        Objects.requireNonNull(target);
        // The dialog is dismissed before the new screen is started from the same activity.
        CompanyLogoActivity.start(target);
    }

    @Override
    public void onNegative(Dialog dialog) {
        dialog.dismiss();
    }
}
