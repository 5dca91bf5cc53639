/*
 * Feeds a fixed list of BaseFragment pages to a FragmentPagerAdapter. The page count is the list
 * size, or zero while the list is null, and each position returns the fragment at that index. The
 * behavior flag goes straight to the superclass.
 */
package app.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.mvp.permission.BaseFragment;

import java.util.List;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> fragments;

    public OrderPagerAdapter(FragmentManager fm, int behavior,
                             List<BaseFragment> fragmentList) {
        super(fm, behavior);
        this.fragments = fragmentList;

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
