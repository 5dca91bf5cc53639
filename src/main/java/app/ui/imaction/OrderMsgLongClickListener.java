package app.ui.imaction;

import android.view.View;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.dialog.base.ViewCreatedListener;
import com.app.baselib.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.jaltedor.zhongzhilian.q.im.OrderedMsgListActivity;

/**
 * Shows a delete-confirmation dialog when an order message is long-pressed. The config dialog uses
 * the delete layout. Its view is bound through a null-safe delegate wrapping DeleteDialogBinder.
 * The dialog is stored in the activity's helper field so its buttons can later dismiss it.
 */
public class OrderMsgLongClickListener implements OnItemLongClickListener {

    public final OrderedMsgListActivity activity;

    public OrderMsgLongClickListener(OrderedMsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        ViewCreatedListener binder = new DeleteDialogBinder(activity, position);
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(R.layout.delete_friend_dialog);
        builder.setSize(0, 0.8f);
        NullSafeViewDelegate delegate = new NullSafeViewDelegate(binder);
        // helper is overwritten on each long press, so it only refers to the most recent dialog.
        activity.helper = builder.create(delegate);
        ((ConfigDialogFragment) activity.helper).show(activity.getSupportFragmentManager(), "df");
        // Returning true reports the long press as handled.
        return true;
    }

}
