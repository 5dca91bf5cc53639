/*
 * Handles a tap on one WorkerAdoptAdapter row by passing the adapter's context and the bound
 * item's id to ResumeActivity.launch; the item is fixed when the listener is built, not looked up
 * on click.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkApplyAdoptItem;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

public final class AdoptedWorkerResumeClickListener implements View.OnClickListener {
    public final WorkerAdoptAdapter adapter;
    public final WorkApplyAdoptItem item;

    public AdoptedWorkerResumeClickListener(WorkerAdoptAdapter adapter, WorkApplyAdoptItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ResumeActivity.launch(this.adapter.context, this.item.id);
    }
}
