/*
 * On a tap with a callback set, collects the ids of items that are both added and selected, then
 * opens a confirm dialog carrying those ids. It reaches the adapter through the callback's
 * activity, not through `owner`. If nothing qualifies it shows a toast and stops; with no callback
 * the tap does nothing.
 */
package app.order.adapter;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.R;
import com.app.baselib.bean.WorkApplyAdoptItem;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.order.listener.WorkerAddConfirmDialogListener;
import app.order.listener.WorkerManagerListener;
import app.util.AppUtils;
import androidx.fragment.app.FragmentManager;

public final class WorkerSelectDeleteListener implements View.OnClickListener {
    public final WorkerAdoptAdapter owner;
    public final WorkApplyAdoptItem item;

    public WorkerSelectDeleteListener(WorkerAdoptAdapter owner, WorkApplyAdoptItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        WorkerAdoptAdapter.AdoptSelectCallback callback = owner.callback;
        if (callback != null) {
            // The cast assumes the callback is a WorkerManagerListener; any other implementation
            // throws ClassCastException here.
            WorkerManagerActivity at = ((WorkerManagerListener) callback).activity;
            WorkerManagerActivity acv = at;
            WorkerAdoptAdapter waa = acv.adapter;
            // Example: items 4 and 9 both isAdd and isSelect give ",4,9", and the leading comma is
            // dropped to give "4,9".
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < waa.items.size(); i++) {
                WorkApplyAdoptItem wa = waa.items.get(i);
                if (wa.isAdd && wa.isSelect) {
                    ids.append("," + wa.id);
                }
            }
            String idss = "";
            if (!TextUtils.isEmpty(ids.toString())) {
                if (ids.toString().length() < 1) {
                    idss = ids.toString();
                } else {
                    idss = ids.substring(1);
                }
            } else {
                idss = ids.toString();
            }
            // An empty id list means nothing to confirm, so the user is asked to choose workers
            // and no dialog opens.
            if (TextUtils.isEmpty(idss)) {
                AppUtils.showToast("请选择人员");
                return;
            }
            WorkerAddConfirmDialogListener listener = new WorkerAddConfirmDialogListener(acv, idss);
            ConfigDialogBuilder dialogBuilder = new ConfigDialogBuilder();
            dialogBuilder.setLayout(R.layout.worker_add_confirm_dialog);
            dialogBuilder.setSize(0.0f, 0.8f);
            // The dialog is also stored on the activity in requestDisposableL, and the confirm
            // listener receives the activity and the id string.
            BaseDialog dialog = acv.requestDisposableL = dialogBuilder.create(new NullSafeViewDelegate(listener));
            FragmentManager manager = acv.getSupportFragmentManager();
            ((ConfigDialogFragment) dialog).show(manager, "add_msg");
        }
    }
}
