/*
 * Sets up the delay-date dialog once its view exists. The close area gets a dismiss listener and
 * the title gets a fixed text. The date picker is limited to days after the worker manager's work
 * date and starts on the first allowed day. The confirm area gets an AddWorkerDayDatePickListener
 * that receives that same picker instance.
 */
package app.order.listener;

import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.AddWorkerOrDayActivity;

import java.util.Calendar;
import java.util.Date;

import app.dialog.base.ViewCreatedListener;
import app.util.AppUtils;

public final class DelayTimeDialogBinder
  implements ViewCreatedListener {
    public final AddWorkerOrDayActivity activity;

    public DelayTimeDialogBinder(AddWorkerOrDayActivity awoda) {
        this.activity = awoda;
    }

    /**
     * 动态窗口初始化完成回调
     */
    @Override
    public final void onViewCreated(android.view.View v) {
        final AddWorkerOrDayActivity wanda = this.activity;

        View closeView = v.findViewById(R.id.layout_delay_close);
        View confirmView = v.findViewById(R.id.layout_delay_confirm);
        closeView.setOnClickListener(new AddWorkerDayDismissListener(wanda));

        AppCompatTextView title = v.findViewById(R.id.layout_delay_title);
        title.setText("\u5ef6\u671f\u65f6\u95f4\u8bbe\u7f6e");

        // work_date is parsed by AppUtils.parseSplitDate, and the result is the starting point for
        // the Calendar below.
        Date targetTime = AppUtils.parseSplitDate(wanda.workerManager.work_date);

        DatePicker datePicker = v.findViewById(R.id.layout_delay_time_picker);
        Calendar cd = Calendar.getInstance();
        cd.setTime(targetTime);
        // 最早可选日期为工作日期的下一天
        cd.add(Calendar.DATE, 1);
        long minTime = cd.getTime().getTime();
        datePicker.setMinDate(minTime);

        // The picker opens on the minimum date itself: a work date of the 10th opens on the 11th,
        // with the 10th and earlier disabled. Calendar.MONTH is zero-based, which is what
        // DatePicker.init takes. No change listener is passed.
        datePicker.init(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), cd.get(Calendar.DATE), null
        );
        confirmView.setOnClickListener(new AddWorkerDayDatePickListener(wanda, datePicker));
    }
}
