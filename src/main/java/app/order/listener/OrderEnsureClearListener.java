/*
 * When the order put adapter signals a work-type action, this empties the activity's list of
 * chosen worker friends in place. Any other holder of the same list object sees it empty too; a
 * null list is left as it is.
 */
package app.order.listener;

import com.app.baselib.bean.WorkerFriendChoiceItem;
import com.jaltedor.zhongzhilian.q.ui.order.OrderEnsureActivity;

import app.order.adapter.OrderPutAdapter;

import java.util.List;

public class OrderEnsureClearListener implements OrderPutAdapter.WorkTypeListener {
    public final OrderEnsureActivity activity;

    @Override  // app.order.adapter.OrderPutAdapter$WorkTypeListener
    public void onAction() {
        OrderEnsureActivity ensureActivity = activity;
        List<WorkerFriendChoiceItem> friends = ensureActivity.selectedFriends;
        if(friends != null) {
            friends.clear();
        }
    }

    public OrderEnsureClearListener(OrderEnsureActivity activity) {

        this.activity = activity;
    }
}
