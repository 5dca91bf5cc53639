/*
 * An RxJava Consumer of Long that ignores the value it receives: each call makes the activity's
 * code button clickable again and sets its retry label.
 */
package app.order.listener;

import com.jaltedor.zhongzhilian.q.ui.order.ApplySettledActivity;

import io.reactivex.functions.Consumer;

public final class CountdownConsumer implements Consumer<Long> {
    private final ApplySettledActivity activity;

    public CountdownConsumer(ApplySettledActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long v) {
        activity.mCodeBtn.setClickable(true);
        activity.mCodeBtn.setText("重新获取");
    }
}
