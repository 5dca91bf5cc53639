/*
 * Shows the work entries of one payment record as item_work_pay_all rows with a rounded icon, the
 * work type text and an amount. PayAllAdapter creates one of these per record with that record's
 * work_list, so the list is fixed at construction. A null list shows no rows.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.OrderUtils;
import app.text.StringBuilderUtils;

import com.app.baselib.bean.PayAllBeanItemWork;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

public class WorkItemAdapter extends RecyclerView.Adapter {

    public List<PayAllBeanItemWork> workItems;
    public Context context;

    public WorkItemAdapter(Context context, List<PayAllBeanItemWork> highs) {
        this.workItems = highs;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return workItems == null ? 0 : workItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkItemViewHolder viewHolder = (WorkItemViewHolder) holder;
        PayAllBeanItemWork item = workItems.get(position);

        // The icon is loaded through OrderUtils with a corner value of 4.0F.
        OrderUtils.loadRoundImage(context, item.icon, viewHolder.icon, 4.0F);
        viewHolder.titleText.setText(item.work_type_text);

        // The amount text is hou_money followed by a 元 suffix, built into a fresh StringBuilder.
        StringBuilderUtils.setBuiltText(new StringBuilder(), item.hou_money, "元", viewHolder.moneyText);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so RecyclerView assigns default layout params to each row.
        View view = View.inflate(context, R.layout.item_work_pay_all, null);
        return new WorkItemViewHolder(view);
    }

    public class WorkItemViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView icon;
        public final AppCompatTextView titleText;
        public final AppCompatTextView moneyText;

        public WorkItemViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.work_icon);
            titleText = itemView.findViewById(R.id.work_title);
            moneyText = itemView.findViewById(R.id.work_money);
        }
    }
}
