/*
 * Shows a detail screen's work types as rows with headcount, total money, date, day count, and
 * estimated and actual hours. updateData swaps the list and header text in one call and refreshes
 * every row. Each row's click area gets a MonthCheckClickListener with this adapter and its type.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkDetailsType;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

/**
 * 描述：详情中的工种列表
 */
public class WorkDetailsTypeAdapter extends RecyclerView.Adapter {

    public List<WorkDetailsType> types;
    public Context context;
    /**
     * headerText holds the title passed to updateData.
     */
    public String subtitle, headerText;

    public WorkDetailsTypeAdapter(Context context){
        this.context=context;
    }

    /**
     * Stores the given list reference rather than a copy, so later changes to newTypes appear on
     * the next bind. A null list empties the view.
     */
    public void updateData(List<WorkDetailsType> newTypes, String title){
        this.types=newTypes;
        this.headerText=title;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return types==null?0:types.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkDetailsTypeViewHolder viewHolder=(WorkDetailsTypeViewHolder)holder;
        WorkDetailsType type=types.get(position);
        // For example, work_type_text A with nums 4 shows as A:4人.
        viewHolder.peopleView.setText(type.work_type_text+":"+type.nums+"人");
        viewHolder.moneyView.setText(type.total_money);
        viewHolder.dateView.setText(type.work_date);
        viewHolder.dayView.setText(type.work_day+"天");
        viewHolder.estimateHourView.setText(type.estimatehour+"小时");
        viewHolder.actualHourView.setText(type.actualhour+"小时");

        viewHolder.clickArea.setOnClickListener(new MonthCheckClickListener(WorkDetailsTypeAdapter.this, type));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row's XML layout params,
        // unlike the null-root View.inflate used by the other adapters here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_details_type_item, parent, false);
        return new WorkDetailsTypeViewHolder(view);
    }

    /**
     * A static holder, so it keeps no reference to the adapter.
     */
    public static class WorkDetailsTypeViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView peopleView;
        public final AppCompatTextView moneyView;
        public final AppCompatTextView dateView;
        public final AppCompatTextView dayView;
        public final AppCompatTextView estimateHourView;
        public final AppCompatTextView actualHourView;
        public final View clickArea;

        public WorkDetailsTypeViewHolder(View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.type_click_area);
            peopleView = itemView.findViewById(R.id.people_view);
            moneyView = itemView.findViewById(R.id.type_money_view);
            dateView = itemView.findViewById(R.id.type_date_view);
            dayView = itemView.findViewById(R.id.day_view);
            estimateHourView = itemView.findViewById(R.id.estimate_hour_view);
            actualHourView = itemView.findViewById(R.id.actual_hour_view);
        }
    }

}
