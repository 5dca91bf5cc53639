/*
 * Handles a tap on one company row: it stores that company as the adapter's selected entry and
 * calls notifyDataSetChanged so every row rebinds against the new selection.
 */
package app.ui.dialogaction;

import android.view.View;

import com.app.baselib.bean.AgentCompany;
import com.jaltedor.zhongzhilian.q.dialog.CompanyDialog;

public class CompanyClickListener implements View.OnClickListener {

    public final CompanyDialog.CompanyAdapter dialog;
    public final AgentCompany company;

    public CompanyClickListener(CompanyDialog.CompanyAdapter dialog, AgentCompany agentCompany) {
        this.dialog = dialog;
        this.company = agentCompany;
    }

    @Override
    public void onClick(View v) {
        dialog.selected = company;
        dialog.notifyDataSetChanged();
    }
}
