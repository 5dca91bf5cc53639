/*
 * Handles a successful save on the order ensure screen: it shows a toast, takes the screen out of
 * edit mode, hides and locks the extra edit view, refreshes the edit state and reloads the order
 * details.
 */
package app.order.listener;

import app.net.BaseObserver;
import com.app.baselib.bean.base.BaseBean;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.ui.order.OrderEnsureActivity;

public class OrderEnsureSaveSubscriber extends BaseObserver {
    public final OrderEnsureActivity activity;

    public OrderEnsureSaveSubscriber(OrderEnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        ToastUtils.showShortToast(activity, "保存成功");
        OrderEnsureActivity activity = this.activity;
        // editMode is cleared before refreshEditMode runs, so the refresh sees the finished state.
        activity.editMode = false;
        activity.extraEditView.setShowEdit(false);
        activity.extraEditView.setEditable(false);
        OrderEnsureActivity.refreshEditMode(activity);
        activity.loadOrderDetails();
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
