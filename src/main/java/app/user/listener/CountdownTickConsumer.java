package app.user.listener;

import com.jaltedor.zhongzhilian.q.ui.user.PwdSetActivity;

import io.reactivex.functions.Consumer;

/**
 * Countdown consumer that makes the submit button clickable again and resets its label.
 */
public final class CountdownTickConsumer implements Consumer {

    public final PwdSetActivity activity;

    public CountdownTickConsumer(PwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        PwdSetActivity target = activity;
        // The tick value is not used; every call resets the button the same way.
        target.submitButton.setClickable(true);
        target.submitButton.setText("\u91cd\u65b0\u83b7\u53d6");
    }
}
