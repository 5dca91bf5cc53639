/*
 * Shows the same applicant rows as WorkApplyIdsAdapter with the same row layout, but has no method
 * to collect selected ids. Each bind copies one WorkApplyAdoptItem into the cached views. The
 * radio button gets a SelectClickListener that carries the adapter, position and item, and the
 * avatar gets a ResumeOpenClickListener. The checked state shown always comes from the item's
 * isSelect flag.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkApplyAdoptItem;
import com.jaltedor.zhongzhilian.q.R;

import app.common.OrderUtils;
import app.text.StringBuilderUtils;

import java.util.List;

public class WorkApplyRadioAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Null until assigned, and getItemCount returns 0 while it is null.
     */
    public List<WorkApplyAdoptItem> items;

    public WorkApplyRadioAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        WorkApplyRadioHolder holder= (WorkApplyRadioHolder) viewHolder;
        WorkApplyAdoptItem item = items.get(i);
        // Read from the item on every bind so a recycled row doesn't keep another applicant's
        // check.
        holder.radioButton.setChecked(item.isSelect);
        holder.titleView.setText(item.title);
        holder.timeView.setText(item.createtime);

        OrderUtils.loadImage(context,item.avatar_image,holder.avatarView);
        holder.nameView.setText(item.realname);
        holder.workTypeView.setText(item.work_type_text);
        // Gives setBuiltText the prefix, the total count and the middle text, followed by
        // all_serve and the suffix, for the summary view.
        StringBuilderUtils.setBuiltText(StringBuilderUtils.newBuilder("已接")
                .append(item.all).append("单, 曾服务家")
        ,item.all_serve,"公司",holder.allServeView);
        // The health code is shown as an image loaded like the avatar.
        OrderUtils.loadImage(context,item.health_code,holder.healthCodeView);

        // Listeners are rebuilt on each bind so they point at the current position and item.
        holder.radioButton.setOnClickListener(new SelectClickListener(this,i,item));
        holder.avatarView.setOnClickListener(new ResumeOpenClickListener(this,item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the XML root's layout params are not applied.
        View v= View.inflate(context, R.layout.item_mine_work_apply,null);
        return new WorkApplyRadioHolder(v);
    }

    /**
     * Looks up each row's child views once, when the row is created.
     */
    public class WorkApplyRadioHolder extends RecyclerView.ViewHolder {
        public final AppCompatRadioButton radioButton;
        public final AppCompatTextView titleView;
        public final AppCompatTextView timeView;
        public final AppCompatImageView avatarView;
        public final AppCompatTextView nameView;
        public final AppCompatTextView workTypeView;
        public final AppCompatTextView allServeView;
        public final AppCompatImageView healthCodeView;

        public WorkApplyRadioHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio);
            titleView = itemView.findViewById(R.id.jobTitle);
            timeView = itemView.findViewById(R.id.createTime);

            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            workTypeView = itemView.findViewById(R.id.worker_work);
            allServeView = itemView.findViewById(R.id.all_serve);
            healthCodeView = itemView.findViewById(R.id.health_code);
        }
    }
}
