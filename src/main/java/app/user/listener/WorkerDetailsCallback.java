/*
 * Fills the add-worker form of MyStructureAddWorkerActivity from a worker-details response. It
 * stores the details on the activity and selects the worker or structure radio by type, then
 * refreshes visibility and copies the text fields. It also switches on the permissions listed in
 * the group and labels the action and toggle buttons from the status fields. When the response
 * data is null, only details is set, to null.
 */
package app.user.listener;

import android.text.TextUtils;

import app.net.BaseObserver;
import com.app.baselib.bean.EnterUserDetails;
import com.app.baselib.bean.EnterUserDetailsGroupItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

import java.util.List;

public class WorkerDetailsCallback extends BaseObserver {

    public final MyStructureAddWorkerActivity activity;

    public WorkerDetailsCallback(MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean data) {
        Bean info = (Bean) data;
        // Stored on the activity before the checks, so it holds the latest value even when that
        // value is null.
        activity.details = (EnterUserDetails) info.data;
        if (activity.details != null) {
            // Only the exact type "tem" selects the worker radio; any other value, null included,
            // selects the structure radio.
            if (TextUtils.equals("tem", activity.details.type)) {
                activity.workerRadio.setChecked(true);
            } else {
                activity.structureRadio.setChecked(true);
            }
            activity.updateStructureVisibility();
            activity.phoneEdit.setText(activity.details.phone);
            activity.nameEdit.setText(activity.details.name);
            activity.departmentText.setText(activity.details.department_text);
            activity.positionText.setText(activity.details.position_text);
            activity.baseSalaryEdit.setText(activity.details.base_salary);
            activity.bonusEdit.setText(activity.details.post_salary);
            activity.totalSalaryText.setText(activity.details.total_salary);

            List<EnterUserDetailsGroupItem> group = activity.details.group;
            if (group != null && group.size() > 0) {
                // Switches are only turned on, never off, so a name that matches none leaves every
                // switch as it was; each of the three group names turns on one switch.
                for (int i = 0; i < group.size(); i++) {
                    EnterUserDetailsGroupItem item = group.get(i);
                    if ("财务管理".equals(item.name)) {
                        activity.firstSwitch.setChecked(true);
                    } else if ("订单管理".equals(item.name)) {
                        activity.secondSwitch.setChecked(true);
                    } else if ("员工管理".equals(item.name)) {
                        activity.thirdSwitch.setChecked(true);
                    }
                }
            }

            String status = activity.details.status;
            // Status "1" and status "2" set different labels; any other status leaves the button
            // text unchanged.
            if (TextUtils.equals("1", status)) {
                activity.actionButton.setText("邀请绑定");
            }
            if (TextUtils.equals("2", status)) {
                activity.actionButton.setText("解除绑定");
            }

            // Only "0" gives the idle label; any other value, null included, gives the
            // already-idle label.
            if (TextUtils.equals("0", activity.details.is_leave_unused)) {
                activity.toggleButton.setText("闲置");
            } else {
                activity.toggleButton.setText("已闲置");
            }
        }
    }

}
