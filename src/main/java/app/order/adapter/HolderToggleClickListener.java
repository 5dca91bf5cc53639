/*
 * Selects or deselects a WorkTypeItem in WorkTypeRemarkAdapter by creating or clearing its
 * orderInfo, then refreshes the adapters of the GzSelectActivity reached through the adapter's
 * listener, which must be a GzSelectListener. A tag made of pid, a dash and id is logged under
 * "Test" on every click, whether or not a listener is set.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.text.StringBuilderUtils;
import app.order.listener.GzSelectListener;

import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.WorkTypeItem;
import com.jaltedor.zhongzhilian.q.ui.order.GzSelectActivity;

import java.util.Objects;

public final class HolderToggleClickListener implements View.OnClickListener {
    public final WorkTypeRemarkAdapter.WorkTypeViewHolder holder;
    public final WorkTypeItem item;

    public HolderToggleClickListener(WorkTypeRemarkAdapter.WorkTypeViewHolder holder, WorkTypeItem item) {
        this.holder = holder;
        this.item = item;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onClick(View view) {
        WorkTypeRemarkAdapter.OnItemChangeListener listener = holder.owner.listener;
        if (listener != null) {
            GzSelectActivity activity = ((GzSelectListener) listener).activity;
            Objects.requireNonNull(activity);
            // A non-null orderInfo marks the item as selected. One tap turns null into a new empty
            // WorkOrderInfo, and a second tap clears it back to null.
            if (item.orderInfo != null) {
                item.orderInfo = null;
            } else {
                item.orderInfo = new WorkOrderInfo();
            }
            // Both adapters are refreshed: the sub-type row and its tab's selected count.
            activity.rightAdapter.notifyDataSetChanged();
            // leftAdapter is refreshed only when it is non-null.
            RecyclerView.Adapter selectedAdapter = activity.leftAdapter;
            if (selectedAdapter != null) {
                selectedAdapter.notifyDataSetChanged();
            }
        }
        StringBuilderUtils.log(
                StringBuilderUtils.newBuilder("tag = ").append(item.pid).append("-"), item.id,
                "Test");
    }
}
