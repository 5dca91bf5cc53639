/*
 * Handles the reply to a customer-detail request for KeHuDetailActivity. When the code is "1", it
 * copies the phone, title, on/off status and service lines into the activity's views and adapter.
 * Any other code shows the server message instead. Both onNext and onError end by setting the
 * activity's canSubmit flag back to true.
 */
package app.order.listener;

import android.text.TextUtils;
import android.widget.ImageView;

import com.app.baselib.bean.NetKeHuBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.data.KeHuBean;
import com.jaltedor.zhongzhilian.q.ui.order.KeHuDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.order.adapter.CustomerAdapter;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.jaltedor.zhongzhilian.q.R;

/**
 * 处理客户详情数据
 */

public class CustomerDetailObserver implements Observer {

    public final KeHuDetailActivity activity;

    public CustomerDetailObserver(KeHuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Each emitted item is assumed to be a Bean; any other type throws ClassCastException
        // here.
        Bean bean = (Bean) o;
        if ("1".equals(bean.code)) {
            NetKeHuBean netKeHuBean = (NetKeHuBean) bean.data;
            KeHuDetailActivity mActivity = this.activity;
            //更新UI
            if (netKeHuBean != null) {
                // A phone or title that comes back empty leaves the current field text as it is,
                // rather than clearing it.
                if (mActivity.phoneEdit != null && !TextUtils.isEmpty(netKeHuBean.getPhone())) {
                    mActivity.phoneEdit.setText(netKeHuBean.getPhone());
                }
                if (mActivity.nameEdit != null && !TextUtils.isEmpty(netKeHuBean.getTitle())) {
                    mActivity.nameEdit.setText(netKeHuBean.getTitle());
                }
                // Only an is_status of exactly "0" counts as disabled. Any other value, including
                // null, marks the customer enabled and shows the "on" icon.
                if ("0".equals(netKeHuBean.getIs_status())) {
                    mActivity.statusEnabled = false;
                    ImageView statusImage = mActivity.statusImage;
                    if (statusImage != null) {
                        statusImage.setImageResource(R.mipmap.customer_status_off);
                    }
                } else {
                    mActivity.statusEnabled = true;
                    ImageView statusImage = mActivity.statusImage;
                    if (statusImage != null) {
                        statusImage.setImageResource(R.mipmap.customer_status_on);
                    }
                }
                List<NetKeHuBean.DataInfoBean> dataInfo = netKeHuBean.getData_info();
                // A missing or empty data_info list leaves the adapter's previous rows on screen
                // unchanged.
                if (dataInfo != null && dataInfo.size() > 0 && mActivity.workTypeAdapter != null) {
                    ArrayList<KeHuBean> customers = new ArrayList<>();
                    for (NetKeHuBean.DataInfoBean info : dataInfo) {
                        KeHuBean keHuBean = new KeHuBean();
                        keHuBean.name = info.getName();
                        keHuBean.workTypeChild = info.getWork_type_child();
                        keHuBean.workType = info.getWork_type();
                        keHuBean.houMoney = info.getHou_money();
                        customers.add(keHuBean);
                    }
                    CustomerAdapter adapter = mActivity.workTypeAdapter;
                    // The adapter's whole list is replaced, then notifyDataSetChanged redraws
                    // every row.
                    adapter.customers = customers;
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            //请求错误
            AppUtils.showToast(bean.msg);
        }
        // This sits outside the code check, so submission is re-enabled after a server-side error
        // as well as after success.
        activity.canSubmit = true;
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToast("服务器出了小差");
        activity.canSubmit = true;
    }

    @Override
    public void onComplete() {

    }
}
