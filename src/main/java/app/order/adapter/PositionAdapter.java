/*
 * Shows position entries as selectable chips and offers lookup of the first selected entry.
 * Selection state is the isSelect flag on each PositionUserItem. Tapping a chip goes to a
 * SingleSelectClickListener, which holds this adapter and the item, so it can change the flags and
 * refresh the list. The mode string chooses which field of the item is displayed.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.PositionUserItem;
import com.jaltedor.zhongzhilian.q.R;

import app.util.AppUtils;

import java.util.List;

//职务适配器
public class PositionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PositionUserItem> positions;
    /**
     * The default value is replaced by whatever the constructor receives, null included.
     */
    public String mode = "PositionAdd";

    public PositionAdapter(Context context, String mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * Returns the first item whose isSelect is set, in list order, or null when the list is null
     * or nothing is selected.
     */
    public PositionUserItem getSelectedItem() {
        if (positions == null) {
            return null;
        }
        for (int i = 0; i < positions.size(); i++) {
            PositionUserItem item = positions.get(i);
            if (item.isSelect) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return positions == null ? 0 : positions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PositionHolder mHolder = (PositionHolder) holder;
        PositionUserItem item = positions.get(position);

        // The default colour and background are applied first and then overridden for selected
        // items, so a recycled chip never keeps a selected look.
        int color = AppUtils.getResources().getColor(R.color.theme_textColor);
        mHolder.nameView.setTextColor(color);
        mHolder.nameView.setBackgroundResource(R.drawable.color_f6f7fb_r15);
        if (item.isSelect) {
            color = AppUtils.getResources().getColor(R.color.screen_options_selected_foreground);
            mHolder.nameView.setTextColor(color);
            mHolder.nameView.setBackgroundResource(R.drawable.position_item_background);
        }

        // Only the exact mode PositionAdd shows name; any other mode, null included, shows title,
        // since TextUtils.equals accepts null.
        if (TextUtils.equals("PositionAdd", mode)) {
            mHolder.nameView.setText(item.name);
        } else {
            mHolder.nameView.setText(item.title);
        }

        // The click listener captures the item, not its position.
        mHolder.nameView.setOnClickListener(new SingleSelectClickListener(this, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with a null parent, so the root's layout parameters are not taken
        // from the RecyclerView.
        View root = View.inflate(context, R.layout.widgets_list_item_position, null);
        return new PositionHolder(root);
    }

    public class PositionHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView nameView;

        public PositionHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.widgets_frg_position_item_textView);
        }
    }
}
