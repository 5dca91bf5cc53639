/*
 * Opens a PrepareDialog over the structure screen on each click. The dialog's clickListener is set
 * to the shared StructureDialogDismissListener.INSTANCE only after show() has already been called.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.dialog.PrepareDialog;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureActivity;

public final class PrepareDialogClickListener implements View.OnClickListener {
    public final MyStructureActivity activity;

    public PrepareDialogClickListener(MyStructureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyStructureActivity myStructureActivity = this.activity;
        PrepareDialog dialog = new PrepareDialog(myStructureActivity);
        dialog.show();
        dialog.clickListener = StructureDialogDismissListener.INSTANCE;
    }
}
