/*
 * Receives invoice details from the server, stores the InvoiceBean on InvoiceActivity and then
 * calls the static fillForm, so the form is filled from the just-stored value. hideLoading closes
 * the wait dialog.
 */
package app.user.listener;

import com.app.baselib.bean.InvoiceBean;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import app.net.BaseObserver;
import com.jaltedor.zhongzhilian.q.ui.user.InvoiceActivity;

public class InvoiceInfoCallback extends BaseObserver {

    private final InvoiceActivity activity;

    public InvoiceInfoCallback(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // Unchecked cast: a response that is not a Bean<InvoiceBean> throws ClassCastException; a
        // null data field is stored unchanged.
        Bean<InvoiceBean> response = (Bean<InvoiceBean>) baseBean;
        InvoiceBean invoice = response.data;
        activity.invoice = invoice;
        InvoiceActivity.fillForm(activity);
    }
}
