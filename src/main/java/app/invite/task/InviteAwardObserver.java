/*
 * Handles the invite reward count response by writing the count into the activity's count view.
 * The activity's wait dialog is hidden when the stream completes or fails.
 */
package app.invite.task;

import com.app.baselib.bean.InviteEntity;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.InviteFriendsActivity;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.util.AppHelper;

/**
 * 显示已获得奖励的人数
 */
public class InviteAwardObserver implements Observer {
    public final InviteFriendsActivity activity;

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        // Each item must be a Bean whose data is an InviteEntity; a null data skips the update.
        InviteEntity bean = (InviteEntity) ((Bean) o).data;
        if (bean != null) {
            // With award_num 5 the text becomes "-目前已经有5人获得奖励-".
            String displayStr = String.format("-目前已经有%s人获得奖励-", bean.award_num);
            AppHelper.setText(activity.count, displayStr);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures only close the wait dialog; the count text keeps its previous value.
        activity.hideWaitDialog();
    }

    @Override
    public void onComplete() {
        activity.hideWaitDialog();
    }

    public InviteAwardObserver(InviteFriendsActivity a) {
        this.activity = a;
    }
}
