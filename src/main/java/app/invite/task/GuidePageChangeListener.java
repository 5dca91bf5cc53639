/*
 * Shows the splash activity's start button only while the guide pager is on its last page, and
 * hides it on every other page. The scroll callbacks do nothing.
 */
package app.invite.task;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jaltedor.zhongzhilian.q.ui.SplashActivity;

public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    public final  SplashActivity activity;
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // 页面跳转完之后回调
        if (activity.pageAdapter != null) {
            // The last page index is count minus one; with 3 pages, selecting index 2 shows the
            // button and indices 0 and 1 hide it. Without an adapter nothing changes.
            if (i == activity.pageAdapter.getCount() - 1) {
                // 最后一页
                activity.startButton.setVisibility(View.VISIBLE);
            } else {
                activity.startButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // 页面状态(拖拽静止)，SCROLL_STATE_IDLE静止，SCROLL_STATE_DRAGGING拖拽，SCROLL_STATE_SETTLING滑行
    }

    public GuidePageChangeListener(SplashActivity a) {
        this.activity = a;
}
}
