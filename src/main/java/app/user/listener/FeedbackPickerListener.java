/*
 * Opens the activity's image picker on each tap, hosting it in the activity's support fragment
 * manager.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.FeedbackActivity;

/**
 * 反馈图片选择按钮监听器
 */
public final class FeedbackPickerListener implements View.OnClickListener {

    private final FeedbackActivity activity;

    public FeedbackPickerListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FeedbackActivity act = activity;
        act.imagePicker.showPicker(act.getSupportFragmentManager(), 0);
    }
}
