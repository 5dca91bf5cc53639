/*
 * Shows work applicants as selectable rows and turns the selected ones into a comma-separated id
 * string. onBindViewHolder fills each row from a WorkApplyAdoptItem and sets the radio button from
 * the item's isSelect flag. Radio clicks go to WorkApplyIdsRowClickListener and avatar clicks to
 * WorkApplyIdsAvatarClickListener. joinSelectedIds reads those same flags, so its result matches
 * whatever selection the items hold when it is called.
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

import java.util.List;

import app.common.OrderUtils;
import app.text.StringBuilderUtils;

public class WorkApplyIdsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Assigned from outside; while it is null the list shows no rows and joinSelectedIds returns
     * an empty string.
     */
    public List<WorkApplyAdoptItem> items;

    public WorkApplyIdsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Walks items in order and puts a comma before each selected id. With ids 5 and 9 selected it
     * builds ",5,9", and cutting the first character returns "5,9"; with nothing selected it
     * returns the empty string.
     */
    public String joinSelectedIds(){
        StringBuilder builder=new StringBuilder();
        if (items==null)return builder.toString();

        for (int i=0;i<items.size();i++){
            WorkApplyAdoptItem item = items.get(i);
            if (item.isSelect){
                builder.append(",").append(item.id);
            }
        }
        // A length above 1 means at least one id was appended, so only then is the leading comma
        // removed.
        if (builder.length()>1){
            return builder.substring(1);
        }else if(builder.toString().length()<1){
            return builder.toString();
        }
        return builder.toString();
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        WorkApplyIdsHolder holder= (WorkApplyIdsHolder) viewHolder;
        WorkApplyAdoptItem item = items.get(i);
        // Set on every bind so a recycled row shows this item's check state, not the previous
        // item's.
        holder.radioButton.setChecked(item.isSelect);
        holder.titleView.setText(item.title);
        holder.timeView.setText(item.createtime);

        OrderUtils.loadImage(context,item.avatar_image,holder.avatarView);
        holder.nameView.setText(item.realname);
        holder.workTypeView.setText(item.work_type_text);
        // Gives setBuiltText the prefix, the total count and the middle text, followed by
        // all_serve and the suffix.
        StringBuilderUtils.setBuiltText(StringBuilderUtils.newBuilder("已接")
                        .append(item.all).append("单, 曾服务家")
                ,item.all_serve,"公司",holder.allServeView);
        // The health code is loaded as an image in the same way as the avatar.
        OrderUtils.loadImage(context,item.health_code,holder.healthCodeView);

        // The row position i is stored in the listener together with the item when the row binds.
        holder.radioButton.setOnClickListener(new WorkApplyIdsRowClickListener(this,item,i));
        holder.avatarView.setOnClickListener(new WorkApplyIdsAvatarClickListener(this,item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = View.inflate(context, R.layout.item_mine_work_apply, null);
        return new WorkApplyIdsHolder(v);
    }
    /**
     * Looks up the applicant row's child views once, when the row is created.
     */
    public class WorkApplyIdsHolder extends RecyclerView.ViewHolder {
        public final AppCompatRadioButton radioButton;
        public final AppCompatTextView titleView;
        public final AppCompatTextView timeView;
        public final AppCompatImageView avatarView;
        public final AppCompatTextView nameView;
        public final AppCompatTextView workTypeView;
        public final AppCompatTextView allServeView;
        public final AppCompatImageView healthCodeView;

        public WorkApplyIdsHolder(@NonNull View itemView) {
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
