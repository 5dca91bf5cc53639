/*
 * Coupon list screen with three tabs: unused, used and expired coupons. Each tab is a
 * CouponListFragment in a ViewPager driven by a sliding tab strip. start() opens the screen for a
 * result and passes a select-mode flag and an order id. initView reads both, picks the right-hand
 * title text and listener, and builds the fragments. Only the unused-coupon fragment gets the real
 * order id, and the other two get null.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.baselib.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.BaseBindActivity;

import app.coupon.list.ExpiredCouponFragment;
import app.coupon.list.UsedCouponFragment;
import app.coupon.list.CouponListFragment;
import app.coupon.list.UnusedCouponFragment;
import app.user.listener.CouponConfirmListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券的列表
 */

public class ActCouponList extends BaseBindActivity {
    @BindView(R.id.title)
    public TitleView mTitle;
    @BindView(R.id.tab_layout)
    public com.flyco.tablayout.SlidingTabLayout mTabLayout;
    @BindView(R.id.vp)
    public ViewPager mVp;

    /**
     * List order is tab order: 0 unused, 1 used, 2 expired. The adapter indexes straight into this
     * list.
     */
    public List<CouponListFragment> fragments = new ArrayList<>();
    public String orderId;
    /**
     * Keeps a public reference to the first tab's fragment so that it can be reached after
     * initView returns.
     */
    public UnusedCouponFragment usableCouponFragment;

    /**
     * Uses request code 1000, so the caller's onActivityResult must check for 1000.
     */
    public static void start(Activity context, boolean isSelect, String orderId) {
        context.startActivityForResult(new Intent(context, ActCouponList.class)
                .putExtra("isSelect", isSelect)
                .putExtra("order_id", orderId), 1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_coupon_list;
    }

    @Override
    public void initView() {
        // A missing extra means browse mode (false), which shows the coupon-instructions title
        // instead of the confirm title.
        boolean isSelect = getIntent().getBooleanExtra("isSelect", false);
        orderId = getIntent().getStringExtra("order_id");
        if (isSelect) {
            mTitle.setRightTitle("确认");
        } else {
            mTitle.setRightTitle("优惠券说明");
        }
        // The same listener serves both modes and gets the flag so it can tell them apart.
        mTitle.rightButton.setOnClickListener(new CouponConfirmListener(this, isSelect));

        UnusedCouponFragment unusedFragment = new UnusedCouponFragment();
        Bundle unusedArgs = new Bundle();
        unusedArgs.putBoolean("isSelect", isSelect);
        unusedArgs.putString("order_id", orderId);
        unusedFragment.setArguments(unusedArgs);
        usableCouponFragment = unusedFragment;
        fragments.add(unusedFragment);

        UsedCouponFragment usedFragment = new UsedCouponFragment();
        Bundle usedArgs = new Bundle();
        usedArgs.putBoolean("isSelect", isSelect);
        // Used coupons are listed without an order id, and the same holds for expired ones below.
        usedArgs.putString("order_id", null);
        usedFragment.setArguments(usedArgs);
        fragments.add(usedFragment);

        ExpiredCouponFragment expiredFragment = new ExpiredCouponFragment();
        Bundle expiredArgs = new Bundle();
        expiredArgs.putBoolean("isSelect", isSelect);
        expiredArgs.putString("order_id", null);
        expiredFragment.setArguments(expiredArgs);
        fragments.add(expiredFragment);

        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible tab reaches the resumed state.
        CouponPagerAdapter adapter = new CouponPagerAdapter(getSupportFragmentManager(), 1);
        mVp.setAdapter(adapter);
        // Must follow setAdapter, because the tab strip builds its tabs from the adapter's count
        // and page titles.
        mTabLayout.setViewPager(mVp);
    }

    /**
     * Inner class reading the enclosing activity's fragments list, so it must not be used before
     * initView fills that list.
     */
    public class CouponPagerAdapter extends FragmentPagerAdapter {

        public CouponPagerAdapter(FragmentManager manager, int behavior) {
            super(manager, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab labels come from each fragment's own getTitle.
            return fragments.get(position).getTitle();
        }
    }
}
