/*
 * Lists saved input-history strings, read once at construction from the "History" preference,
 * which stores entries separated by commas. Each row shows one entry and gets a
 * HistoryItemClickListener that carries that text and this adapter; the click handler uses the
 * adapter's listener field.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltedor.zhongzhilian.q.R;

import app.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public HistoryListener listener;
    public List<String> history;

    public HistoryAdapter(Context context, HistoryListener listener) {
        // Created before the early return below, so history is never null, even when the
        // preference is empty.
        history = new ArrayList<>();
        this.context = context;
        String content = PrefUtils.getString("History");
        this.listener = listener;
        if (TextUtils.isEmpty(content)) return;
        // Blank pieces are skipped in the loop below. For example, "a,,b" splits to "a", "" and
        // "b", and only "a" and "b" are kept.
        String[] items = content.split(",");
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                if (!TextUtils.isEmpty(items[i])) history.add(items[i]);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_input_history, null);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        final String text = history.get(position);
        viewHolder.textView.setText(text);
        viewHolder.textView.setOnClickListener(new HistoryItemClickListener(this, text));
    }

    @Override
    public int getItemCount() {
        return history == null ? 0 : history.size();
    }

    /**
     * This interface has no methods. HistoryItemClickListener casts it to TextBindingListener, so
     * any listener passed in must be of that type.
     */
    public interface HistoryListener {
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView textView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.history_text);
        }
    }
}
