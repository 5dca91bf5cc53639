/*
 * Connects OrderEnsureActivity to its layout. The constructor looks up fourteen views by id and
 * stores them in the activity's fields. It then attaches click handlers to three buttons, and all
 * three forward to the activity's single onClick(View). This object keeps the three button views
 * so that unbind() can detach their listeners. unbind() nulls the activity's fields and these
 * references, and it may run only once: a second call finds target null and throws.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.view.OrderCommonHead;
import com.jaltedor.zhongzhilian.q.view.OrderExtraEdit;
import com.jaltedor.zhongzhilian.q.view.OrderServiceSelect;
import com.jaltedor.zhongzhilian.q.view.OrderSiteManager;

public class OrderEnsureActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public OrderEnsureActivity target;

  /**
   * Holds the btnService button so that unbind() can remove its click listener.
   */
  public View residueView;

  /**
   * Holds the btnPublish button so that unbind() can remove its click listener.
   */
  public View submitView;

  /**
   * Holds the confirmBtn button so that unbind() can remove its click listener.
   */
  public View orderInfoView;

  public OrderEnsureActivity_ViewBinding(final OrderEnsureActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws an exception naming the field when the id is absent from
    // source, so every view here must exist in the bound layout. The AsType variants also cast the
    // view to the given class.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", OrderCommonHead.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
    target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.orderSnTv, "field 'orderSnTv'", TextView.class);
    target.publishTv = Utils.findRequiredViewAsType(source, R.id.publishTv, "field 'publishTv'", TextView.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.totalMoneyTv, "field 'totalMoneyTv'", TextView.class);
    target.totalMoneyTv1 = Utils.findRequiredViewAsType(source, R.id.totalMoneyTv1, "field 'totalMoneyTv1'", TextView.class);
    target.extraEditView = Utils.findRequiredViewAsType(source, R.id.view_order_extra_edit, "field 'extraEditView'", OrderExtraEdit.class);
    target.siteManager = Utils.findRequiredViewAsType(source, R.id.view_site_manager, "field 'siteManager'", OrderSiteManager.class);
    target.serviceSelect = Utils.findRequiredViewAsType(source, R.id.view_service_select, "field 'serviceSelect'", OrderServiceSelect.class);
    target.bottomLay1 = Utils.findRequiredView(source, R.id.bottomLay1, "field 'bottomLay1'");
    target.bottomLay2 = Utils.findRequiredView(source, R.id.bottomLay2, "field 'bottomLay2'");
    target.orderInfoLay = Utils.findRequiredView(source, R.id.orderInfoLay, "field 'orderInfoLay'");
    target.returnBackReasonLay = Utils.findRequiredView(source, R.id.returnBackReasonLay, "field 'returnBackReasonLay'");
    target.returnBackReasonTv = Utils.findRequiredViewAsType(source, R.id.returnBackReasonTv, "field 'returnBackReasonTv'", TextView.class);
    // The three buttons share one handler, so the activity's onClick has to tell them apart by the
    // clicked view's id. DebouncingOnClickListener drops a click that arrives right after another
    // one.
    view = Utils.findRequiredView(source, R.id.btnPublish, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnService, "method 'onClick'");
    residueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onClick'");
    orderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderEnsureActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.mRv = null;
    target.orderSnTv = null;
    target.publishTv = null;
    target.totalMoneyTv = null;
    target.totalMoneyTv1 = null;
    target.extraEditView = null;
    target.siteManager = null;
    target.serviceSelect = null;
    target.bottomLay1 = null;
    target.bottomLay2 = null;
    target.orderInfoLay = null;
    target.returnBackReasonLay = null;
    target.returnBackReasonTv = null;

    // Each listener is detached before its reference is dropped, so the buttons no longer hold
    // handlers that point back at the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    residueView.setOnClickListener(null);
    residueView = null;
    orderInfoView.setOnClickListener(null);
    orderInfoView = null;
  }
}
