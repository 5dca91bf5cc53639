/*
 * Receives the server reply to a message deletion. It hides the activity's wait dialog and, on
 * success, shows a toast and removes the entry at the stored position before rebinding the list.
 */
package app.ui.imaction;

import com.app.baselib.bean.base.Bean;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.im.OrderedMsgListActivity;

import app.net.BaseObserver;

public class DeleteMsgCallback extends BaseObserver<Bean> {

    public final OrderedMsgListActivity activity;
    public final int position;

    public DeleteMsgCallback(OrderedMsgListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(Bean result) {
        ToastUtils.showShortToast(activity, "删除成功");
        // Removes by index, so position must still point at the deleted item when the reply
        // arrives.
        activity.adapter.getData().remove(position);
        activity.adapter.notifyDataSetChanged();

    }

}
