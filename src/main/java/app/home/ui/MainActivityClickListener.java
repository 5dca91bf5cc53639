/*
 * On click, checks that the HomeFragment is hosted by MainActivity and then passes a
 * MainActivityTask for that activity to checkPermissionThen. With any other host, or with no host
 * at all, the click does nothing.
 */
package app.home.ui;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public MainActivityClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        if (homeFragment.getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) homeFragment.getActivity();
            homeFragment.checkPermissionThen(new MainActivityTask(homeFragment, mainActivity));
        }
    }
}
