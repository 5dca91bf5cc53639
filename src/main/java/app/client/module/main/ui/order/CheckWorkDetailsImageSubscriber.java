/*
 * Handles the attendance-detail reply for the image screen. On success it reads the reply's data
 * as a NetDBean, puts its details list into the screen's adapter and redraws the list.
 */
package app.client.module.main.ui.order;

import com.app.baselib.bean.NetDBean;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.CheckWorkDetailsImageActivity;

import app.net.BaseObserver;

/**
 * Shows the attendance days of the reply in the image screen's list.
 */
public class CheckWorkDetailsImageSubscriber extends BaseObserver {
    public final CheckWorkDetailsImageActivity activity;

    public CheckWorkDetailsImageSubscriber(CheckWorkDetailsImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        NetDBean data = (NetDBean) ((Bean) bean).data;
        // A reply without data leaves the list as it was.
        if (data != null) {
            activity.adapter.days = data.details;
            activity.adapter.notifyDataSetChanged();
        }
    }
}
