/*
 * Shows the work entries of one order as rows with an icon, type, amount, headcount and a
 * year/date description. OrderAdapter builds one of these per order card and sets
 * itemClickListener on it. Each row's root gets a ForwardingClickListener holding this adapter.
 * Together with each entry's owner, the order status given at construction decides which money
 * field is shown.
 */
package app.order.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.OrderWorkItem;
import com.jaltedor.zhongzhilian.q.R;

import app.common.OrderUtils;
import app.util.AppHelper;

import java.util.List;

public class OrderWorkAdapter extends RecyclerView.Adapter {

    public List<OrderWorkItem> workItems;
    public Activity activity;
    /**
     * Assigned by the creator after construction and before rows are bound; OrderAdapter sets it
     * to its OrderItemClickListener.
     */
    public View.OnClickListener itemClickListener;
    /**
     * Read on every bind to pick the money field; statuses 5 and 6 are the special cases.
     */
    public int orderStatus;


    public OrderWorkAdapter(Activity activity, String orderId, List<OrderWorkItem> workItems, int status){
        this.activity=activity;
        this.workItems=workItems;
        this.orderStatus=status;
    }

    @Override
    public int getItemCount() {
        return workItems==null?0:workItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderWorkViewHolder viewHolder=(OrderWorkViewHolder) holder;

        OrderWorkItem item=workItems.get(position);
        // Loads the icon into the row with a rounded-corner value of 4.0.
        OrderUtils.loadRoundImage(activity,item.icon,viewHolder.icon,4.0F);
        viewHolder.typeView.setText(item.work_type_text);
        // bill_money is shown when the entry's user is the current user, or when the order status
        // is 5 or 6. Every other case shows hou_money. For example, status 5 on another user's
        // entry still shows bill_money.
        viewHolder.moneyView.setText(
                AppHelper.isCurrentUser(item.user_id) || orderStatus==5 || orderStatus==6
                ? item.bill_money : item.hou_money
        );

        viewHolder.numsView.setText(item.nums);

        // Joined with '|' separators; a work_year of 3 gives 人|3| followed by work_date.
        String descStr="人|"+item.work_year+"|"+item.work_date;
        viewHolder.workDescView.setText(descStr);
        // A new forwarder is created on each bind and holds this adapter rather than the row.
        viewHolder.root.setOnClickListener(new ForwardingClickListener(this));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.order_work_item, null);
        return new OrderWorkViewHolder(view);
    }

    public class OrderWorkViewHolder extends RecyclerView.ViewHolder {

        public final View root;
        public final AppCompatImageView icon;
        public final AppCompatTextView typeView;
        public final AppCompatTextView moneyView;
        public final AppCompatTextView numsView;
        public final AppCompatTextView workDescView;

        public OrderWorkViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            icon = itemView.findViewById(R.id.icon);
            typeView = itemView.findViewById(R.id.type);
            moneyView = itemView.findViewById(R.id.money);
            numsView = itemView.findViewById(R.id.nums);
            workDescView = itemView.findViewById(R.id.work_desc);
        }
    }

}
