/*
 * Shows work types as rows with an icon, a title, a check box and a remark field; a row counts as
 * selected when its item's orderInfo is non-null. Remarks are kept in a map keyed by pid, a dash
 * and id, so pid 3 and id 12 give "3-12". setItems seeds the map from orderInfo.rmb, RemarkWatcher
 * writes to it as the user types, and getRemark reads from it. Check-box taps go to
 * HolderToggleClickListener, which flips orderInfo.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkTypeItem;
import com.jaltedor.zhongzhilian.q.R;

import app.text.StringBuilderUtils;

import java.util.HashMap;
import java.util.List;

public class WorkTypeRemarkAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<WorkTypeItem> items;
    /**
     * setItems only adds or overwrites entries and never clears them, so remarks for items that
     * are no longer listed remain.
     */
    public HashMap<String, String> remarks;
    /**
     * HolderToggleClickListener casts this listener to GzSelectListener when it reaches the host
     * screen.
     */
    public OnItemChangeListener listener;
    public WorkTypeRemarkAdapter(Context context) {
        this.context = context;
        remarks = new HashMap<>();
    }

    /**
     * Returns null when no remark is stored under the item's pid-id key.
     */
    public String getRemark(WorkTypeItem o) {
        return remarks.get(o.pid + "-" + o.id);
    }

    /**
     * The list is kept by reference. A null list leaves remarks untouched and shows no rows.
     */
    public void setItems(List<WorkTypeItem> items) {
        this.items = items;
        if (this.items != null) {
            for (WorkTypeItem item : items) {
                // Only selected items with a non-empty rmb seed a remark. An rmb of "" leaves any
                // earlier value for that key in place.
                if (item.orderInfo != null && !TextUtils.isEmpty(item.orderInfo.rmb)) {
                    remarks.put(item.pid + "-" + item.id, item.orderInfo.rmb);
                    StringBuilderUtils.log(new StringBuilder().append("item.orderInfo.rmb="),
                            item.orderInfo.rmb, "Test");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tesu, parent, false);
        return new WorkTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkTypeViewHolder typeHolder = (WorkTypeViewHolder) holder;
        WorkTypeItem item = typeHolder.owner.items.get(position);
        // Glide loads the icon into the icon view, centre-cropped, using the adapter's context.
        com.bumptech.glide.Glide.with(typeHolder.owner.context).load(item.icon).centerCrop().into(typeHolder.iconView);
        typeHolder.titleView.setText(item.title);
        // The tag is set before the remark text below, so RemarkWatcher, which reads the tag on
        // every change, files the bound text under this item's key.
        typeHolder.remarkView.setTag(item.pid + "-" + item.id);
        StringBuilderUtils.log(new StringBuilder().append("22222 = ").append(item.pid).append("-"),
                item.id, "Test");
        if (item.orderInfo != null) {
            typeHolder.checkBox.setChecked(true);
            String x = typeHolder.owner.remarks.get(item.pid + "-" + item.id);
            if (TextUtils.isEmpty(x)) {
                // Cleared explicitly because a recycled field may still show another item's
                // remark.
                typeHolder.remarkView.setText("");
            } else {
                typeHolder.remarkView.setText(typeHolder.owner.remarks
                        .get(item.pid + "-" + item.id));
            }
        } else {
            // Unselected rows always show an empty remark, even when remarks holds a value for
            // their key.
            typeHolder.checkBox.setChecked(false);
            typeHolder.remarkView.setText("");
        }
        typeHolder.remarkView.addTextChangedListener(new RemarkWatcher(typeHolder));
        typeHolder.checkBox
                .setOnClickListener(new HolderToggleClickListener(typeHolder, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class WorkTypeViewHolder extends RecyclerView.ViewHolder {

        // the adapter this holder belongs to
        public final WorkTypeRemarkAdapter owner = WorkTypeRemarkAdapter.this;
        public AppCompatRadioButton checkBox;
        public ImageView iconView;
        public TextView titleView;
        public EditText remarkView;

        public WorkTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.work_type_check);
            iconView = itemView.findViewById(R.id.work_type_logo);
            titleView = itemView.findViewById(R.id.work_type_name);
            remarkView = itemView.findViewById(R.id.work_type_remark);
        }
    }


    /**
     * This interface has no methods; HolderToggleClickListener casts it to GzSelectListener.
     */
    public interface OnItemChangeListener {

    }
}
