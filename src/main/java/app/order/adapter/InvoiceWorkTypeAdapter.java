/*
 * Fills the nested list inside one invoice row, with one entry for each work type of that invoice:
 * an icon, a name, a count, a worker summary and an hourly rate. The list and the selection
 * callback are fixed when the adapter is built, and InvoiceAdapter builds a new adapter on each
 * bind. Tapping an entry goes to an InvoiceSelectClickListener, which holds only this adapter, so
 * any action it takes has to go through this adapter's fields.
 */
package app.order.adapter;

import com.jaltedor.zhongzhilian.q.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.MyInvoiceItem;

import app.common.OrderUtils;

import java.util.List;

public class InvoiceWorkTypeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MyInvoiceItem> workTypes;
    /**
     * The callback comes from the parent invoice row, so the nested entries can report back to
     * that invoice.
     */
    public WorkTypeCallback callback;
    public InvoiceWorkTypeAdapter(Context context, List<MyInvoiceItem> workTypes, WorkTypeCallback callback) {
        this.context = context;
        this.workTypes = workTypes;
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        // A null work type list gives an empty nested list.
        return workTypes == null ? 0 : workTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkTypeHolder mHolder = (WorkTypeHolder) holder;
        MyInvoiceItem item = workTypes.get(position);

        // The icon is loaded by OrderUtils into the row's image view, using the item's icon value.
        OrderUtils.loadImage(context, item.icon, mHolder.iconView);

        mHolder.nameView.setText(item.work_type_text);
        mHolder.numsView.setText(item.nums);
        // The text is built from fixed pieces plus two fields. A work_year of 3 and a work_date of
        // D give 人|3年工作经验|D.
        mHolder.workYearView.setText("人|"+item.work_year+"年工作经验|"+item.work_date);
        // An hou_money of 50 produces 50元/小时.
        mHolder.hourMoneyView.setText(item.hou_money+"元/小时");
        // The row listener receives only this adapter, not the item or its position.
        mHolder.rootView.setOnClickListener(new InvoiceSelectClickListener(this));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with a null parent, so the root's layout parameters are not taken
        // from the host RecyclerView.
        View root = View.inflate(context, R.layout.item_invoice_worktype, null);
        return new WorkTypeHolder(root);
    }

    public class WorkTypeHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final AppCompatImageView iconView;
        public final AppCompatTextView nameView, numsView, workYearView, hourMoneyView;

        public WorkTypeHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.invoice_worktype_root);
            iconView = itemView.findViewById(R.id.invoice_worktype_icon);
            nameView = itemView.findViewById(R.id.invoice_worktype_name);
            numsView = itemView.findViewById(R.id.invoice_worktype_nums);
            workYearView = itemView.findViewById(R.id.invoice_worktype_worker_info_);
            hourMoneyView = itemView.findViewById(R.id.invoice_worktype_money);
        }

    }
    //自定义发票子项清单选中回调
    public interface WorkTypeCallback {
    }
}
