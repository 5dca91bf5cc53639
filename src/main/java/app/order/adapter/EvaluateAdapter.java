/*
 * RecyclerView adapter that shows each EvaluateInfoItem reason as a tag whose background shows
 * whether the item is selected. Each bind attaches a new ToggleEvaluateClickListener that holds
 * this adapter and the item.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.EvaluateInfoItem;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Assigned from outside and null until then; getItemCount treats null as zero rows.
     */
    public List<EvaluateInfoItem> evaluates;

    public EvaluateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so layout params on the root of the item layout
        // are not applied.
        View view = View.inflate(context, R.layout.item_evaluate_tag, null);
        return new EvaluateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EvaluateViewHolder reasonHolder = (EvaluateViewHolder) holder;
        EvaluateInfoItem infoItem = evaluates.get(position);
        reasonHolder.reasonView.setText(infoItem.reason);
        // Resets to the unselected background first because holders are recycled; a row reused
        // from a selected item would otherwise keep its highlight.
        reasonHolder.reasonView.setBackgroundResource(R.drawable.bg_evaluate_no);
        if (infoItem.isSelect) {
            reasonHolder.reasonView.setBackgroundResource(R.drawable.bg_evaluate_select);
        }
        reasonHolder.reasonView.setOnClickListener(new ToggleEvaluateClickListener(this, infoItem));
    }

    @Override
    public int getItemCount() {
        return evaluates == null ? 0 : evaluates.size();
    }

    public class EvaluateViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView reasonView;

        public EvaluateViewHolder(@NonNull View itemView) {
            super(itemView);
            reasonView = itemView.findViewById(R.id.preference_tag);
        }
    }

}
