/*
 * Selects a region row of HomeQyAdapter. It stores the tapped bean's id as a string in
 * MainActivity.selectedId, sets the activity's workerAdapter selectedIndex to the tapped position,
 * and redraws that adapter. The activity is reached through the adapter's listener, which must be
 * a MainActivityBinder.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.HomeQyBean;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

import app.invite.task.MainActivityBinder;

import java.util.Objects;

public final class RegionClickListener implements View.OnClickListener {
    public final HomeQyAdapter.HomeQyViewHolder holder;
    public final HomeQyBean bean;
    public final int position;

    public RegionClickListener(HomeQyAdapter.HomeQyViewHolder holder, HomeQyBean bean, int position) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HomeQyAdapter.HomeQyListener listener = holder.owner.listener;
        if (listener != null) {
            MainActivity activity = ((MainActivityBinder) listener).activity;
            Objects.requireNonNull(activity);
            activity.selectedId = String.valueOf(bean.getId());
            // The adapter that is updated and redrawn is the activity's workerAdapter, which is
            // not taken from holder.owner.
            HomeQyAdapter adapter = activity.workerAdapter;
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
    }
}
