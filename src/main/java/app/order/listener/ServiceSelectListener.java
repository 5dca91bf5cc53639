/*
 * Applies the company chosen in the order ensure screen's company dialog. On the right button it
 * copies the selected company's user name and id into the activity's treatment and companyId,
 * shows the name through serviceSelect and closes the dialog.
 */
package app.order.listener;

import android.app.Dialog;

import app.dialog.BaseDialog.OnDialogClickListener;
import com.app.baselib.bean.AgentCompany;
import com.jaltedor.zhongzhilian.q.ui.order.OrderEnsureActivity;
import com.tencent.ocr.sdk.R;

public class ServiceSelectListener implements OnDialogClickListener {
    public final OrderEnsureActivity activity;

    public ServiceSelectListener(OrderEnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, int id) {
        if (id == R.id.right) {
            AgentCompany item = activity.companyDialog.getSelectedCompany();
            // Other buttons are ignored; if the selector, the selection or its user is missing,
            // the dialog stays open and nothing changes.
            if (activity.serviceSelect == null || item == null || item.getUser() == null) return;
            activity.treatment.serviceCompanyName = item.getUser().getUsername();
            activity.companyId = item.getCompany_id();
            activity.serviceSelect.setCompanyName(activity.treatment);
            dialog.dismiss();
        }
    }
}
