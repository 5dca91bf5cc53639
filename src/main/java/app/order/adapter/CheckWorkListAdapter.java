/*
 * Fills a RecyclerView with work-detail rows, one per item. Each row shows the real name, work
 * day, hours, bill money and com work money as text. The caller assigns `items` after
 * construction, and a null list counts as empty. onCreateViewHolder inflates the row layout and
 * wraps it in WorkDetailsViewHolder, which looks up its text views once. onBindViewHolder copies
 * the item's fields into those views and gives the row container a CheckListClickListener that
 * holds this adapter and the bound item.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkDetailsOrderDataItem;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

public class CheckWorkListAdapter extends RecyclerView.Adapter {

    public String header;

    public Context context;
    /**
     * Null until the caller assigns it; getItemCount and onBindViewHolder both read it by
     * position, so replacing it must be followed by a notify call on this adapter.
     */
    public List<WorkDetailsOrderDataItem> items;

    public CheckWorkListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkDetailsViewHolder vh = (WorkDetailsViewHolder) holder;
        // Reached only when getItemCount returned a positive size, so items is non-null here.
        WorkDetailsOrderDataItem item = items.get(position);

        vh.nameText.setText(item.realname);
        vh.dayText.setText(item.work_day);
        vh.hoursText.setText(item.work_hours);
        vh.moneyText.setText(item.bill_money);
        vh.comMoneyText.setText(item.com_work_money);

        // A new listener is made on every bind so a recycled row's click always refers to the item
        // currently shown in it, not the one it showed before.
        vh.container.setOnClickListener(new CheckListClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the inflated root is not attached here; RecyclerView attaches it
        // after this holder is returned.
        View content = View.inflate(context, R.layout.item_check_work_list, null);
        WorkDetailsViewHolder vh = new WorkDetailsViewHolder(content);
        return vh;
    }

    /**
     * Static, so it keeps no reference to the adapter; the findViewById lookups run once per
     * inflated row instead of on every bind.
     */
    public static class WorkDetailsViewHolder extends RecyclerView.ViewHolder {
        public final View container;
        public final AppCompatTextView nameText;
        public final AppCompatTextView dayText;
        public final AppCompatTextView hoursText;
        public final AppCompatTextView moneyText;
        public final AppCompatTextView comMoneyText;


        public WorkDetailsViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.check_item_container);
            nameText = itemView.findViewById(R.id.check_item_realname);
            dayText = itemView.findViewById(R.id.check_item_work_day);
            hoursText = itemView.findViewById(R.id.check_item_work_hours);
            moneyText = itemView.findViewById(R.id.check_item_bill_money);
            comMoneyText = itemView.findViewById(R.id.check_item_com_work_money);
        }
    }
}
