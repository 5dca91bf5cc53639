/*
 * Handles button clicks in the service-company dialog of OrderPutActivity. Only the R.id.right
 * button acts. When the adapter exists and the selected company has a user, that user's name is
 * written into the adapter's treatment and the company id is stored in activity.label. The list is
 * then refreshed and the dialog is closed.
 */
package app.order.listener;

import android.app.Dialog;

import com.app.baselib.bean.AgentCompany;
import com.app.baselib.bean.WorkerTreatment;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPutActivity;
import com.tencent.ocr.sdk.R;

import app.dialog.BaseDialog;

/**
 * 选择服务商
 */
public class OrderPutAgentDialogListener implements BaseDialog.OnDialogClickListener {
    public final OrderPutActivity activity;

    public OrderPutAgentDialogListener(OrderPutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, int id) {
        if (id == R.id.right) {
            AgentCompany agent = activity.companyDialog.getSelectedCompany();
            // With no selection, no adapter or no user, the dialog stays open and nothing changes.
            if (activity.adapter != null && agent != null && agent.getUser() != null) {
                WorkerTreatment treatment = activity.adapter.treatment;
                if (treatment != null) {
                    treatment.serviceCompanyName = agent.getUser().getUsername();
                }
                activity.label = agent.getCompany_id();

                // 刷新服务商名称
                activity.adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        }
    }

}
