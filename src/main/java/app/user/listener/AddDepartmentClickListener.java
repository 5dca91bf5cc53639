/*
 * Click handler that opens the add-department screen from the add-worker screen, but only while no
 * department with an id has been chosen.
 */
package app.user.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddDepartmentActivity;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

public final class AddDepartmentClickListener implements View.OnClickListener {
    public final MyStructureAddWorkerActivity activity;

    @Override
    public final void onClick(View view) {
        MyStructureAddWorkerActivity activity = this.activity;
        String departmentId = activity.departmentItem == null ? null : activity.departmentItem.id;
        // TextUtils.isEmpty is true for both null and an empty id, so a missing departmentItem
        // also opens the screen; otherwise the click does nothing.
        if (TextUtils.isEmpty(departmentId)) {
            Intent intent = new Intent(activity, MyStructureAddDepartmentActivity.class);
            activity.startActivity(intent);
        }
    }

    public AddDepartmentClickListener(MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }
}
