/*
 * Shows record names as a list of tappable text rows. Each bind attaches an
 * AcceptListClickListener built from this adapter and the row's RecordNameItem. The records list
 * and callback are taken at construction and kept as given. A null list reads as empty.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.RecordNameItem;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

public class RecordNameAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<RecordNameItem> records;
    /**
     * RecordNameCallback declares no methods, so this field only carries the object the caller
     * passed in.
     */
    public RecordNameCallback callback;

    public RecordNameAdapter(Context context, List<RecordNameItem> records, RecordNameCallback callback) {
        this.context = context;
        this.records = records;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return records==null?0:records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordNameViewHolder viewHolder=(RecordNameViewHolder) holder;
        RecordNameItem item=records.get(position);

        viewHolder.nameView.setText(item.title);
        // A new listener on each bind ties the click to the item currently shown in this row, so a
        // recycled row does not act on an older item.
        viewHolder.nameView.setOnClickListener(new AcceptListClickListener(this, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.record_name_item, null);
        return new RecordNameViewHolder(view);
    }

    /**
     * An empty interface, so implementers have nothing to provide.
     */
    public interface RecordNameCallback {
    }

    public class RecordNameViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView nameView;

        public RecordNameViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.record_name_text_view);
        }
    }
}
