/*
 * Shows three bill tabs in a ViewPager linked to a TabLayout: this month pending, next month
 * pending and overdue. onCreate fills tabFragments, and the inner adapter serves both the
 * fragments and the tab titles straight from that list by position.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import com.gyf.immersionbar.ImmersionBar;
import app.coupon.list.MonthlyBillFragment;
import app.coupon.list.NextMonthPendingFragment;
import app.coupon.list.OverdueBillFragment;
import app.coupon.list.ThisMonthPendingFragment;

import java.util.ArrayList;
import java.util.List;
import com.jaltedor.zhongzhilian.q.R;

/**
 * 月账单
 */
public class MonthlyBillActivity extends BaseActivity {

    /**
     * List order is tab order. getItem and getPageTitle index the list directly, so every
     * requested position must be below its size.
     */
    public List<MonthlyBillFragment> tabFragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_monthly_bill);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();
        //初始化tab
        tabFragments.add(new ThisMonthPendingFragment());
        tabFragments.add(new NextMonthPendingFragment());
        tabFragments.add(new OverdueBillFragment());
        TabLayout tabLayout = findViewById(R.id.monthly_bill_tl);
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible tab's fragment is resumed.
        MonthlyBillPagerAdapter adapter = new MonthlyBillPagerAdapter(getSupportFragmentManager(), 1);
        ViewPager pager = findViewById(R.id.monthly_bill_vp);
        pager.setAdapter(adapter);
        // setupWithViewPager creates one tab per page and labels each one with getPageTitle, which
        // here is the fragment's own getTitle.
        tabLayout.setupWithViewPager(pager);
    }

    /**
     * The adapter is an inner class so it can read the activity's tabFragments, which means it can
     * only be created with an activity instance.
     */
    public class MonthlyBillPagerAdapter extends FragmentPagerAdapter {
        public MonthlyBillPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFragments == null ? 0 : tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            MonthlyBillFragment f = tabFragments.get(position);
            return f.getTitle();
        }
    }
}
