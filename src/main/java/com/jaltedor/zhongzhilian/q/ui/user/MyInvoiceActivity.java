/*
 * Shows invoices in two tabs, unissued then issued, in a ViewPager tied to a TabLayout, with an
 * apply button in the title bar. onCreate registers with the default EventBus, sets up the button
 * and the pager, and adds a page listener that shows the button only on the first tab. onDestroy
 * unregisters from the bus.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;
import android.view.View;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;

import com.app.baselib.bean.UserInfoBean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.google.android.material.tabs.TabLayout;

import com.gyf.immersionbar.ImmersionBar;
import app.coupon.list.IssuedInvoiceFragment;
import app.coupon.list.PagedListFragment;
import app.coupon.list.UnissuedInvoiceFragment;
import app.user.listener.MyInvoiceClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.jaltedor.zhongzhilian.q.R;

/**
 * 我的发票
 */
public class MyInvoiceActivity extends BaseActivity {

    /**
     * List order is tab order: index 0 is the unissued tab and index 1 is the issued tab that the
     * page listener checks for.
     */
    public List<PagedListFragment> tabFragments = new ArrayList<>();
    public TextView applyButton;
    public static final int DEFAULT_VALUE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_invoice);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();
        // Registered once per instance here and unregistered in onDestroy, so the bus does not
        // keep a finished activity.
        EventBus.getDefault().register(this);
        TitleView titleView = findViewById(R.id.my_invoice_title);
        // Reuses the TitleView's right button as the apply button, with the shared
        // MyInvoiceClickListener.INSTANCE handling its clicks.
        applyButton = titleView.rightButton;
        applyButton.setVisibility(View.VISIBLE);
        applyButton.setText("申请");
        applyButton.setOnClickListener(MyInvoiceClickListener.INSTANCE);// 申请发票点击事件
        //初始化tab
        tabFragments.add(new UnissuedInvoiceFragment());
        tabFragments.add(new IssuedInvoiceFragment());

        TabLayout tabLayout = findViewById(R.id.my_invoice_tl);
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible tab's fragment is resumed.
        InvoicePagerAdapter adapter = new InvoicePagerAdapter(getSupportFragmentManager(), 1);
        ViewPager pager = findViewById(R.id.my_invoice_vp);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 shows the button and position 1 hides it. The first page shown is not
                // reported here, so the earlier setVisibility call covers the first tab.
                applyButton.setVisibility(View.VISIBLE);
                if (position == 1) {
                    applyButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }



    /**
     * The adapter is an inner class so it can serve fragments and titles from the activity's
     * tabFragments by position.
     */
    public class InvoicePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public InvoicePagerAdapter(FragmentManager fm, int behavior) {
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
            PagedListFragment f = tabFragments.get(position);
            return f.getTitle();
        }
    }
    /**
     * Receives UserInfoBean events posted on the default bus while this activity is registered,
     * and ignores them.
     */
    @Subscribe
    public void onEvent(final UserInfoBean userinfo) {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
