package com.jaltedor.zhongzhilian.q.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.AgentCompany;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

import app.dialog.BaseDialog;
import app.ui.dialogaction.CompanyClickListener;
import app.util.AppHelper;

/**
 * Picks one service company from a list; the right button hands the choice to clickListener, the
 * left one closes the dialog.
 */
public class CompanyDialog extends BaseDialog {
    public CompanyAdapter adapter;

    public CompanyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_company;
    }

    @Override
    public void initViews() {
        // Width is the screen width minus 30dp on each side.
        setWindowWidth(AppHelper.getScreenWidth(activity) - DensityUtil.dip2px(activity, 30) * 2);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CompanyAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.left).setOnClickListener(this);
        findViewById(R.id.right).setOnClickListener(this);
    }

    /**
     * The listener hears both buttons; only the left one then dismisses the dialog.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.left) {
            // dismiss runs after super.onClick, so the listener still sees an open dialog.
            dismiss();
        }
    }

    /**
     * Shows a new list; the earlier choice is dropped because it belongs to the old list.
     */
    public void setCompanies(List<AgentCompany> companies) {
        // Cleared before setList so that the rows are bound with nothing checked.
        adapter.selected = null;
        adapter.setList(companies);
    }

    public AgentCompany getSelectedCompany() {
        // Null until a row is picked, and again after every setCompanies.
        return adapter.selected;
    }

    /**
     * One radio row per company, showing the company account's user name; selected holds the
     * one chosen.
     */
    public class CompanyAdapter extends BaseQuickAdapter<AgentCompany, BaseViewHolder> {
        public AgentCompany selected;

        public CompanyAdapter() {
            super(R.layout.item_company);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AgentCompany item) {
            RadioButton radioButton = helper.getView(R.id.radioButton);
            // A company without a user shows an empty label.
            AppHelper.setText(radioButton, item.getUser() == null ? "" : item.getUser().getUsername());
            // The check compares references, so an equal object from a newly loaded list does not
            // count as the choice.
            radioButton.setChecked(selected == item);
            // The listener is set again on each bind because row views are recycled.
            radioButton.setOnClickListener(new CompanyClickListener(this, item));
        }
    }
}
