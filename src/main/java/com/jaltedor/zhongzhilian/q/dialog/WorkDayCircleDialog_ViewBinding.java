/*
 * Fills the recyclerView, gvWeek and day_dialog_title fields of a WorkDayCircleDialog from its
 * layout and routes taps on close and ok to its OnClick through debounced listeners. unbind clears
 * everything once, and a second call throws.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltedor.zhongzhilian.q.R;

public class WorkDayCircleDialog_ViewBinding implements Unbinder {
    public WorkDayCircleDialog target;

    public View closeView;
    public View okView;

    @UiThread
    public WorkDayCircleDialog_ViewBinding(final WorkDayCircleDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or has the wrong view class, so setupCalendar
        // can use these fields without null checks.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.gvWeek = Utils.findRequiredViewAsType(source, R.id.gv_week, "field 'gvWeek'", GridView.class);
        target.day_dialog_title = Utils.findRequiredViewAsType(source, R.id.day_dialog_title, "field 'day_dialog_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
        closeView = view;
        // The debounced listener drops a repeat tap that arrives before the earlier one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "method 'OnClick'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy allows the dialog's three fields to be nulled after this.target has been
        // cleared, which marks the binding as spent.
        WorkDayCircleDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.gvWeek = null;
        target.day_dialog_title = null;

        // Detaching the listeners releases the anonymous classes that reference the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
