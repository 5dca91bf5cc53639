/*
 * Fills the splash screen's guide pager from a banner list response, building a fresh
 * ImagePagerAdapter each time, and shows the start button only when there is exactly one page.
 */
package app.invite.task;

import android.view.View;

import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.SplashActivity;

import app.order.adapter.ImagePagerAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SplashBannerObserver implements Observer {
  public final SplashActivity activity;

  public SplashBannerObserver(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onNext(Object t) {
    final Bean bean = (Bean) t;
    // Applied only when data is present, the code is the string 1 and the activity's self
    // reference is set; anything else leaves the screen untouched.
    if (bean.data != null && "1".equals(bean.code) && this.activity.self != null) {
      List lists = (List) bean.data;
      this.activity.pageAdapter = new ImagePagerAdapter(this.activity.self, lists);
      if (this.activity.guidePager != null) {
        this.activity.guidePager.setAdapter(this.activity.pageAdapter);
        this.activity.pageAdapter.notifyDataSetChanged();
      }
      if (this.activity.startButton != null) {
        // One image shows the button; zero or several hide it.
        if (lists.size() == 1) {
          this.activity.startButton.setVisibility(View.VISIBLE);
        } else {
          this.activity.startButton.setVisibility(View.GONE);
        }
      }
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
  }
}
