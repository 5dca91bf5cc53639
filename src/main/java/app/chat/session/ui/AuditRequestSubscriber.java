package app.chat.session.ui;

import com.app.baselib.bean.base.BaseBean;

import app.net.BaseObserver;

/**
 * Reloads from page 1 after a successful status change; hideLoading runs hideWaitDialog.
 */
public class AuditRequestSubscriber extends BaseObserver {
    public final AuditListFragment fragment;

    public AuditRequestSubscriber(AuditListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void hideLoading() {
        fragment.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseModel) {
        fragment.reload();
    }
}
