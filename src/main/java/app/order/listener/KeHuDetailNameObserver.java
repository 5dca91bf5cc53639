/*
 * Fills the customer detail screen's name field from a server reply. Only when
 * OrderUtils.isSuccess accepts the Bean and both nameEdit and data are non-null is the text set;
 * errors, completion and subscription are all ignored.
 */
package app.order.listener;

import android.widget.EditText;

import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.KeHuDetailActivity;

import app.common.OrderUtils;

public class KeHuDetailNameObserver implements io.reactivex.Observer {
    public final KeHuDetailActivity activity;

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    public KeHuDetailNameObserver(KeHuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object obj) {
        Bean bean = (Bean) obj;
        if (OrderUtils.isSuccess(bean)) {
            EditText editText = this.activity.nameEdit;
            if (editText != null) {
                Object data = bean.data;
                if (data != null) {
                    // data must be a CharSequence, such as a String, or this cast throws
                    // ClassCastException.
                    editText.setText((CharSequence) data);
                }
            }
        }
    }

    @Override
    public void onComplete() {
    }
}
