/*
 * Validates the add-worker form and, when every check passes, submits the new enterprise user.
 * Checks run in a fixed order: phone present, phone format, name, position item, department item,
 * then total salary present and above zero. The first failing check shows a toast and nothing is
 * sent. On success the wait dialog is shown, the form values and the selected position and
 * department IDs go into a string parameter map, and the map is posted through the API service
 * with AddWorkerCallback receiving the result.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

import java.util.Map;

import app.text.StringBuilderUtils;
import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AddWorkerSubmitListener implements View.OnClickListener {
    public final MyStructureAddWorkerActivity activity;

    public AddWorkerSubmitListener(MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final MyStructureAddWorkerActivity activity = this.activity;
        // Worker type defaults to "tem" and becomes "com" only when structureRadio is checked.
        String type = "tem";
        if (activity.structureRadio.isChecked()) {
            type = "com";
        }
        final String phoneNumber = StringBuilderUtils.getText(activity.phoneEdit);
        if (TextUtils.isEmpty(phoneNumber)) {
            AppUtils.showToast("请输入手机号");
        } else if (!AppUtils.isPhoneNumber(phoneNumber)) {
            AppUtils.showToast("请输入正确号码");
        } else {
            final String nickname = StringBuilderUtils.getText(activity.nameEdit);
            if (TextUtils.isEmpty(nickname)) {
                AppUtils.showToast("请输入姓名");
            } else {
                final String baseSalary = StringBuilderUtils.getText(activity.baseSalaryEdit);
                final String postSalary = StringBuilderUtils.getText(activity.bonusEdit);
                // Total salary is read from a TextView rather than through getText, and is trimmed
                // so whitespace-only text counts as empty.
                final String totalSalary = activity.totalSalaryText.getText().toString().trim();
                if (activity.positionItem == null) {
                    AppUtils.showToast("请设置职位");
                } else if (activity.departmentItem == null) {
                    AppUtils.showToast("请设置部门");
                } else if (TextUtils.isEmpty(totalSalary)) {
                    AppUtils.showToast("请设置工资");
                } else if (Double.parseDouble(totalSalary) <= 0.0) {
                    AppUtils.showToast("请设置工资");
                } else {
                    final boolean groupOneChecked = activity.firstSwitch.isChecked();
                    final boolean groupTwoChecked = activity.secondSwitch.isChecked();
                    final boolean groupThreeChecked = activity.thirdSwitch.isChecked();
                    // Group IDs are built with a leading comma that is stripped afterwards;
                    // switches one and three on gives ",1,3" and then "1,3", and no switch on
                    // sends an empty string.
                    String groupIds = "";
                    if (groupOneChecked) {
                        groupIds = ",1";
                    }
                    if (groupTwoChecked) {
                        groupIds = StringBuilderUtils.concat(groupIds, ",2");
                    }
                    if (groupThreeChecked) {
                        groupIds = StringBuilderUtils.concat(groupIds, ",3");
                    }
                    if (!TextUtils.isEmpty(groupIds)) {
                        groupIds = groupIds.substring(1);
                    }
                    activity.showWaitDialog();
                    final UserApi userApi = UserApi.getInstance();
                    final String id2 = activity.positionItem.id;
                    final String id = activity.departmentItem.id;

                    // builds the params_map
                    final Map<String, String> paramsMap = StringBuilderUtils.mapOf(userApi, "type", type, "phone", phoneNumber);
                    paramsMap.put("nickname", nickname);
                    paramsMap.put("group_id", groupIds);
                    paramsMap.put("position", id2);
                    paramsMap.put("department_id", id);
                    paramsMap.put("base_salary", baseSalary);
                    paramsMap.put("post_salary", postSalary);
                    paramsMap.put("total_salary", totalSalary);

                    // The request is tied to the activity lifecycle, runs on the io scheduler, and
                    // delivers to AddWorkerCallback on the main thread.
                    RetrofitProvider.instance.getApiService().addEnterpriseUser(paramsMap)
                            .compose(activity.bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AddWorkerCallback(activity));
                }
            }
        }
    }
}
