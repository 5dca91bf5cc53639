/*
 * Connects OrderPayActivity to its layout. The constructor fills the seven @BindView fields by id.
 * It routes clicks on transfer_btn and cancel_btn to onViewClick(View), which switches on the view
 * id. unbind() nulls those fields and detaches both listeners, and it throws if the bindings were
 * already cleared.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltedor.zhongzhilian.q.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  public OrderPayActivity target;

  public View transferView;

  public View cancelView;

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an exception naming the field, so all seven views must be present in the
    // bound layout.
    target.prepay_center = Utils.findRequiredView(source, R.id.prepay_center, "field 'prepay_center'");
    target.pay_center = Utils.findRequiredView(source, R.id.pay_center, "field 'pay_center'");
    target.prepay_bottom = Utils.findRequiredView(source, R.id.prepay_bottom, "field 'prepay_bottom'");
    target.order_pay_btn = Utils.findRequiredView(source, R.id.order_pay_btn, "field 'order_pay_btn'");
    target.prepayMoneyTv = Utils.findRequiredViewAsType(source, R.id.prepay_money_tv, "field 'prepayMoneyTv'", TextView.class);
    target.prepayWaitPayTv = Utils.findRequiredViewAsType(source, R.id.prepay_wait_pay_tv, "field 'prepayWaitPayTv'", TextView.class);
    target.totalMoneyTitleTv = Utils.findRequiredViewAsType(source, R.id.total_money_title_tv, "field 'totalMoneyTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transfer_btn, "method 'onViewClick'");
    transferView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, which guards
    // against double taps on these buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prepay_center = null;
    target.pay_center = null;
    target.prepay_bottom = null;
    target.order_pay_btn = null;
    target.prepayMoneyTv = null;
    target.prepayWaitPayTv = null;
    target.totalMoneyTitleTv = null;

    // Each listener is removed before its reference is dropped.
    transferView.setOnClickListener(null);
    transferView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
