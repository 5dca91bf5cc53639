/*
 * Draws a row of work-type tabs, each showing its title and an optional second title. A tab whose
 * position equals selectedIndex is colored blue with a selected indicator. The tab right after it
 * gets a special indicator. Each tab also shows a badge counting its sub-items that already have
 * order info. Clicks go to a WorkTypeClickListener built per bind with the holder, work type and
 * position.
 */
package app.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkType;
import com.app.baselib.bean.WorkTypeItem;

import java.util.List;

import app.common.OrderUtils;
import app.util.AppHelper;
import com.jaltedor.zhongzhilian.q.R;

/**
 * 工种选择Tab适配器
 */
public class WorkTypeTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Starts at 0, so the first tab is selected. After changing it, rebind the old and new
     * selected tabs and the tab after each, since the indicator of the tab following the selection
     * depends on it too.
     */
    public int selectedIndex = 0;
    public List<WorkType> workTypes;
    public OnWorkTypeClickListener listener;

    public WorkTypeTabAdapter(Context context) {
        this.context = context;
    }

    public interface OnWorkTypeClickListener {
        void onItemClick(WorkType workType, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_work_type_tab, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TabViewHolder tabViewHolder = (TabViewHolder) holder;
        WorkTypeTabAdapter adapter = WorkTypeTabAdapter.this;
        // workTypes is non-null when a bind happens, since getItemCount reports 0 for null.
        WorkType workType = adapter.workTypes.get(position);
        
        // 设置名称
        tabViewHolder.nameText.setText(workType.title);
        // 设置description
        tabViewHolder.subtitleText.setText(workType.title2);
        
        // 判断description是否为空
        AppHelper.setVisibility(tabViewHolder.subtitleText, AppHelper.isEmpty(workType.title2) ? View.GONE : View.VISIBLE);
        
        // 设置选中状态
        if (position == adapter.selectedIndex) {
            tabViewHolder.nameText.setTextColor(Color.parseColor("#1677FF"));
            tabViewHolder.subtitleText.setTextColor(Color.parseColor("#1677FF"));
            OrderUtils.setImageResource(adapter.context, tabViewHolder.indicator, R.drawable.worktype_tab_selected);
        } else {
            tabViewHolder.nameText.setTextColor(Color.parseColor("#333333"));
            tabViewHolder.subtitleText.setTextColor(Color.parseColor("#333333"));
            // 判断是否是选中项的下一个item，如果是则使用另一个图标
            if (position == selectedIndex + 1) {
                OrderUtils.setImageResource(adapter.context, tabViewHolder.indicator, R.drawable.worktype_tab_after_selected);
            } else {
                OrderUtils.setImageResource(adapter.context, tabViewHolder.indicator, R.drawable.worktype_tab_normal);
            }
        }
        
        // 设置数量标签
        int count = 0;
        if (workType.next_list != null) {
            for (WorkTypeItem item : workType.next_list) {
                if (item.orderInfo != null) {
                    count += 1;
                }
            }
        }
        
        if (count > 0) {
            tabViewHolder.countText.setText(String.valueOf(count));
            tabViewHolder.countText.setVisibility(View.VISIBLE);
        } else {
            tabViewHolder.countText.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind and keeps the position from this bind.
        tabViewHolder.itemView.setOnClickListener(new WorkTypeClickListener(tabViewHolder, workType, position));
    }

    @Override
    public int getItemCount() {
        return workTypes == null ? 0 : workTypes.size();
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        /**
         * The outer adapter, stored so the holder carries a direct reference to it.
         */
        public final WorkTypeTabAdapter adapter = WorkTypeTabAdapter.this;
        public TextView nameText;
        public View indicator;
        public TextView subtitleText;
        public TextView countText;

        public TabViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameView);
            indicator = itemView.findViewById(R.id.title_lay);
            subtitleText = itemView.findViewById(R.id.title2);
            countText = itemView.findViewById(R.id.numView);
        }
    }
}
