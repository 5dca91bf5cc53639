/*
 * Handles the MothCode response for MonthCheckWorkActivity in the same way
 * MonthCheckExportCallback does for the all-workers screen. Non-null data opens
 * MonthCheckWorkCodeActivity with excel_image under "code", and null data shows the response's msg
 * as a toast. hideLoading closes the activity's wait dialog.
 */
package app.order.listener;

import android.content.Context;
import android.content.Intent;

import app.net.BaseObserver;
import app.util.AppUtils;

import com.app.baselib.bean.MothCode;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkActivity;
import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkCodeActivity;

public class MonthCheckWorkCallback extends BaseObserver<Bean<MothCode>> {

    public final MonthCheckWorkActivity activity;

    public MonthCheckWorkCallback(MonthCheckWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bean<MothCode> response) {
        MothCode mothCode = response.data;
        if (mothCode == null) {
            AppUtils.showToast(response.msg);
        } else {
            Context context = activity;
            Intent intent = new Intent(context, MonthCheckWorkCodeActivity.class);
            intent.putExtra("code", mothCode.excel_image);
            context.startActivity(intent);
        }
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
