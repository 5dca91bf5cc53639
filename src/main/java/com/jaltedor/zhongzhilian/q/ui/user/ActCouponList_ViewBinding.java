/*
 * Binds ActCouponList's title, tab layout and ViewPager fields from a source view by id, and nulls
 * them again on unbind. The lookup helper fails when an id is missing or has the wrong view type,
 * so layout changes show up at bind time. unbind drops its target first, so a second call throws
 * instead of clearing twice.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baselib.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaltedor.zhongzhilian.q.R;

public class ActCouponList_ViewBinding implements Unbinder {
  public ActCouponList target;

  public ActCouponList_ViewBinding(ActCouponList target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActCouponList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mTitle = null;
    target.mVp = null;
  }
}
