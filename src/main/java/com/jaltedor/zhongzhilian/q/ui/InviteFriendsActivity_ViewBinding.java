/*
 * Fills the activity's four annotated view fields from a source view and routes clicks on the
 * share, rule and copy buttons to onViewClicked through debouncing listeners. unbind clears those
 * fields and listeners and can run only once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltedor.zhongzhilian.q.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {

    public InviteFriendsActivity target;
    public View shareButton;
    public View ruleButton;
    public View copyButton;

    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the description string names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.range_title =  Utils.findRequiredViewAsType(source, R.id.range_title, "field 'range_title'", TextView.class);;
        target.count =  Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.invite_code = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'invite_code'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imgShare, "method 'onViewClicked'");
        shareButton = view;
        // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
        // has run, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
        ruleButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy, "method 'onViewClicked'");
        copyButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a repeated unbind fails at the null check.
        InviteFriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.range_title =  null;
        target.count = null;
        target.invite_code = null;
        // Removing each listener drops the buttons' references back to the activity.
        shareButton.setOnClickListener(null);
        shareButton = null;
        ruleButton.setOnClickListener(null);
        ruleButton = null;
        copyButton.setOnClickListener(null);
        copyButton = null;
    }
}
