/*
 * Opens WorkerTypeActivity from the worker setup screen, unless the static workOrderInfo marks the
 * order as internal staff, in which case the click does nothing.
 */
package app.order.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerTypeActivity;

import java.io.Serializable;
import java.util.Objects;

public final class WorkerSetTypeClickListener implements View.OnClickListener {
    public final WorkerSetActivity activity;

    public WorkerSetTypeClickListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        Objects.requireNonNull(context);
        // internal staff cannot change the worker type
        if (!WorkerSetActivity.workOrderInfo.isInternalStaff) {
            Intent intent = new Intent(context, WorkerTypeActivity.class);
            intent.putExtra("type", 2);
            // The explicit null is cast to Serializable so that the Serializable overload of
            // putExtra is chosen; the screen is started with type 2 and without asking for a
            // result.
            intent.putExtra("selectInfo", (Serializable) null);
            context.startActivity(intent);
        }
    }
}
