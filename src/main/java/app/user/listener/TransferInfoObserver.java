/*
 * Fills PinZhenActivity's account name, account and bank branch fields from a transfer-info
 * response. Only a successful response with non-null data changes the form, and each field is
 * skipped if its view is null. Errors, completion and subscription are ignored, so a failed
 * request leaves the fields as they were.
 */
package app.user.listener;

import com.app.baselib.bean.TransferBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.PinZhenActivity;

import app.common.OrderUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TransferInfoObserver implements Observer {
    public final PinZhenActivity activity;
    public TransferInfoObserver(PinZhenActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSubscribe(Disposable d) {}
    @Override
    public void onNext(Object result) {
        Bean bean = (Bean) result;
        if (OrderUtils.isSuccess(bean) && bean.data != null) {
            TransferBean info = (TransferBean) bean.data;
            if (activity.nameEdit != null) activity.nameEdit.setText(info.account_name);
            if (activity.bankEdit != null) activity.bankEdit.setText(info.account);
            if (activity.branchEdit != null) activity.branchEdit.setText(info.account_bank);
        }
    }
    @Override
    public void onError(Throwable e) {}
    @Override
    public void onComplete() {}
}
