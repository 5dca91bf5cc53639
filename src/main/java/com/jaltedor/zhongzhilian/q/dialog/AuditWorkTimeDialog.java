/*
 * Inflates the audit layout, sizes the window to the screen, makes the dialog itself the click
 * handler of both buttons, and in showReport fills the text from a ReportTime. The same ReportTime
 * type serves as the header and as each detail row, of which only date, time and work hours are
 * shown.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baselib.bean.ReportTime;
import com.hyphenate.util.DensityUtil;
import com.jaltedor.zhongzhilian.q.R;

import app.dialog.BaseDialog;
import app.util.AppHelper;

/**
 * Shows a worker's reported work hours for approval; left (refuse) and right (pass) go to
 * clickListener.
 */
public class AuditWorkTimeDialog extends BaseDialog {

    public AuditWorkTimeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_audit_work_time;
    }

    @Override
    public void initViews() {
        // Width is the screen width minus 30dp on each side.
        setWindowWidth(AppHelper.getScreenWidth(activity) - DensityUtil.dip2px(activity, 30) * 2);
        // The dialog itself handles clicks on both buttons.
        findViewById(R.id.left).setOnClickListener(this);
        findViewById(R.id.right).setOnClickListener(this);
    }

    /**
     * Fills the header from the report and adds one row per entry of its list.
     */
    public void showReport(ReportTime report) {
        // Views are looked up on every call, so the same dialog can be filled again with another
        // report.
        AppHelper.setText((TextView) findViewById(R.id.name), report.getRealname());
        AppHelper.setText((TextView) findViewById(R.id.date), report.getDate());
        AppHelper.setText((TextView) findViewById(R.id.time), report.getTime());
        AppHelper.setText((TextView) findViewById(R.id.time1), report.getWork_hours());
        AppHelper.setText((TextView) findViewById(R.id.time_total), report.getTotal_work_hours());
        LinearLayout list = findViewById(R.id.list);
        // Old rows are removed first, so repeated calls do not append to the rows of a previous
        // report.
        list.removeAllViews();
        // A report without a list keeps its header but shows no rows.
        if (report.getList() == null) {
            return;
        }
        for (ReportTime row : report.getList()) {
            // Passing the list as parent with attachToRoot false gives the row the list's layout
            // params; addView then attaches it.
            View item = LayoutInflater.from(activity).inflate(R.layout.item_audit_work_time, list, false);
            AppHelper.setText((TextView) item.findViewById(R.id.date), row.getDate());
            AppHelper.setText((TextView) item.findViewById(R.id.time), row.getTime());
            AppHelper.setText((TextView) item.findViewById(R.id.time1), row.getWork_hours());
            list.addView(item);
        }
    }
}
