/*
 * Save handler on the worker screen. It reads the base and post salary fields and the total salary
 * text, builds a comma-separated group id list from three switches, and sends everything in one
 * edit request for the worker's id. WorkerEditCallback then shows the result, posts a Structure
 * event and closes the screen.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

import java.util.HashMap;

import app.text.StringBuilderUtils;
import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SalarySubmitListener implements View.OnClickListener {

    public final MyStructureAddWorkerActivity activity;

    public SalarySubmitListener(MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MyStructureAddWorkerActivity target = activity;
        String baseSalary = StringBuilderUtils.getText(target.baseSalaryEdit);
        String postSalary = StringBuilderUtils.getText(target.bonusEdit);
        String totalSalary = target.totalSalaryText.getText()
                .toString()
                .trim();

        // Only the total is required; empty base or post salary values are sent as they are.
        if (TextUtils.isEmpty(totalSalary)) {
            AppUtils.showToast("\u8bf7\u8bbe\u7f6e\u5de5\u8d44");
            return;
        }

        boolean group1 = target.firstSwitch.isChecked();
        boolean group2 = target.secondSwitch.isChecked();
        boolean group3 = target.thirdSwitch.isChecked();
        // Each checked switch appends a comma and its number, and then the leading comma is cut
        // off: switches 1 and 3 give ",1,3" and then "1,3". With none checked, an empty group id
        // is sent.
        String groupId = "";
        if (group1) {
            groupId = groupId + ",1";
        }
        if (group2) {
            groupId = StringBuilderUtils.concat(groupId, ",2");
        }
        if (group3) {
            groupId = StringBuilderUtils.concat(groupId, ",3");
        }
        if (!TextUtils.isEmpty(groupId)) {
            groupId = groupId.substring(1);
        }

        // The wait dialog is shown only after validation passes, so a failed check never leaves it
        // open.
        target.showWaitDialog();

        HashMap<String, String> params = StringBuilderUtils.mapOf(UserApi.getInstance(),
                "id", target.details.id, "group_id", groupId);
        // The salary fields are added to the map the helper returns, alongside the id and group_id
        // pairs.
        params.put("base_salary", baseSalary);
        params.put("post_salary", postSalary);
        params.put("total_salary", totalSalary);

        RetrofitProvider.instance.getApiService()
                .editEnterpriseUser(params)
                .compose(target.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WorkerEditCallback(target));
    }
}
