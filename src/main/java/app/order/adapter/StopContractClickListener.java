/*
 * On click, finds the first worker in the adapter's items that is selected and is not the add
 * entry, then opens the stop-contract screen with it as the OrderApplyItem extra. With no such
 * worker, it shows a toast and stops.
 */
package app.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.baselib.bean.WorkApplyAdoptItem;
import com.jaltedor.zhongzhilian.q.ui.order.StopContractActivity;

import app.util.AppUtils;

public final class StopContractClickListener implements View.OnClickListener {
    public final WorkerAdoptAdapter adapter;

    public StopContractClickListener(WorkerAdoptAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        WorkApplyAdoptItem item = null;
        for (int i = 0; i < adapter.items.size(); i++) {
            WorkApplyAdoptItem it = adapter.items.get(i);
            if (!it.isAdd && it.isSelect) {
                item = it;
                break;
            }
        }

        if (item == null) {
            AppUtils.showToast("请选择人员");
            return;
        }

        Context context = adapter.context;
        Intent intent = new Intent(context, StopContractActivity.class);
        // This putExtra overload compiles only because the item type is Serializable or
        // Parcelable.
        intent.putExtra("OrderApplyItem", item);
        context.startActivity(intent);
    }
}
