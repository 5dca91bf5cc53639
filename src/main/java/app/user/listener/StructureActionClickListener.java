/*
 * Only calls updateStructureVisibility on the add-worker screen; what is shown or hidden is left
 * to the activity.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

public final class StructureActionClickListener implements View.OnClickListener{
    public final MyStructureAddWorkerActivity activity;

    public StructureActionClickListener(final MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.updateStructureVisibility();
    }
}
