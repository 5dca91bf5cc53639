/*
 * Receives a list response for the main activity and pushes its entries into the activity's worker
 * adapter; completion, errors and subscription are ignored.
 */
package app.invite.task;

import com.app.baselib.bean.HomeQyBean;
import com.app.baselib.bean.NetHomeQyBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

import app.common.OrderUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeQyObserver implements Observer {
  public final MainActivity activity;

  public HomeQyObserver(MainActivity activity) {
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
    Bean bean = (Bean) t;
    // Only a response that OrderUtils counts as successful and that has non-null data is applied;
    // otherwise the adapter keeps its current items.
    if (OrderUtils.isSuccess(bean) && bean.data != null) {
      List<HomeQyBean> list = ((NetHomeQyBean) bean.data).getList();

      // The list replaces the adapter's items wholesale and the selection resets to the first
      // entry before the redraw is requested.
      if (this.activity.workerAdapter != null) {
        this.activity.workerAdapter.items = list;
        this.activity.workerAdapter.selectedIndex = 0;
        this.activity.workerAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
  }
}
