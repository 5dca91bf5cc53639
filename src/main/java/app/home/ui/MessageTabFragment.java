/*
 * Shows the messages tab: a TabLayout in the title view paired with a ViewPager of two child
 * pages, a session list and a friend search page, titled from tabTitles in the same order.
 * initView fills fragments and sets an adapter that uses the child fragment manager. The lifecycle
 * overrides forward events to the immersion bar proxy, and initImmersionBar sets a transparent
 * status bar.
 */
package app.home.ui;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.baselib.view.TableTitleView;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

import java.util.ArrayList;
import java.util.List;

import app.chat.session.ui.FriendSearchFragment;
import app.chat.session.ui.SessionListFragment;
import app.mvp.permission.BaseFragment;
import com.jaltedor.zhongzhilian.q.R;

public class MessageTabFragment extends BaseFragment implements com.gyf.immersionbar.components.ImmersionOwner {

    /**
     * Pages by position; this list must line up with tabTitles because getPageTitle indexes the
     * array with the same position.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Two titles, one for each page added in initView.
     */
    public String[] tabTitles = {"消息", "常用技工"};

    /**
     * Each lifecycle override passes its event here so the immersion bar library sees this
     * fragment's lifecycle.
     */
    public com.gyf.immersionbar.components.ImmersionProxy lifecycleHelper = new com.gyf.immersionbar.components.ImmersionProxy(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_message;
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void initView(Bundle bundle) {

        TableTitleView titleView = this.rootView.findViewById(R.id.im_title);
        TabLayout tabLayout = titleView.tabLayout;
        EaseConversationListFragment fragment1 = new EaseConversationListFragment();

        // The order of these two calls sets the tab order: session list first, friend search
        // second.
        fragments.add(new SessionListFragment());
        fragments.add(new FriendSearchFragment());

        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.im_vp);
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        FragmentManager fm = getChildFragmentManager();
        TabPagerAdapter adapter = new TabPagerAdapter(fm, 1);
        viewPager.setAdapter(adapter);
        // Creates the tabs from the adapter's page count and page titles and keeps tab selection
        // and swiping in step.
        tabLayout.setupWithViewPager(viewPager);
        fragment1.setConversationListItemClickListener(new MessageItemClickListener(this));
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * An inner class so it reads the outer fragments list and tabTitles directly. getCount handles
     * a null list, but getItem and getPageTitle expect a position below that count.
     */
    public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lifecycleHelper.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lifecycleHelper.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lifecycleHelper.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleHelper.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleHelper.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleHelper.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lifecycleHelper.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleHelper.onResume();
    }

    @Override
    public void initImmersionBar() {

        // Transparent status bar with non-dark text.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.2F);
        immersionBar.init();
    }
}
