/*
 * ButterKnife binding for OrderedMsgListActivity that binds only mTitle. unbind nulls it and
 * refuses a second call.
 */
package com.jaltedor.zhongzhilian.q.im;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baselib.view.TitleView;
import com.jaltedor.zhongzhilian.q.R;

public class OrderedMsgListActivity_ViewBinding implements Unbinder {
  public OrderedMsgListActivity target;

  public OrderedMsgListActivity_ViewBinding(OrderedMsgListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if the view is not a TitleView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.order_fragment_title, "field 'mTitle'", TitleView.class);
  }

  @Override
  public void unbind() {
    OrderedMsgListActivity target = this.target;
    // Clearing target afterwards makes any repeat unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
