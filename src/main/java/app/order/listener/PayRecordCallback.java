/*
 * Fills the pay-record detail screen from a server reply through BaseObserver's onSuccess hook.
 * The reply's list replaces the adapter's rows, and the order's salary is written into the all
 * text view as a spending total. showError and onError are overridden to do nothing.
 */
package app.order.listener;

import android.widget.TextView;

import com.app.baselib.bean.PayRecordItemBean;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.lljjcoder.style.citypickerview.R;
import com.jaltedor.zhongzhilian.q.ui.order.PayDetailItemActivity;

import app.net.BaseObserver;
import app.util.AppHelper;

public class PayRecordCallback extends BaseObserver {
    public final PayDetailItemActivity activity;

    public PayRecordCallback(PayDetailItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showError(String code, String msg) {

    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Bean<PayRecordItemBean> bean = (Bean<PayRecordItemBean>) baseBean;
        // Clearing first makes a new list replace the previous rows instead of being appended to
        // them.
        activity.adapter.getData().clear();
        if (bean != null && bean.data != null && AppHelper.isNotEmpty(bean.data.getList())) {
            activity.adapter.getData().addAll(bean.data.getList());
            activity.adapter.notifyDataSetChanged();
        }
        if (bean != null && bean.data != null && bean.data.getOrder() != null) {
            PayRecordItemBean.Order order = bean.data.getOrder();
            // The salary string is inserted unchanged into %s, e.g. "12.5" gives 已消费：12.5元.
            AppHelper.setText((TextView) activity.findViewById(R.id.all), String.format("已消费：%s元", order.getSalary()));
        }
    }

    @Override
    public void onError(Throwable t) {
    }
}
