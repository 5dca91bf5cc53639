/*
 * Validates and submits an order evaluation. A click reads the star rating, the reason items
 * ticked in the EvaluateAdapter, the comment text, the anonymity box and any uploaded picture path
 * from the EvaluateActivity. It builds a parameter map from these and posts it through
 * addEvaluate, and EvaluateSuccessCallback handles the reply on the main thread.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import app.net.RetrofitProvider;
import app.order.adapter.EvaluateAdapter;
import app.text.StringBuilderUtils;
import app.util.AppUtils;
import com.app.baselib.bean.EvaluateInfoItem;
import com.jaltedor.zhongzhilian.q.ui.order.EvaluateActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EvaluateSubmitClickListener implements View.OnClickListener {
    public final EvaluateActivity activity;


    public EvaluateSubmitClickListener(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EvaluateActivity activity = this.activity;
        // The cast drops the fraction, so a rating of 3.5 is sent as 3 and a rating of 0.5 becomes
        // 0, which the check below rejects.
        int score = (int) activity.ratingBar.getRating();
        if (score <= 0) {
            AppUtils.showToast("请设置评分");
            return;
        }
        // Collect the evaluation items the user ticked
        EvaluateAdapter adapter = activity.adapter;
        List<EvaluateInfoItem> selected = new ArrayList<>();
        // A null evaluates list leaves the selection empty instead of failing.
        if (adapter.evaluates != null) {
            for (int i = 0; i < adapter.evaluates.size(); i++) {
                EvaluateInfoItem item = adapter.evaluates.get(i);
                if (item.isSelect) {
                    selected.add(item);
                }
            }
        }
        String content = StringBuilderUtils.getText(activity.commentEt);
        if (TextUtils.isEmpty(content)) {
            AppUtils.showToast("请设置文字描述");
            return;
        }
        // The wait dialog is shown only after both checks pass, so neither early return leaves it
        // open.
        activity.showWaitDialog();
        // A checked box sends 1 and an unchecked box sends 2.
        String is_friend = activity.anonymousBox.isChecked() ? "1" : "2";
        StringBuilder builder = new StringBuilder();
        // The loop body is empty: appendItem adds each ticked item's reason to builder with the
        // comma separator, and its return value becomes the next index.
        for (int i = 0; i < selected.size(); i = StringBuilderUtils.appendItem(builder, ",", selected.get(i).reason, i, 1)) {
        }
        String pics = "";
        if (activity.heardInfo != null) {
            pics = activity.heardInfo.path;
        }
        // Drop the leading separator
        String reasons = builder.toString();
        if (!TextUtils.isEmpty(reasons)) {
            reasons = reasons.substring(1);
        }
        // Only evaluate and evaluate_images are left out when empty; content, score, is_friend and
        // order_id are put in every request that gets this far.
        HashMap map = StringBuilderUtils.mapOf(activity.model, "user_id", activity.userId);
        if (!TextUtils.isEmpty(reasons)) {
            map.put("evaluate", reasons);
        }
        map.put("content", content);
        if (!TextUtils.isEmpty(pics)) {
            map.put("evaluate_images", pics);
        }
        map.put("score", StringBuilderUtils.concat("", score));
        map.put("is_friend", is_friend);
        map.put("order_id", activity.orderId);
        RetrofitProvider.instance.getApiService().addEvaluate(map)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EvaluateSuccessCallback(activity));
    }
}
