/*
 * Opens a bottom-anchored day picker when clicked. The picker is built from the shared
 * PickerDialogHelper instance, the activity's workOrderInfo, the key "starType" and a
 * PayAllCallback that receives the chosen value.
 */
package app.user.listener;

import android.view.View;

import app.dialog.DayPickerInitializer;
import app.dialog.PickerDialogHelper;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;

import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.user.PayAllListActivity;

public final class DayPickerClickListener implements View.OnClickListener {
    public final PayAllListActivity activity;

    public DayPickerClickListener(PayAllListActivity payAllListActivity) {
        this.activity = payAllListActivity;
    }

    @Override
    public final void onClick(View view) {
        PayAllListActivity payAllListActivity = this.activity;
        PickerDialogHelper pickerDialogHelper = PickerDialogHelper.HelperHolder.INSTANCE;
        ConfigDialogBuilder builder = new ConfigDialogBuilder().setLayout(R.layout.day_dialog).setSize(0.0f, 1.0f);
        // 80 is Gravity.BOTTOM; together with the bottom slide animation set next, this makes the
        // dialog sit at the foot of the screen.
        builder.config.gravity = 80;
        // Kept in the activity's dayDialog field so the activity can refer to it after it is shown
        // with the tag "day".
        payAllListActivity.dayDialog = builder.setAnimation(R.style.base_dialog_anim_bottom).create(new DayPickerInitializer(pickerDialogHelper, payAllListActivity.workOrderInfo, "starType", new PayAllCallback(payAllListActivity)));
        ((ConfigDialogFragment) payAllListActivity.dayDialog).show(payAllListActivity.getSupportFragmentManager(), "day");
    }
}
