/*
 * Loads invoice data into InvoiceActivity by assigning the response's InvoiceBean to its invoice
 * field and then calling fillForm. The assignment must come first because fillForm works from the
 * activity.
 */
package app.user.listener;

import com.app.baselib.bean.InvoiceBean;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import app.net.BaseObserver;
import com.jaltedor.zhongzhilian.q.ui.user.InvoiceActivity;

public class InvoiceLoadCallback extends BaseObserver {

    private final InvoiceActivity activity;

    public InvoiceLoadCallback(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // Unchecked cast: a payload of another type fails here with ClassCastException before the
        // activity is touched.
        Bean<InvoiceBean> response = (Bean<InvoiceBean>) baseBean;
        InvoiceBean invoice = response.data;
        activity.invoice = invoice;
        InvoiceActivity.fillForm(activity);
    }
}
