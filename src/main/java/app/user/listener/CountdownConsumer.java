/*
 * Re-enables the pay-password screen's submit button whenever it receives a value. accept ignores
 * its argument, makes the button clickable again and sets its label to a fixed string.
 */
package app.user.listener;

import com.jaltedor.zhongzhilian.q.ui.user.PwdPaySetActivity;

public final class CountdownConsumer implements io.reactivex.functions.Consumer {
    public final PwdPaySetActivity activity;

    public CountdownConsumer(PwdPaySetActivity pwdPaySetActivity) {
        this.activity = pwdPaySetActivity;
    }

    @Override
    public final void accept(Object obj) {
        PwdPaySetActivity pwdPaySetActivity = this.activity;
        pwdPaySetActivity.submitButton.setClickable(true);
        pwdPaySetActivity.submitButton.setText("\u91cd\u65b0\u83b7\u53d6");
    }
}
