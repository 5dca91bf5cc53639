package app.order.listener;

import android.view.View;

import app.common.StringBuilderUtils;
import app.dialog.base.ConfigDialogFragment;
import app.net.RetrofitProvider;

import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkAllActivity;

import java.util.HashMap;

/**
 * Confirms the attendance export: it closes the prompt, shows the wait dialog and requests the
 * export for this order.
 */
public final class MonthCheckExportClickListener implements View.OnClickListener {
    public final MonthCheckWorkAllActivity activity;

    public MonthCheckExportClickListener(MonthCheckWorkAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MonthCheckWorkAllActivity act = activity;

        ((ConfigDialogFragment) act.loader).dismiss();
        act.showWaitDialog();
        HashMap<String, Object> data = StringBuilderUtils.buildParams(act.model, "order_id", act.orderId);
        RetrofitProvider.instance.getApiService().exportMonthCheckWork(data)
                .compose(act.bindToLifecycle())
                .subscribeOn(h.a.e0.a.b)
                .observeOn(h.a.x.a.a.a())
                .subscribe(new MonthCheckExportCallback(act));
    }
}
