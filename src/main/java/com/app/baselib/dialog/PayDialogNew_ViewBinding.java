/*
 * Wires the dialog's pay_pwd_dialog_btn so that taps reach the dialog's clickListener with the
 * dialog and the view id, and unbind undoes that wiring.
 */
package com.app.baselib.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baselib.R;

public class PayDialogNew_ViewBinding implements Unbinder {
  public PayDialogNew target;

  public View buttonView;

  public PayDialogNew_ViewBinding(PayDialogNew target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such button.
    view = Utils.findRequiredView(source, R.id.pay_pwd_dialog_btn, "method 'OnClick'");
    buttonView = view;
    // The debouncing base class lets a quick double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (target.clickListener!= null){target.clickListener.onClick(target, v.getId());}
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
