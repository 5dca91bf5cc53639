/*
 * Binds TipsDialog's views: it stores the second title and both buttons in the dialog's fields and
 * gives each button a click handler, and unbind clears all of them. Each button reports its click
 * to the dialog's clickListener with the view id and then dismisses the dialog, whether or not a
 * listener is set. A caller can therefore tell left from right by id.
 */
package com.app.baselib.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baselib.R;

public class TipsDialog_ViewBinding implements Unbinder {
  public TipsDialog target;

  public View leftView;

  public View rightView;

  public TipsDialog_ViewBinding(final TipsDialog target, View source) {
    this.target = target;

    View view;
    // title_one and title_three are looked up only to require that they exist as TextViews; the
    // results are not kept.
    Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOneTv'", TextView.class);
    target.titleTwoTv = Utils.findRequiredViewAsType(source, R.id.title_tow, "field 'titleTwoTv'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.title_three, "field 'titleThreeTv'", TextView.class);
    // One lookup serves both the field and the click handler of each button.
    view = Utils.findRequiredView(source, R.id.left, "field 'leftTv' and method 'OnClick'");
    target.leftTv = Utils.castView(view, R.id.left, "field 'leftTv'", TextView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (target.clickListener!= null){target.clickListener.onClick(target, v.getId());}
        // Dismiss comes after the callback, so the listener runs while the dialog is still
        // showing.
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'rightTv' and method 'OnClick'");
    target.rightTv = Utils.castView(view, R.id.right, "field 'rightTv'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (target.clickListener!= null){target.clickListener.onClick(target, v.getId());}
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the dialog's fields can still be cleared after this.target is nulled; a
    // second unbind throws.
    TipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleTwoTv = null;
    target.leftTv = null;
    target.rightTv = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
