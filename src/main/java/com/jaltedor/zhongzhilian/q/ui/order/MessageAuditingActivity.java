/*
 * Hosts eight audit list fragments in a ViewPager under a sliding tab strip, plus a bottom
 * confirmation bar they share. MessageFragmentAdapter records the page on screen as
 * currentFragment. The time spinners' TimeSelectListener writes into that fragment, and the
 * title's submit listener is given the same adapter. updateTabMsg sets a tab's unread badge and
 * setAuditView shows the bar with a caller's confirm action; the cancel button hides the bar
 * again. The fragments list and TITLES are indexed by the same page position, so their order must
 * stay aligned.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.chat.session.ui.AllAuditFragment;
import app.chat.session.ui.AuditListFragment;
import app.chat.session.ui.CancelAuditFragment;
import app.chat.session.ui.CoopAuditFragment;
import app.chat.session.ui.LeaveAuditFragment;
import app.chat.session.ui.OrderAuditFragment;
import app.chat.session.ui.PassAuditFragment;
import app.chat.session.ui.RefuseAuditFragment;
import app.chat.session.ui.WorkhoursFragment;
import app.order.listener.MessageAuditingListener;
import app.order.listener.MessageAuditingSubmitListener;

/**
 * 审核消息：全部、工时、订单、合作、请假、取消、已通过、已拒绝；标签上显示未处理数
 */
public class MessageAuditingActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Page titles, indexed by position. The order matches the fragments added in onCreate.
     */
    public static final String[] TITLES = {"全部", "工时", "订单", "合作", "请假", "取消", "已通过", "已拒绝"};

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public MessageFragmentAdapter adapter;
    /**
     * Filled once in onCreate and returned by getItem, so the pager always works with these same
     * instances.
     */
    public final List<AuditListFragment> fragments = new ArrayList<>();
    public View bottomBar;
    public Spinner hourSpinner, minuteSpinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_auditing);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
        fragments.add(new AllAuditFragment());
        fragments.add(new WorkhoursFragment());
        fragments.add(new OrderAuditFragment());
        fragments.add(new CoopAuditFragment());
        fragments.add(new LeaveAuditFragment());
        fragments.add(new CancelAuditFragment());
        fragments.add(new PassAuditFragment());
        fragments.add(new RefuseAuditFragment());
        // Created before the title's click listener, which is constructed with this adapter.
        adapter = new MessageFragmentAdapter(getSupportFragmentManager());
        TitleView titleView = findViewById(R.id.message_auditing_title);
        titleView.setRightClick(new MessageAuditingSubmitListener(adapter));
        viewPager = findViewById(R.id.message_auditing_vp);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        tabLayout = findViewById(R.id.message_auditing_tl);
        tabLayout.setViewPager(viewPager);
        bottomBar = findViewById(R.id.message_auditing_bottom);
        // One shared listener instance handles clicks on the bar itself.
        bottomBar.setOnClickListener(MessageAuditingListener.INSTANCE);
        hourSpinner = findViewById(R.id.reasonSpinner);
        minuteSpinner = findViewById(R.id.message_auditing_minute);
        // timeAdapter(24, 1) yields "00" to "23". timeAdapter(60, 5) yields "00", "05" … "55",
        // which is twelve items.
        hourSpinner.setAdapter(timeAdapter(24, 1));
        minuteSpinner.setAdapter(timeAdapter(60, 5));
        hourSpinner.setOnItemSelectedListener(new TimeSelectListener(true));
        minuteSpinner.setOnItemSelectedListener(new TimeSelectListener(false));
        // Cancel only hides the bar. Values the spinners already wrote stay in the fragment's
        // fields.
        findViewById(R.id.message_auditing_cancel).setOnClickListener(v -> bottomBar.setVisibility(View.GONE));
    }

    /**
     * Builds two-digit labels from 0 up to count−1 in steps of step.
     */
    private ArrayAdapter<String> timeAdapter(int count, int step) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < count; i += step) {
            values.add(String.format(Locale.CHINA, "%02d", i));
        }
        ArrayAdapter<String> timeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, values);
        timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return timeAdapter;
    }

    /**
     * 标签角标：count 大于 0 时显示未处理数
     */
    public void updateTabMsg(int tabIndex, int count) {
        // Ignores calls made before onCreate has set up the tabs, and calls whose index is past
        // the last tab.
        if (tabLayout == null || tabIndex >= tabLayout.getTabCount()) {
            return;
        }
        // A count of 3 shows a badge of 3 on that tab; 0 or a negative count removes the badge.
        if (count > 0) {
            tabLayout.showMsg(tabIndex, count);
        } else {
            tabLayout.hideMsg(tabIndex);
        }
    }

    /**
     * 显示底部确认栏；flag 为 1 时同时显示补卡时间，submit 为确认按钮的动作
     */
    public void setAuditView(int flag, View.OnClickListener submit) {
        // Any flag other than 1 hides both spinners.
        int timeVisibility = flag == 1 ? View.VISIBLE : View.GONE;
        hourSpinner.setVisibility(timeVisibility);
        minuteSpinner.setVisibility(timeVisibility);
        // Replaces the confirm button's previous listener, so the bar always runs the most recent
        // caller's action.
        findViewById(R.id.message_auditing_confirm).setOnClickListener(submit);
        bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the picked hour or minute into the current tab, which sends them as the remedy time.
     */
    public class TimeSelectListener implements AdapterView.OnItemSelectedListener {
        /**
         * True for the hour spinner, false for the minute spinner.
         */
        public final boolean hour;

        public TimeSelectListener(boolean hour) {
            this.hour = hour;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Null until the pager has called setPrimaryItem for the first time; a selection made
            // before that is dropped.
            AuditListFragment fragment = adapter.currentFragment;
            if (fragment == null) {
                return;
            }
            // Stores the label text, for example "05", not the position.
            String value = String.valueOf(parent.getItemAtPosition(position));
            if (hour) {
                // The hour goes into the fragment's lastId field and the minute into lastStatus.
                fragment.lastId = value;
            } else {
                fragment.lastStatus = value;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class MessageFragmentAdapter extends FragmentPagerAdapter {
        public AuditListFragment currentFragment;

        public MessageFragmentAdapter(FragmentManager fm) {
            // Only the page on screen reaches the resumed state. Neighbours kept alive by the
            // offscreen limit stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance instead of creating a new fragment for the position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // The pager passes the object of the current page. Every page is an entry of the
            // fragments list, so the cast to AuditListFragment holds.
            currentFragment = (AuditListFragment) object;
        }
    }
}
