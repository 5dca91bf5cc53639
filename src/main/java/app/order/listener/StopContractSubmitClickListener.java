/*
 * Submits a stop-contract request from StopContractActivity. The reasons selected in the adapter
 * are joined with commas; if none result, a toast asks for a reason and nothing is sent. Otherwise
 * the wait dialog opens and reduceWorktype is called with a form map. The map holds the apply
 * item's order, work type and user ids, the joined reasons and the free-text remarks. The call
 * runs on an IO thread, and StopContractCallback handles the result on the main thread.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.ReduceDetailReason;
import com.app.baselib.bean.WorkApplyAdoptItem;
import com.jaltedor.zhongzhilian.q.ui.order.StopContractActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.net.RetrofitProvider;
import app.order.adapter.ReduceReasonManager;
import app.text.StringBuilderUtils;
import app.util.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class StopContractSubmitClickListener
  implements View.OnClickListener {
    public final StopContractActivity stopActivity;

    public StopContractSubmitClickListener(StopContractActivity sca) {
        this.stopActivity = sca;
    }

    @Override
    public final void onClick(View v) {
        StopContractActivity sca = this.stopActivity;
        // The remarks text is read first and is sent as entered, even when empty.
        String reasonContent = StringBuilderUtils.getText(sca.reasonInput);

        ReduceReasonManager adapter = sca.adapter;
        ArrayList<ReduceDetailReason> reasons2 = new ArrayList();
        // A null reasons list counts as no selection, which leads to the toast below.
        if (adapter.reasons != null) {
            for (int i = 0; i < adapter.reasons.size(); i++) {
                ReduceDetailReason reasonItem = adapter.reasons.get(i);
                if (reasonItem.isSelect) {
                    reasons2.add(reasonItem);
                }
            }
        }
        // 以逗号拼接所选理由，开头多出的逗号随后去掉
        StringBuilder reasons = new StringBuilder();
        // The empty loop body is intended: appendItem appends the separator and reason and
        // returns the next index.
        for (int i = 0; i < reasons2.size(); i = StringBuilderUtils.appendItem(reasons, ",", reasons2.get(i).reason, i, 1)) {
        }

        if (!TextUtils.isEmpty(reasons.toString())) {
            // substring(1) drops the first character; with a leading comma, ",A,B" becomes "A,B".
            reasons = new StringBuilder(reasons.substring(1, reasons.length()));
        }

        String reason = reasons.toString();
        // When no reason text results, nothing is sent and the wait dialog is never opened.
        if (TextUtils.isEmpty(reason)) {
            AppUtils.showToast("\u8bf7\u9009\u62e9\u7406\u7531");
            return;
        }

        sca.showWaitDialog();
        WorkApplyAdoptItem orderWorkApplyItems = sca.applyItem;
        String orderId = orderWorkApplyItems.order_id;
        String typeId = orderWorkApplyItems.worktype_id;
        String userId = orderWorkApplyItems.user_id;

        String text = reasons.toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("worktype_id", typeId);
        map.put("user_id", userId);
        map.put("reason", text);
        map.put("remarks", reasonContent);
        // bindToLifecycle ties the request to the activity's lifecycle. subscribeOn runs the call
        // on the IO scheduler, and observeOn delivers the result on the main thread, where the
        // callback updates views.
        RetrofitProvider.instance.getApiService().reduceWorktype(map).compose(sca.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StopContractCallback(sca));
    }
}
