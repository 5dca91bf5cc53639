/*
 * Handles the action button on the accepted-workers screen, branching on the activity's order
 * state. For states "3" and "4" it opens a message dialog built by ConfigDialogBuilder and wired
 * by WorkerApplyDialogListener. For any other state it sends the first selected adapter item to
 * StopContractActivity. Each click also rewrites the button label to match the branch taken.
 */
package app.order.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.util.AppUtils;

import com.app.baselib.R;
import com.app.baselib.bean.WorkApplyAdoptItem;
import com.jaltedor.zhongzhilian.q.ui.order.StopContractActivity;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerAcceptedActivity;

public final class ContractActionClickListener implements View.OnClickListener {
    private final WorkerManagerAcceptedActivity activity;
    private final AppCompatTextView actionButton;

    public ContractActionClickListener(WorkerManagerAcceptedActivity activity, AppCompatTextView actionButton) {
        this.activity = activity;
        this.actionButton = actionButton;
    }

    @Override
    public final void onClick(View v) {
        // TextUtils.equals returns false for a null orderState, so null falls to the else branch.
        if (TextUtils.equals("3", activity.orderState) || TextUtils.equals("4", activity.orderState)) {
            //状态为3或4时群发消息，否则终止所选合同
            WorkerApplyDialogListener listener = new WorkerApplyDialogListener(activity);
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.message_dialog);
            builder.setSize(0.0F, 0.9F);
            // The created dialog is also stored in activity.subscription, replacing any earlier
            // reference held there.
            BaseDialog dialog = activity.subscription = builder.create(new NullSafeViewDelegate(listener));
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            ((ConfigDialogFragment) dialog).show(fragmentManager, "msg");
            actionButton.setText("群发消息");
        } else {
            actionButton.setText("终止合同");
            WorkApplyAdoptItem item = null;
            // Only the first item with isSelect set is used, even when several are selected; with
            // none selected a toast is shown and nothing starts.
            for (int i = 0; i < activity.adapter.items.size(); i++) {
                WorkApplyAdoptItem candidate = activity.adapter.items.get(i);
                if (candidate.isSelect) {
                    item = candidate;
                    break;
                }
            }
            if (null == item) {
                AppUtils.showToast("请选中条目");
                return;
            }
            Intent intent = new Intent(activity, StopContractActivity.class);
            // StopContractActivity must read the item back under the key "OrderApplyItem"; this
            // putExtra overload needs WorkApplyAdoptItem to be Serializable or Parcelable.
            intent.putExtra("OrderApplyItem", item);
            activity.startActivity(intent);
        }
    }
}
