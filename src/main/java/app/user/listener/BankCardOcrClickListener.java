/*
 * Handles a tap on the bank-card scan button. It logs the click, then hands BankCardOcrRunnable to
 * requestPermissionsThen with the camera permissions, so the scan only starts through the
 * permission request path.
 */
package app.user.listener;

import android.util.Log;
import android.view.View;

import app.util.PermissionUtil;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardAddActivity;

public final class BankCardOcrClickListener implements View.OnClickListener {
    public final BankCardAddActivity activity;

    public BankCardOcrClickListener(BankCardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final BankCardAddActivity activity = this.activity;
        Log.e("IDCardOCR_BACK", "click:");
        activity.requestPermissionsThen(new BankCardOcrRunnable(activity), PermissionUtil.cameraPermissions());
    }
}
