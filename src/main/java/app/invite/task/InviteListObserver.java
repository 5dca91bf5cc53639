/*
 * Fills the invite friends list from the server response by giving the activity's RecyclerView a
 * new InviteAdapter. The activity's wait dialog is hidden on completion or error.
 */
package app.invite.task;

import com.app.baselib.bean.InviteEntity;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.InviteFriendsActivity;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.util.AppHelper;

public class InviteListObserver implements Observer {
    public final InviteFriendsActivity activity;

    @Override
    public void onSubscribe(Disposable disposable) {
    }


    @Override
    public void onNext(Object o) {
        // Each item must be a Bean whose data is an InviteEntity; null data leaves the list
        // unchanged.
        InviteEntity bean = (InviteEntity) ((Bean) o).data;
        if (bean != null) {
            // An empty list sets no adapter, so any adapter set earlier stays in place.
            if (!AppHelper.isEmpty(bean.list)) { // 初始化 RecyclerView
                // InviteAdapter is an inner class of the activity, hence the activity.new form.
                activity.recyclerView.setAdapter(activity.new InviteAdapter(bean.list));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error only hides the wait dialog; the list is not touched.
        activity.hideWaitDialog();
    }

    @Override
    public void onComplete() {
        activity.hideWaitDialog();
    }

    public InviteListObserver(InviteFriendsActivity a) {
        this.activity = a;
    }
}
