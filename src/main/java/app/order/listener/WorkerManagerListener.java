/*
 * Keeps a reference to the worker manager activity as the WorkerAdoptAdapter adopt selection
 * callback; its body only stores that activity.
 */
package app.order.listener;

import app.order.adapter.WorkerAdoptAdapter;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

public final class WorkerManagerListener implements WorkerAdoptAdapter.AdoptSelectCallback {
    public final WorkerManagerActivity activity;

    public WorkerManagerListener(WorkerManagerActivity activity) {
        this.activity = activity;
    }
}
