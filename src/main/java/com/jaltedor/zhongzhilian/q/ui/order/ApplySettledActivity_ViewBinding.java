/*
 * Connects ApplySettledActivity's views to a given root view and sends clicks on the code, back
 * and submit views to its onClick. The constructor writes straight into the activity's public
 * fields and keeps the three clickable views so that unbind can detach their listeners. unbind
 * then sets all of these to null, and it can succeed only once for each binding.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltedor.zhongzhilian.q.R;

public class ApplySettledActivity_ViewBinding implements Unbinder {
    public ApplySettledActivity target;

    public View codeButtonView;
    public View backView;
    public View submitView;

    /**
     * Each lookup is required, so a layout without one of these ids fails here rather than leaving
     * a null field. The code view is looked up once, then both cast into mCodeBtn and given a
     * click listener.
     */
    public ApplySettledActivity_ViewBinding(ApplySettledActivity target, View view2) {
        this.target = target;
        target.companyNameEt = Utils.findRequiredViewAsType(view2, R.id.company_name_et, "field 'companyNameEt'", EditText.class);
        target.contactEt = Utils.findRequiredViewAsType(view2, R.id.contact_et, "field 'contactEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(view2, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.codeEt = Utils.findRequiredViewAsType(view2, R.id.code_et, "field 'codeEt'", EditText.class);
        View click = Utils.findRequiredView(view2, R.id.tv_code, "field 'mCodeBtn' and method 'onClick'");
        target.mCodeBtn = Utils.castView(click, R.id.tv_code, "field 'mCodeBtn'", TextView.class);
        codeButtonView = click;
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onClick,
        // which keeps a fast double tap from sending two requests.
        click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View click2 = Utils.findRequiredView(view2, R.id.back, "method 'onClick'");
        this.backView = click2;
        click2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View click3 = Utils.findRequiredView(view2, R.id.tv_submit, "method 'onClick'");
        this.submitView = click3;
        click3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Clearing target first makes any second call end in the IllegalStateException below. The
     * constructor always sets all three click views, so they are dereferenced here without checks.
     */
    @Override
    public void unbind() {
        ApplySettledActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.companyNameEt = null;
            target2.contactEt = null;
            target2.phoneEt = null;
            target2.codeEt = null;
            target2.mCodeBtn = null;
            this.codeButtonView.setOnClickListener(null);
            this.codeButtonView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
