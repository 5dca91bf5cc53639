/*
 * Invitation list screen with two tabs, invited individuals and invited companies, held as
 * InvoiceListFragment instances in a ViewPager. The TabLayout takes its tab labels from the
 * adapter's page titles.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.jaltedor.zhongzhilian.q.R;

import app.coupon.list.InvitedCompanyFragment;
import app.coupon.list.InvitedPersonalFragment;
import app.coupon.list.InvoiceListFragment;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class InvitationListActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * List order is tab order: personal first, company second.
     */
    public List<InvoiceListFragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_invitation_list);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.init();

        fragments.add(new InvitedPersonalFragment());
        fragments.add(new InvitedCompanyFragment());

        TabLayout tabLayout = findViewById(R.id.invitation_tab_layout);
        // Behavior 1 resumes only the fragment currently on screen.
        InvitationPagerAdapter adapter = new InvitationPagerAdapter(getSupportFragmentManager(), 1);
        ViewPager viewPager = findViewById(R.id.invitation_vp);
        viewPager.setAdapter(adapter);
        // Must come after setAdapter, because the TabLayout builds one tab per adapter page using
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    public class InvitationPagerAdapter extends FragmentPagerAdapter {

        public InvitationPagerAdapter(FragmentManager manager, int behavior) {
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
            return fragments.get(position).getTitle();
        }
    }
}
