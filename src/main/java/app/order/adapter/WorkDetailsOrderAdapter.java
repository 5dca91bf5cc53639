/*
 * Shows a detail screen's orders as rows with a type label, title, total pay, date, day count, and
 * expected and actual hours. The order_type string picks the label: 3 and 2 get their own text and
 * background, and any other value falls back to the 本企 style. Each row's click area gets a
 * MonthCheckWorkClickListener holding this adapter and the item.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkDetailsOrderItem;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

/**
 * 描述：详情中的订单列表
 */
public class WorkDetailsOrderAdapter extends RecyclerView.Adapter {

    /**
     * Assigned by callers; a null list counts as empty.
     */
    public List<WorkDetailsOrderItem> items;
    public Context context;
    public String label;

    public WorkDetailsOrderAdapter(Context context){
        this.context=context;
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        WorkDetailsOrderViewHolder viewHolder=(WorkDetailsOrderViewHolder) holder;

        WorkDetailsOrderItem item=items.get(position);
        // Comparing with the constant first means a null order_type falls through to the else
        // branch instead of throwing.
        if("3".equals(item.order_type)){
            viewHolder.typeLabel.setText("外包");
            viewHolder.typeLabel.setBackgroundResource(R.drawable.work_details_banbao);
        }else if("2".equals(item.order_type)){
            viewHolder.typeLabel.setText("代发");
            viewHolder.typeLabel.setBackgroundResource(R.drawable.work_details_daifa);
        }else{
            viewHolder.typeLabel.setText("本企");
            viewHolder.typeLabel.setBackgroundResource(R.drawable.work_details_bengqi);
        }

        viewHolder.titleView.setText(item.title);
        // String concatenation shows a null field as the text null; for example, a missing
        // work_money gives 总工资：null元.
        viewHolder.moneyView.setText("总工资："+item.work_money+"元");
        viewHolder.dateView.setText(item.work_date);
        viewHolder.dayNumView.setText(item.day_num+"天");
        viewHolder.expectHoursView.setText(item.expect_hours+"小时");
        viewHolder.workHoursView.setText(item.work_hours+"小时");

        // Rewrites order_type 0 to 1 on the shared item after the label is chosen, so the listener
        // below and any later bind see 1. Both values show the 本企 label.
        if("0".equals(item.order_type)){
            item.order_type="1";
        }
        viewHolder.clickArea.setOnClickListener(new MonthCheckWorkClickListener(this, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.work_details_order_item, null);
        return new WorkDetailsOrderViewHolder(view);
    }

    /**
     * A static holder, so it keeps no reference to the adapter.
     */
    public static class WorkDetailsOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView typeLabel, titleView, moneyView, dateView, dayNumView, expectHoursView, workHoursView;
        public View clickArea;
        public WorkDetailsOrderViewHolder(View itemView) {
            super(itemView);
            typeLabel = itemView.findViewById(R.id.type_label);
            titleView = itemView.findViewById(R.id.title_view);
            moneyView = itemView.findViewById(R.id.money_view);
            dateView = itemView.findViewById(R.id.date_view);
            dayNumView = itemView.findViewById(R.id.day_num_view);
            expectHoursView = itemView.findViewById(R.id.expect_hours_view);
            workHoursView = itemView.findViewById(R.id.work_hours_view);
            clickArea = itemView.findViewById(R.id.click_area);
        }
    }

}
