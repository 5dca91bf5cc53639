/*
 * Maps bottom navigation taps to pages of the main activity's view pager: the four tab ids select
 * pages 0 to 3 in that order, and every selection is reported as handled.
 */
package app.invite.task;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

import java.util.Objects;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
  public final MainActivity activity;

  @Override
  public final boolean onNavigationItemSelected(MenuItem it) {
    MainActivity activity = this.activity;
    Objects.requireNonNull(activity);
    // Ids other than the four tabs leave the page unchanged but still return true, so the tapped
    // item still shows as selected.
    switch (it.getItemId()) {
      case R.id.tab_main:
        activity.viewPager.setCurrentItem(0);
        break;
      case R.id.tab_order:
        activity.viewPager.setCurrentItem(1);
        break;
      case R.id.tab_invite:
        activity.viewPager.setCurrentItem(2);
        break;
      case R.id.tab_user:
        activity.viewPager.setCurrentItem(3);
        break;
    }
    return true;
  }

  public BottomNavListener(MainActivity activity) {
    this.activity = activity;
  }
}
