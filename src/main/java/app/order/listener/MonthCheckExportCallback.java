/*
 * Receives the response to the month attendance export started by MonthCheckExportClickListener.
 * When the response carries a MothCode, it opens MonthCheckWorkCodeActivity with that code's
 * excel_image under the "code" extra. When data is null, it shows the response's msg as a toast
 * instead. hideLoading closes the wait dialog that the click listener opened.
 */
package app.order.listener;

import android.content.Context;
import android.content.Intent;

import app.net.BaseObserver;
import app.util.AppUtils;

import com.app.baselib.bean.MothCode;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkAllActivity;
import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkCodeActivity;

public class MonthCheckExportCallback extends BaseObserver<Bean<MothCode>> {

    public final MonthCheckWorkAllActivity activity;

    public MonthCheckExportCallback(MonthCheckWorkAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bean<MothCode> response) {
        MothCode code = response.data;
        if (code == null) {
            AppUtils.showToast(response.msg);
        } else {
            Context context = activity;
            Intent intent = new Intent(context, MonthCheckWorkCodeActivity.class);
            intent.putExtra("code", code.excel_image);
            context.startActivity(intent);
        }
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
