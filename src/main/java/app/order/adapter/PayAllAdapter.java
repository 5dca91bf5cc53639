/*
 * Lists payment records as item_pay_all2 cards, each with a title, an address, a total, a creation
 * time and a nested list of its work entries. When a record has an order, the title, address and
 * total come from that order. Otherwise the record's own title and money are used, and the address
 * shows a placeholder. Each bind builds a fresh single-column grid and a new WorkItemAdapter for
 * that record's work_list.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringBuilderUtils;

import com.app.baselib.bean.PayAllBeanItem;
import com.app.baselib.bean.PayAllBeanItemOrder;
import com.app.baselib.bean.PayAllBeanItemWork;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

public class PayAllAdapter extends RecyclerView.Adapter {
    public List<PayAllBeanItem> items;
    public Context context;

    public PayAllAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PayAllViewHolder viewHolder = (PayAllViewHolder) holder;
        PayAllBeanItem item = items.get(position);
        PayAllBeanItemOrder order = item.order;
        if (order != null) {
            String title = order.title;
            // Titles of 12 or more characters are cut to their first 12 and get an ellipsis, e.g.
            // a 15-character title shows 12 characters plus "..."; a title of exactly 12 also gets
            // the ellipsis.
            if (!TextUtils.isEmpty(title) && title.length() >= 12) {
                title = title.substring(0, 12) + "...";
            }

            viewHolder.titleText.setText(title);
            viewHolder.addressText.setText(order.address);
            // The total text is built from a prefix ending in a minus sign, the amount and a 元
            // suffix.
            StringBuilderUtils.setBuiltText(StringBuilderUtils.newBuilder("合计: -"), order.total_money, "元", viewHolder.moneyText);
        } else {
            viewHolder.titleText.setText(item.title);
            // Without an order there is no address to show, so a fixed placeholder text is used
            // instead.
            viewHolder.addressText.setText("暂无");
            StringBuilderUtils.setBuiltText(StringBuilderUtils.newBuilder("合计: -"), item.money, "元", viewHolder.moneyText);
        }
        viewHolder.timeText.setText(item.createtime_text);

        List<PayAllBeanItemWork> work_list = item.work_list;
        // A new layout manager is needed on each bind because a LayoutManager can be attached to
        // only one RecyclerView; one span makes the grid behave as a vertical list.
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        // Auto-measure lets the nested list wrap the height of its rows inside the card.
        manager.setAutoMeasureEnabled(true);
        viewHolder.workList.setLayoutManager(manager);
        WorkItemAdapter highItemAdapter = new WorkItemAdapter(context, work_list);
        viewHolder.workList.setAdapter(highItemAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_pay_all2, null);
        return new PayAllViewHolder(view);
    }

    public class PayAllViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView titleText;
        public final AppCompatTextView timeText;
        public final AppCompatTextView addressText;
        public final AppCompatTextView moneyText;
        public final RecyclerView workList;

        public PayAllViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.pay_all_title);
            timeText = itemView.findViewById(R.id.pay_all_timer_value);
            addressText = itemView.findViewById(R.id.pay_all_address);
            moneyText = itemView.findViewById(R.id.pay_all_money);
            workList = itemView.findViewById(R.id.pay_all_recview);
        }
    }
}
