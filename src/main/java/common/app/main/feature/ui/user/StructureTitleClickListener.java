package common.app.main.feature.ui.user;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.MyStructureActivity;

/**
 * Shows the bottom overlay of the structure screen (add customer, add worker, cancel).
 */
public final class StructureTitleClickListener implements View.OnClickListener {
    public final MyStructureActivity activity;

    public StructureTitleClickListener(MyStructureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only shows the overlay; nothing here hides it again.
        activity.overlayView.setVisibility(View.VISIBLE);
    }
}
