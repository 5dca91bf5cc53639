/*
 * The list and callback are fixed at construction, and a null list shows zero rows. Each click
 * listener receives this adapter and its item, so it can reach the stored callback through the
 * adapter.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkType;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

/**
 * Flat list of work types. Each row shows getTitleFull() and is wired to
 * WorkTypeFilterClickListener.
 */
public class WorkTypeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<WorkType> workTypes;
    public WorkTypeClickCallback callback;
    public WorkTypeAdapter(Context context, List<WorkType> workTypes, WorkTypeClickCallback callback) {
        this.context = context;
        this.workTypes = workTypes;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null work type list gives an empty list instead of throwing.
        return workTypes == null ? 0 : workTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkTypeSimpleHolder mHolder = (WorkTypeSimpleHolder) holder;
        WorkType item = workTypes.get(position);

        mHolder.titleView.setText(item.getTitleFull());

        // The listener is set on the title view, not on the row root, so only a tap on the text
        // counts.
        mHolder.titleView.setOnClickListener(new WorkTypeFilterClickListener(this ,item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with a null parent, so the root's layout parameters are not taken
        // from the RecyclerView.
        View root = View.inflate(context, R.layout.work_type_item_simple, null);
        return new WorkTypeSimpleHolder(root);
    }

    public class WorkTypeSimpleHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView titleView;
        public WorkTypeSimpleHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.work_type_item_simple_title);
        }
    }
    /**
     * The interface declares no methods; the adapter only holds a reference of this type.
     */
    public interface WorkTypeClickCallback{
    }
}
