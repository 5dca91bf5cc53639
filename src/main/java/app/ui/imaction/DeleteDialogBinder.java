/*
 * Fills in the delete-confirmation dialog once its view exists. It sets the prompt text, makes the
 * cancel button dismiss the dialog, and makes the confirm button delete the message at the stored
 * position.
 */
package app.ui.imaction;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.im.OrderedMsgListActivity;
import com.jaltedor.zhongzhilian.q.R;

public final class DeleteDialogBinder implements ViewCreatedListener {

    public final OrderedMsgListActivity activity;
    public final int position;

    public DeleteDialogBinder(OrderedMsgListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onViewCreated(View v) {
        ((AppCompatTextView) v.findViewById(R.id.delete_friend_msg_tv)).setText("确认删除该消息");
        v.findViewById(R.id.delete_friend_cancel_btn).setOnClickListener(new DismissDialogClickListener(activity));
        // position is the adapter index captured at long-press time. It is handed on unchanged to
        // the delete request.
        v.findViewById(R.id.delete_friend_ok_btn).setOnClickListener(new DeleteMsgClickListener(activity, position));
    }
}
