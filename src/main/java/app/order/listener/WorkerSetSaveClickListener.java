/*
 * Validates and saves the worker setup edited in WorkerSetActivity. Every check reads the static
 * WorkerSetActivity.workOrderInfo. Time slots must not overlap, experience, head count and daily
 * pay must be set, there must be working days and a positive per-person total unless the staff are
 * internal, and there must be enough internal staff or chosen friends. On success it copies the
 * form values into workOrderInfo, attaches that object to workTypeItem, and returns both through
 * setResult(1000) before finishing; each failed check shows a toast and leaves the screen open.
 */
package app.order.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.common.OrderUtils;
import app.util.AppUtils;

import com.app.baselib.bean.WorkerFriendChoiceItem;
import com.app.baselib.bean.WorkerTime;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import app.util.AppHelper;

public final class WorkerSetSaveClickListener implements View.OnClickListener {
    public final WorkerSetActivity activity;

    public WorkerSetSaveClickListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final WorkerSetActivity act = activity;

        // With no work times configured, all checks are skipped and only 请设置工作时间 is shown.
        if (OrderUtils.getWorkTimeCount(WorkerSetActivity.workOrderInfo) > 0) {
            Map<Integer, WorkerTime> mWorkerTimeMap = WorkerSetActivity.workOrderInfo.mWorkerTimeMap;
            boolean isRight = true;
            // Slots are looked up by the indexes 0 to size-1, and mWorkerTimeMapDef supplies any
            // slot missing from mWorkerTimeMap, so the map's keys are expected to run from 0
            // without gaps.
            for (int i = 0, len = mWorkerTimeMap.size(); i < len; i++) {
                WorkerTime worker = mWorkerTimeMap.get(i);
                if (worker == null) {
                    worker = WorkerSetActivity.workOrderInfo.mWorkerTimeMapDef.get(i);
                }
                WorkerTime workerUp = null;
                // workerUp is the slot before i, so the first slot has no predecessor and passes
                // the overlap checks.
                if (i > 0) {
                    workerUp = mWorkerTimeMap.get(i - 1);
                    if (workerUp == null) {
                        workerUp = WorkerSetActivity.workOrderInfo.mWorkerTimeMapDef.get(i - 1);
                    }
                }
                WorkerTime workerDown = null;
                if (i < mWorkerTimeMap.size() - 1) {
                    workerDown = mWorkerTimeMap.get(i + 1);
                    if (workerDown == null) {
                        workerDown = WorkerSetActivity.workOrderInfo.mWorkerTimeMapDef.get(i + 1);
                    }
                }

                if (workerUp != null) {
                    // Times are compared as minutes from midnight; e.g. if the previous slot ends
                    // at 12:00 (720) and this one starts at 11:30 (690), then 690 < 720 and the
                    // slots overlap.
                    if (worker.startH * 60 + worker.startM < workerUp.endH * 60
                            + workerUp.endM) {
                        AppUtils.showToast("工作时段重叠");
                        isRight = false;
                        break;
                    }

                    // When isInvalidRange(workerUp, true) holds, this slot must also start and end
                    // before the previous slot's start; e.g. previous 22:00–06:00 (1320–360) with
                    // this slot at 07:00–20:00 (420–1200) passes, but ending at 23:00 (1380 ≥
                    // 1320) fails.
                    boolean sameDay = act.isInvalidRange(workerUp, true);
                    boolean downError = worker.endH * 60
                            + worker.endM >= workerUp.startH
                            * 60 + workerUp.startM;
                    boolean upError = worker.startH * 60
                            + worker.startM >= workerUp.startH
                            * 60 + workerUp.startM;
                    if (sameDay && (downError || upError)) {
                        AppUtils.showToast("工作时段重叠");
                        isRight = false;
                        break;
                    }

                }

            }
            // break leaves the loop at the first overlap, and this return skips every later check,
            // so only one toast appears.
            if (!isRight) {
                return;
            }
            if (TextUtils.isEmpty(WorkerSetActivity.workOrderInfo.workerYear)) {
                AppUtils.showToast("请设置工作经验");
                return;
            }
            // requireNonNull throws if the EditText returns null text instead of letting the empty
            // check see it.
            final String mWorkerNumber = Objects.requireNonNull(act.workerNumberEdit.getText()).toString().trim();
            if (TextUtils.isEmpty(mWorkerNumber)) {
                AppUtils.showToast("请输入用工人数");
                return;
            }
            // The pay text is checked in trimmed form but stored untrimmed further down.
            final String money = Objects.requireNonNull(act.rmbText.getText()).toString();

            if (TextUtils.isEmpty(money.trim())) {
                AppUtils.showToast("请输入用工日薪");
                return;
            }
            // A result of 0 or less, e.g. when every set day is a rest day, stops the save.
            double fService = OrderUtils.getWorkDays(WorkerSetActivity.workOrderInfo);
            if (fService <= 0) {
                AppUtils.showToast("工作时间都为休息日");
                return;
            }

            // rmb is taken from the field only when the work type has no order_id, so for an
            // existing order the rmb already held feeds calculateTotalMoney; this write happens
            // even if a later check fails.
            if (AppHelper.isEmpty(act.workTypeItem.order_id)) {
                WorkerSetActivity.workOrderInfo.rmb = act.rmbText.getText().toString();
            }
            double jour_sum = OrderUtils.calculateTotalMoney(WorkerSetActivity.workOrderInfo);
            // Internal staff may have a zero total; any other order needs jour_sum above 0.
            if (!WorkerSetActivity.workOrderInfo.isInternalStaff && jour_sum <= 0) {
                AppUtils.showToast("单人金额不能为0元");
                return;
            }

            if (WorkerSetActivity.workOrderInfo.isInternalStaff) {
                // parseInt throws NumberFormatException when the head count is not a plain
                // integer, e.g. "2.5".
                if (WorkerSetActivity.workOrderInfo.mInternalStaff.size() < Integer.parseInt(mWorkerNumber)) {
                    AppUtils.showToast("内部员工人数不够");
                    return;
                }
            }
            // Only friend orders that are not temporary need enough chosen friends; a null list
            // fails the same way as a short one, e.g. 3 workers with 2 friends chosen.
            if (WorkerSetActivity.workOrderInfo.isFriend && !WorkerSetActivity.workOrderInfo.isTemporary) {
                List<WorkerFriendChoiceItem> mData3 = WorkerSetActivity.workOrderInfo.mFriendList;
                if (mData3 == null) {
                    AppUtils.showToast("您选择的好友人数不足用工人数，请再选择其他好友或者临工！");
                    return;
                }
                final int number = Integer.parseInt(mWorkerNumber);
                if (mData3.size() < number) {
                    AppUtils.showToast("您选择的好友人数不足用工人数，请再选择其他好友或者临工！");
                    return;
                }

            }



            // All checks have passed at this point, so the form values are written into the shared
            // workOrderInfo before it is handed back.
            WorkerSetActivity.workOrderInfo.reward_money = act.workerCountEdit.getText().toString();
            WorkerSetActivity.workOrderInfo.salaryWay = act.fixedRadio.isChecked() ? 2 : 1;
            WorkerSetActivity.workOrderInfo.rmbOfDay = act.rewardText.getText().toString();
            // allRmb keeps the total computed above, which used the rmb value in effect at that
            // time.
            WorkerSetActivity.workOrderInfo.allRmb = jour_sum;
            WorkerSetActivity.workOrderInfo.workerNumber = Integer.parseInt(mWorkerNumber);
            // The static workOrderInfo is the object that gets shared, so the description set
            // through workTypeItem also changes it.
            act.workTypeItem.orderInfo = WorkerSetActivity.workOrderInfo;
            act.workTypeItem.orderInfo.mDescribe = Objects.requireNonNull(act.describeEdit.getText()).toString().trim();
            act.workTypeItem.isManager = act.isSelectManager;


            // The result carries the work type, workOrderInfo and the manager flag under separate
            // keys, and the calling activity receives 1000 as the result code in onActivityResult.
            final Intent intent = new Intent();
            intent.putExtra("bean", act.workTypeItem);
            intent.putExtra("mOrderInfo", WorkerSetActivity.workOrderInfo);
            intent.putExtra("isSelectManager", act.isSelectManager);
            act.setResult(1000, intent);
            act.finish();


        } else {
            AppUtils.showToast("请设置工作时间");
        }
    }
}
