/*
 * Applies a work-type filter in AcceptListActivity: it stores the chosen WorkType, shows its
 * title, closes the popup and reloads the list. The activity comes from the adapter's callback,
 * which must be an AcceptListCallback; without a callback the tap is ignored.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkType;
import com.jaltedor.zhongzhilian.q.ui.order.AcceptListActivity;

import app.order.listener.AcceptListCallback;

public final class WorkTypeFilterClickListener implements View.OnClickListener {
    public final WorkType workType;
    public final WorkTypeAdapter adapter;

    public WorkTypeFilterClickListener(WorkTypeAdapter adapter, WorkType workType) {
        this.adapter = adapter;
        this.workType = workType;
    }

    @Override
    public final void onClick(View view) {
        WorkTypeAdapter.WorkTypeClickCallback listener = adapter.callback;
        if (listener != null) {
            AcceptListActivity activity = ((AcceptListCallback) listener).activity;
            // Stored before reload() is called, so it is already in place when the reload runs.
            activity.selectedWorkType = workType;
            activity.workTypeText.setText(workType.title);
            activity.workTypePopup.dismiss();
            activity.reload();
        }
    }
}
