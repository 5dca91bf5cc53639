/*
 * Sets up the delay-date dialog once its view exists. It wires the close icon, sets the title, and
 * limits the date picker to days after the worker's current work_date. It then hands the picker to
 * the submit listener, which reads the chosen date.
 */
package app.order.listener;

import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;
import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import java.util.Calendar;
import java.util.Date;

public final class DelayDateDialogBinder implements ViewCreatedListener {

    public final WorkerManagerActivity activity;

    public DelayDateDialogBinder(WorkerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View rootView) {
        WorkerManagerActivity mActivity = this.activity;
        final View closeView = rootView.findViewById(R.id.image_close);
        closeView.setOnClickListener(new WorkerManagerCloseListener(mActivity));
        //设置文本信息
        final AppCompatTextView tvHeader = rootView.findViewById(R.id.text_title);
        tvHeader.setText("延期时间设置");
        //设置时间选择器，最早可选次日
        Date currentDate = AppUtils.parseSplitDate(mActivity.workerManager.work_date);
        final DatePicker mPicker = rootView.findViewById(R.id.date_picker);
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(currentDate);
        // Calendar.add carries over months and years. For example, a work_date of December 31
        // becomes January 1 of the next year, and that day is both the minimum and the initial
        // selection.
        mCalendar.add(Calendar.DATE, 1);
        Date nextDay = mCalendar.getTime();
        mPicker.setMinDate(nextDay.getTime());
        // No change listener is passed, so the date is only read when submit is tapped. The month
        // from Calendar is zero-based, which matches what DatePicker expects.
        mPicker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH), null);

        //提交操作
        final View submitView = rootView.findViewById(R.id.text_submit);
        submitView.setOnClickListener(new WorkerManagerDatePickClickListener(mActivity, mPicker));
    }
}
