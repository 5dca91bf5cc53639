/*
 * Submits the audit entries checked in the AuditListFragment that MessageFragmentAdapter currently
 * holds. On click the selected ids are collected as one string; with none selected a toast asks
 * the user to choose. Otherwise a wait dialog is shown and the ids are sent to the deleteApply
 * endpoint under the "id" key. AuditRequestSubscriber handles the reply, and bindToLifecycle ties
 * the request to the fragment's lifecycle.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.MessageAuditingActivity;

import app.chat.session.ui.AuditListFragment;
import app.chat.session.ui.AuditRequestSubscriber;
import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

/**
 * 审单提交点击监听
 */
public final class MessageAuditingSubmitListener implements View.OnClickListener {

    public final MessageAuditingActivity.MessageFragmentAdapter adapter;

    public MessageAuditingSubmitListener(MessageAuditingActivity.MessageFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // When the adapter has no current fragment, the click does nothing.
        AuditListFragment currentFragment = adapter.currentFragment;
        if (currentFragment != null) {
            String id = currentFragment.messageCheckAdapter.getSelectedIds();
            if (TextUtils.isEmpty(id)) {
                AppUtils.showToast("请先选择条目");
            } else {
                currentFragment.showWaitDialog();
                // 返回值未使用
                UserApi.getInstance();
                HashMap<String, String> map = new HashMap<>();
                map.put("id", id);
                // The request runs on the io scheduler, and the reply is delivered on the main
                // thread, where the subscriber can work with the fragment's views.
                RetrofitProvider.instance.getApiService().deleteApply(map)
                        .compose(currentFragment.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AuditRequestSubscriber(currentFragment));
            }
        }
        return;
    }
}
