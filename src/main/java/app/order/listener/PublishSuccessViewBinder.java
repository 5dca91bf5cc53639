package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.ui.order.OrderEnsureActivity;

/**
 * Fills in the publish-success dialog once its view exists and wires its button to finish the
 * order flow.
 */
public final class PublishSuccessViewBinder implements ViewCreatedListener {
    public final OrderEnsureActivity activity;

    public PublishSuccessViewBinder(OrderEnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View view) {
        final OrderEnsureActivity act=activity;

        ((AppCompatTextView) view.findViewById(2131297732)).setText("订单发布成功\n等待服务商接单！");
        view.findViewById(2131297731).setOnClickListener(new PayCompleteClickListener(act));
    }
}
