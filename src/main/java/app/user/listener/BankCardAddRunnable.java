/*
 * Action pair for the bank-card screen: run opens the add-card screen, while onFail shows a dialog
 * whose confirm button is handled by BankCardDialogListener. When handed to AuthCheckCallback, run
 * follows a passing or empty check and onFail a failing one.
 */
package app.user.listener;

import android.content.Intent;
import android.widget.TextView;


import com.app.baselib.bean.MyRunnable;
import com.jaltedor.zhongzhilian.q.dialog.CommonDialog;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardActivity;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardAddActivity;
import com.tencent.ocr.sdk.R;
import app.util.AppHelper;

public class BankCardAddRunnable extends MyRunnable {
    public final BankCardActivity activity;

    public BankCardAddRunnable(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail() {
        super.onFail();
        BankCardActivity activity = this.activity;
        // The dialog is built once and kept on activity.dialog, so later failures reuse it and
        // only call show again.
        if (activity.dialog == null) {
            activity.dialog = new CommonDialog(activity);
            activity.dialog.setTitleContentVisible(false, true);
            AppHelper.setText((TextView) activity.dialog.findViewById(R.id.content), "对不起，您还未进行企业认证，\n赶快取认证吧！");
            AppHelper.setText((TextView) activity.dialog.findViewById(com.jaltedor.zhongzhilian.q.R.id.ensure), "去认证");
            activity.dialog.listener = new BankCardDialogListener(activity);
        }
        activity.dialog.show();
    }

    @Override
    public void run() {
        BankCardActivity context = activity;
        Intent intent = new Intent(context, BankCardAddActivity.class);
        context.startActivity(intent);
    }
}
