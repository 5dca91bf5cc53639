/*
 * Fills the recyclerView and edit fields of a SendBackDialog from its layout and routes taps on
 * the left and right views to its OnClick through debounced listeners. unbind reverses all of this
 * exactly once.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltedor.zhongzhilian.q.R;

public class SendBackDialog_ViewBinding implements Unbinder {
    public SendBackDialog target;

    public View leftView;

    public View rightView;

    @UiThread
    public SendBackDialog_ViewBinding(final SendBackDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view is not of the requested class, so
        // a layout mismatch fails here rather than later in initViews.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.left, "method 'OnClick'");
        leftView = view;
        // The debounced listener drops a repeat tap that arrives before the earlier one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right, "method 'OnClick'");
        rightView = view;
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
        // Copying target into a local lets the dialog's fields be cleared after this.target has
        // already been nulled to mark the binding as spent.
        SendBackDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.edit = null;

        // Removing the listeners stops the views from keeping the dialog alive through the
        // anonymous listener classes.
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
