/*
 * RecyclerView adapter showing one check box per reason. The checked state lives in each reason's
 * isSelect flag, not in the view, and a click on the box goes to ToggleReduceReasonClickListener
 * together with the adapter and that reason. The caller assigns reasons, and null means an empty
 * list.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.ReduceDetailReason;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

/**
 * Check list of the reasons for stopping a worker's contract; a tap toggles one reason.
 */
public class ReduceReasonManager extends RecyclerView.Adapter {
    public Context context;
    public List<ReduceDetailReason> reasons;

    public ReduceReasonManager(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return reasons == null ? 0 : reasons.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReasonHolder(View.inflate(context, R.layout.item_stop_contract, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReasonHolder reasonHolder = (ReasonHolder) holder;
        ReduceDetailReason reason = reasons.get(position);
        reasonHolder.reasonView.setText(reason.reason);
        // Setting the checked state from the model on every bind keeps a recycled check box from
        // showing another row's state.
        reasonHolder.reasonView.setChecked(reason.isSelect);
        // A new listener is made on each bind, which ties the box to the reason shown now and
        // replaces the listener from the row's earlier use.
        reasonHolder.reasonView.setOnClickListener(new ToggleReduceReasonClickListener(this, reason));
    }

    public class ReasonHolder extends RecyclerView.ViewHolder {
        public final AppCompatCheckBox reasonView;

        public ReasonHolder(@NonNull View itemView) {
            super(itemView);
            reasonView = itemView.findViewById(R.id.item_stop_contract_tv);
        }
    }
}
