/*
 * Fills the five TextView fields of a VersionUpdateDialog from its layout and routes taps on the
 * left and right views to its OnClick through debounced listeners. unbind clears the fields and
 * listeners once and throws if it is called again.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltedor.zhongzhilian.q.R;

public class VersionUpdateDialog_ViewBinding implements Unbinder {
  public VersionUpdateDialog target;

  public View leftView;

  public View rightView;

  @UiThread
  public VersionUpdateDialog_ViewBinding(final VersionUpdateDialog target, View source) {
    this.target = target;

    View view;
    target.titleOneTv = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOneTv'", TextView.class);
    target.titleTwoTv = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'titleTwoTv'", TextView.class);
    target.titleThreeTv = Utils.findRequiredViewAsType(source, R.id.title_three, "field 'titleThreeTv'", TextView.class);
    // R.id.left is used twice: once here as the leftTv field and again below as a click source.
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left, "field 'leftTv'", TextView.class);
    // The right view is checked to be a TextView but is not stored on the dialog.
    Utils.findRequiredViewAsType(source, R.id.right, "field 'rightTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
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
    // The local copy keeps the dialog reachable for clearing its fields after this.target has been
    // nulled.
    VersionUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleOneTv = null;
    target.titleTwoTv = null;
    target.titleThreeTv = null;
    target.leftTv = null;
    target.contentTv = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
