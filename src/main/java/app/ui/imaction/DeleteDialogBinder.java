package app.ui.imaction;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.im.OrderedMsgListActivity;

/**
 * Fills the delete confirmation layout: sets the prompt and wires cancel and confirm.
 */
public final class DeleteDialogBinder implements ViewCreatedListener {

    public final OrderedMsgListActivity activity;
    public final int position;

    public DeleteDialogBinder(OrderedMsgListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onViewCreated(View v) {
        ((AppCompatTextView) v.findViewById(2131296672)).setText("确认删除该消息");
        v.findViewById(2131296671).setOnClickListener(new DismissDialogClickListener(activity));
        v.findViewById(2131296673).setOnClickListener(new DeleteMsgClickListener(activity, position));
    }
}
