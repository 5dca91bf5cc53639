/*
 * Loads order details into OrderDetailsActivity. On success the returned OrderDetails replaces the
 * activity's copy and goes to the adapter. The adapter's worker list is rebuilt as a header row, a
 * title row, the order's work types and a footer row, marked by adapterItemType 1, 2 and 3. Button
 * visibility is then chosen from the order status and whether the current user may act on the
 * order. showError shows the message and the error state; onError runs the base handling and then
 * shows the data state.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.OrderDetails;
import com.app.baselib.bean.OrderWorkerInfo;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

import java.util.List;

import app.net.BaseObserver;
import app.order.adapter.OrderDetailAdapter;
import app.util.AppHelper;
import app.util.AppUtils;

public class OrderDetailsLoadCallback extends BaseObserver {
    public final OrderDetailsActivity activity;

    public OrderDetailsLoadCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showError(String message, String msg) {
        AppUtils.showToast(msg);
        this.activity.showErrorState();
    }

    @Override
    public void onSuccess(BaseBean result) {
        Bean bean = (Bean) result;
        // The chained assignment stores the details on the activity and keeps a local alias to the
        // same object.
        OrderDetails details = this.activity.orderDetails = (OrderDetails) bean.data;
        OrderDetailAdapter adapter = this.activity.couponAdapter;
        adapter.orderDetails = details;
        // Clearing first makes each load replace the previous rows instead of adding to them.
        adapter.workers.clear();
        List<OrderWorkerInfo> workTypes = adapter.orderDetails.order_worktype;
        OrderWorkerInfo headerItem = new OrderWorkerInfo();
        headerItem.adapterItemType = 1;
        OrderWorkerInfo titleItem = new OrderWorkerInfo();
        titleItem.adapterItemType = 2;
        adapter.workers.add(headerItem);
        adapter.workers.add(titleItem);
        // For example, three work types give six rows: header, title, the three types, then
        // footer.
        adapter.workers.addAll(workTypes);
        OrderWorkerInfo footerItem = new OrderWorkerInfo();
        footerItem.adapterItemType = 3;
        adapter.workers.add(footerItem);
        adapter.notifyDataSetChanged();
        this.activity.hideDataState();
        if (this.activity.orderDetails != null) {
            String orderTag = this.activity.orderDetails.status;
            // topButton is shown for every status that reaches here, and only the status 5 branch
            // below hides it again.
            this.activity.topButton.setVisibility(View.VISIBLE);
            boolean same = AppHelper.isCurrentUser(activity.orderDetails.user_id);
            boolean isPublisher = this.activity.orderDetails.order_type == 1;
            // && binds tighter than ||, so an order of type 1 always qualifies, while type 2
            // qualifies only when its user_id is not the current user; type 2 on the user's own
            // order gives false.
            boolean isOrderAuth = isPublisher || this.activity.orderDetails.order_type == 2 && !same;

            if (TextUtils.equals(orderTag, "1") && isOrderAuth) {
                this.activity.refundButton.setVisibility(View.VISIBLE);
            }

            // For status 5 the last branch shows the refund button whatever the authorisation, so
            // this check changes the outcome only for status 2.
            if ((TextUtils.equals(orderTag, "2") || TextUtils.equals(orderTag, "5")) && isOrderAuth) {
                this.activity.refundButton.setVisibility(View.VISIBLE);
            }

            // A cancelled order (3) offers neither cancel nor pay.
            if (TextUtils.equals(orderTag, "3")) {
                this.activity.titleView.rightButton.setVisibility(View.GONE);
            }

            // Pay is offered only for status 4 and only when isOrderAuth holds.
            if (TextUtils.equals(orderTag, "4") && isOrderAuth) {
                this.activity.payButton.setVisibility(View.VISIBLE);
            }

            if (TextUtils.equals(orderTag, "5")) {
                this.activity.topButton.setVisibility(View.GONE);
                this.activity.refundButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The base error handling runs first; afterwards the data state is shown, the opposite of
        // hideDataState on success.
        this.activity.showDataState();
    }
}
