/*
 * Handles a successful order submission. It adds the order name to the front of the saved
 * "History" preference, keeping at most ten entries, and posts an empty WorkerFriendChoiceItem on
 * the default EventBus. With serviceRl set, it shows a success dialog the user cannot cancel.
 * Otherwise it opens payment, unless skipPay is set, and closes the activity. hideLoading closes
 * the wait dialog opened before the request.
 */
package app.order.listener;

import android.text.TextUtils;

import com.app.baselib.R;
import com.app.baselib.bean.WorkerFriendChoiceItem;
import com.app.baselib.bean.WorkerTreatment;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPutActivity;

import androidx.fragment.app.FragmentManager;
import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.dialog.base.DialogConfig;
import app.net.BaseObserver;
import app.util.PrefUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 处理提交订单的结果
 */

public class OrderSubmitObserver extends BaseObserver {

    public final OrderPutActivity activity;
    public final WorkerTreatment treatment;
    public final boolean skipPay;

    public OrderSubmitObserver(OrderPutActivity activity, WorkerTreatment treatment, boolean skipPay) {
        this.activity = activity;
        this.treatment = treatment;
        this.skipPay = skipPay;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // The response's data is later cast to String and passed to the payment screen as the
        // order id.
        Bean id = (Bean) baseBean;
        //保存搜索记录，最多10条
        String orderName = treatment.orderName;
        // Worked case: name "A" with stored "B,C" gives "A,B,C". Duplicates are not removed, so
        // submitting "A" twice stores "A,A,B,C".
        String orderNameHistory = orderName + "," + PrefUtils.getString("History");
        if (!TextUtils.isEmpty(orderNameHistory)) {
            String[] historys = orderNameHistory.split(",");
            if (historys.length > 0) {
                StringBuilder newHistory = new StringBuilder();
                int dataCount = 0;
                for (String history : historys) {
                    if (dataCount >= 10) {
                        break;
                    }
                    // Blank pieces, such as those from adjacent commas, are skipped and do not
                    // count toward the limit of ten.
                    if (!TextUtils.isEmpty(history)) {
                        newHistory.append(",").append(history);
                        dataCount++;
                    }
                }
                String historyString;
                if (!TextUtils.isEmpty(newHistory.toString())) {
                    // Every kept entry was added with a leading comma; substring(1) drops the
                    // first one, turning ",A,B" into "A,B".
                    historyString = newHistory.substring(1, newHistory.length());
                } else
                    historyString = newHistory.toString();

                PrefUtils.putString("History", historyString);
            }
        }

        EventBus.getDefault().post(new WorkerFriendChoiceItem());

        if (treatment.serviceRl) {
            //显示下单成功弹窗
            OrderPutSuccessDialogInitializer binder = new OrderPutSuccessDialogInitializer(activity);
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.put_order_success);
            DialogConfig config = builder.config;
            // Both flags are false, so neither an outside tap nor the back key closes the dialog;
            // only its own controls can.
            config.cancelable = false;
            config.backCancelable = false;
            builder.setSize(0.0F, 0.8F);
            BaseDialog dialog = activity.dialog = builder.create(new NullSafeViewDelegate(binder));
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            ((ConfigDialogFragment) dialog).show(fragmentManager, "order_s");
        } else {
            //跳转到支付
            if (!skipPay) {
                OrderPayActivity.startWithMode(activity, (String) id.data, true,
                        null, null);
            }
            //关闭当前页面
            activity.finish();
        }
    }
}
