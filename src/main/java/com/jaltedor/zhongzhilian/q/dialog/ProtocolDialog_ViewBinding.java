/*
 * Connects the consent and decline views of a ProtocolDialog layout to its onClick through
 * debounced click listeners, and detaches both in unbind.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltedor.zhongzhilian.q.R;

public class ProtocolDialog_ViewBinding implements Unbinder {
  public ProtocolDialog target;

  public View consentView;

  public View notAgreeView;

  @UiThread
  public ProtocolDialog_ViewBinding(final ProtocolDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The quoted text names the bound
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_Consent, "method 'onClick'");
    consentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_NotAgree, "method 'onClick'");
    notAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws. No fields on the dialog were bound, so only the two views' listeners
    // and references are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    consentView.setOnClickListener(null);
    consentView = null;
    notAgreeView.setOnClickListener(null);
    notAgreeView = null;
  }
}
