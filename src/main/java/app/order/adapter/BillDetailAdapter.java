/*
 * RecyclerView adapter that shows monthly bill detail rows. The caller assigns items, and each
 * bind copies the title, address, creation time and amount into a holder whose four text views are
 * found once, when the row is inflated. While items is null, the list is empty.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.MonthlyBillDetailsItem;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

/**
 * Lists the details of a monthly bill: title, address, time and amount.
 */
public class BillDetailAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MonthlyBillDetailsItem> items;

    /**
     * items is not set here; it stays null, and the list stays empty, until a caller assigns it.
     */
    public BillDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one view type, so the cast in onBindViewHolder always matches.
        return new BillDetailHolder(View.inflate(context, R.layout.item_bill_detail, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BillDetailHolder billHolder = (BillDetailHolder) holder;
        // position lies within getItemCount's range, so items is non-null whenever a row is bound.
        MonthlyBillDetailsItem item = items.get(position);
        billHolder.titleView.setText(item.title);
        billHolder.addressView.setText(item.address);
        billHolder.timeView.setText(item.createtime);
        // The amount is shown with the unit character 元 appended; for example, money 12.5 becomes
        // "12.5元".
        billHolder.moneyView.setText(item.money + "元");
    }

    public class BillDetailHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView titleView;
        public final AppCompatTextView addressView;
        public final AppCompatTextView timeView;
        public final AppCompatTextView moneyView;

        public BillDetailHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder, so binding does not search the row again.
            titleView = itemView.findViewById(R.id.item_pay_title_tv);
            addressView = itemView.findViewById(R.id.item_pay_address_tv);
            timeView = itemView.findViewById(R.id.item_pay_time_tv);
            moneyView = itemView.findViewById(R.id.item_pay_rmb_tv);
        }
    }
}
