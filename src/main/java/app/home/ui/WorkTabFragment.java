package app.home.ui;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.helper.StringBuilderUtils;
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

/**
 * Tab host for order lists; the lifecycle overrides below forward each callback to
 * fragmentDelegate after the superclass runs.
 */
public class WorkTabFragment extends BaseFragment implements f.j.a.o.a {

    public TitleView titleView;
    public SlidingTabLayout tabLayout;
    /**
     * Order here fixes tab order and page positions: newest, all, pending publish.
     */
    public List<OrderListFragment> tabFragments = new ArrayList<>();
    /**
     * The delegate is built with this fragment, so it is created together with the fragment,
     * before any lifecycle call reaches it.
     */
    public f.j.a.o.b fragmentDelegate = new f.j.a.o.b(this);
    public int tabIndex;


    @Override
    public void k() {
        f.j.a.f_2 immersionBar = f.j.a.f_2.n(this);
        immersionBar.k();
        immersionBar.j(false, 0.2f);
        immersionBar.e();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView = rootView.findViewById(R.id.title_view);
        // The right title button opens the monthly work-check screen.
        titleView.rightButton.setOnClickListener(view ->
                StringBuilderUtils.startActivity(getContext(), MonthCheckWorkActivity.class));
        // The back button is reused; it acts only when hosted by MainActivity, and the task runs
        // through requestPermission with the location permissions.
        titleView.backButton.setOnClickListener(view -> {
            if (getActivity() instanceof MainActivity)   {
                MainActivity activity = (MainActivity) getActivity();
                requestPermission(new MainActivityUpdateTask(this, activity), PermissionUtil.locationPermissions());
            }

        });
        // Pages are added on every initView, so a repeated call would append three more tabs to
        // the same list.
        tabFragments.add(new NewestOrderFragment());
        tabFragments.add(new AllOrderFragment());
        tabFragments.add(new PendingPublishFragment());

        tabLayout = rootView.findViewById(R.id.tab_layout);
        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        // The adapter reads tabFragments, so the list must be filled before it is set.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), 1));

        // Binding the tab strip after the adapter is set lets it read the page count and titles.
        tabLayout.setViewPager(viewPager);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentDelegate.a();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fragmentDelegate.b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentDelegate.c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentDelegate.d();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A hidden fragment is reported to the delegate's fragment as not visible
        Fragment fragment = fragmentDelegate.a;
        // The delegate's fragment may be null, and then the hidden change is not forwarded.
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentDelegate.e();
    }

    @Override
    public void onResume() {
        super.onResume();

        fragmentDelegate.f();

    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        fragmentDelegate.g();

    }

    @Override
    public void d() {

    }

    @Override
    public void f() {

    }

    @Override
    public void j() {

    }

    @Override
    public void l() {

    }

    @Override
    public boolean m() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_work;
    }


    /**
     * Pager adapter backed by tabFragments; the position passed in indexes that list directly.
     */
    public class TabPagerAdapter extends c.m.a.m_2 {

        public TabPagerAdapter(c.m.a.g_2 fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment a(int i) {
            return tabFragments.get(i);
        }

        @Override
        public int getCount() {
            // A null list is reported as zero pages rather than failing.
            return tabFragments == null ? 0 : tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from each page fragment, in the same order as the pages.
            return tabFragments.get(position).getTitle();
        }
    }
}
