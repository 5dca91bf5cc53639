/*
 * Runs when deletion of one order message is confirmed. It dismisses the confirmation dialog,
 * shows a wait dialog and sends a delete request with the message id under the "ids" key. The
 * request subscribes on the IO scheduler, delivers on the main thread and is bound to the activity
 * lifecycle. Its result goes to DeleteMsgCallback with the same position.
 */
package app.ui.imaction;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import app.net.RetrofitProvider;
import com.app.baselib.bean.OrderMsgBean;
import com.jaltedor.zhongzhilian.q.im.OrderedMsgListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class DeleteMsgClickListener implements View.OnClickListener {


    public final OrderedMsgListActivity activity;
    public final int position;

    public DeleteMsgClickListener(OrderedMsgListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ((ConfigDialogFragment) activity.helper).dismiss();
        activity.showWaitDialog();
        OrderMsgBean item = activity.adapter.getItem(position);
        HashMap<String, String> map = new HashMap<>();
        // If getItem returns null for this position, "0" is sent as the id.
        map.put("ids", item == null ? "0" : item.getId());
        RetrofitProvider.instance.getApiService().deleteOrderMessage(map)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteMsgCallback(activity, position));
    }
}
