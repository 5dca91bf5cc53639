/*
 * Work tab with a title bar and three order-list pages (newest, all, pending publish) in a
 * ViewPager linked to a SlidingTabLayout. The title's right button opens MonthCheckWorkActivity.
 * The back button, when the host is MainActivity, requests location permissions with a
 * MainActivityUpdateTask. TabPagerAdapter reads tabFragments directly, so the list order sets both
 * the page order and the tab titles. Lifecycle events are forwarded to an ImmersionProxy in the
 * same way as the profile tab.
 */
package app.home.ui;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.text.StringBuilderUtils;
import app.mvp.permission.BaseFragment;
import app.order.list.AllOrderFragment;
import app.order.list.NewestOrderFragment;
import app.order.list.OrderListFragment;
import app.order.list.PendingPublishFragment;
import app.util.PermissionUtil;
import com.app.baselib.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;
import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkTabFragment extends BaseFragment implements com.gyf.immersionbar.components.ImmersionOwner {

    public TitleView titleView;
    public SlidingTabLayout tabLayout;
    /**
     * Filled in initView; every call to initView appends three more fragments.
     */
    public List<OrderListFragment> tabFragments = new ArrayList<>();
    public com.gyf.immersionbar.components.ImmersionProxy fragmentDelegate = new com.gyf.immersionbar.components.ImmersionProxy(this);
    public int tabIndex;


    @Override
    public void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.init();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView = rootView.findViewById(R.id.title_view);
        titleView.rightButton.setOnClickListener(view ->
                StringBuilderUtils.startActivity(getContext(), MonthCheckWorkActivity.class));
        // This click does not pop the screen. It only acts when the host is MainActivity and does
        // nothing otherwise.
        titleView.backButton.setOnClickListener(view -> {
            if (getActivity() instanceof MainActivity)   {
                MainActivity activity = (MainActivity) getActivity();
                requestPermission(new MainActivityUpdateTask(this, activity), PermissionUtil.locationPermissions());
            }

        });
        // Index 0 is newest, 1 is all and 2 is pending publish. getItem hands out these same
        // instances.
        tabFragments.add(new NewestOrderFragment());
        tabFragments.add(new AllOrderFragment());
        tabFragments.add(new PendingPublishFragment());

        tabLayout = rootView.findViewById(R.id.tab_layout);
        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        // The child fragment manager is used because the pages are nested in this fragment.
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
        // RESUMED.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), 1));

        // Must come after setAdapter, because SlidingTabLayout builds its tabs from the adapter's
        // count and titles and rejects a pager with no adapter.
        tabLayout.setViewPager(viewPager);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fragmentDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentDelegate.onCreate(savedInstanceState);
    }

    /**
     * Unlike the profile tab, nothing is registered on EventBus here, so only the proxy needs
     * teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentDelegate.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A hidden fragment is reported to the delegate's fragment as not visible
        fragmentDelegate.onHiddenChanged(hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentDelegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        fragmentDelegate.onResume();

    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        fragmentDelegate.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_work;
    }


    /**
     * Inner class, not static, so it reads the enclosing fragment's current tabFragments list on
     * every call.
     */
    public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public TabPagerAdapter(androidx.fragment.app.FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * FragmentPagerAdapter calls this only when its manager holds no fragment for that
         * position yet, so fragments restored by the manager are reused instead.
         */
        @Override
        public Fragment getItem(int i) {
            return tabFragments.get(i);
        }

        @Override
        public int getCount() {
            // Gives 3 after one initView. The null guard returns 0 if the public field is set to
            // null.
            return tabFragments == null ? 0 : tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each page's getTitle supplies the label the SlidingTabLayout shows for that tab.
            return tabFragments.get(position).getTitle();
        }
    }
}
