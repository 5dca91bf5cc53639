/*
 * Shows a list of invoices, each with a selection radio button, a title, a total amount, an
 * address and a nested one-column list of its work types. Clicks on the radio button, on the whole
 * row and on the nested list are wired to listener and selection objects. Each of these receives
 * this adapter, the invoice and its position, so it can change selection state and refresh the
 * list. The invoices list starts out null and must be assigned by the caller, then made visible
 * through a notify call.
 */
package app.order.adapter;

import com.jaltedor.zhongzhilian.q.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.MyInvoice;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MyInvoice> invoices;

    /**
     * Decided only by the constructor mode: mode 1 keeps the radio button, and any other mode
     * hides it when a row is bound.
     */
    public boolean showCheckbox = true;

    public InvoiceAdapter(Context context, int mode) {
        this.context = context;
        showCheckbox = mode == 1;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return invoices == null ? 0 : invoices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvoiceHolder mHolder = (InvoiceHolder) holder;
        MyInvoice item = invoices.get(position);
        if (!showCheckbox) {
            mHolder.checkBox.setVisibility(View.GONE);
        }

        // The radio button's state comes from the invoice's own isSelect flag, so selection
        // survives recycling only through that model field.
        mHolder.checkBox.setChecked(item.isSelect);
        // The radio button and the whole row get separate listeners. Both receive the same invoice
        // and position, so a click on either changes the same row.
        mHolder.checkBox.setOnClickListener(new InvoiceItemClickListener(this, item, position));
        mHolder.rootView.setOnClickListener(new InvoiceCheckClickListener(this, item, position));

        mHolder.titleView.setText(item.title);
        // For a total_money of 120 the text reads ￥120.
        mHolder.totalMoneyView.setText("￥" + item.total_money);
        mHolder.addressView.setText(item.address);

        // A fresh one-column grid manager and a fresh child adapter are built on every bind, so a
        // recycled row never keeps the previous invoice's work types.
        GridLayoutManager festionManager = new GridLayoutManager(context, 1);
        festionManager.setAutoMeasureEnabled(true);
        mHolder.workTypeList.setLayoutManager(festionManager);
        // The InvoiceSelection passed here ties the nested list back to this adapter, to the
        // invoice and to its row position.
        InvoiceWorkTypeAdapter adapter = new InvoiceWorkTypeAdapter(context, item.worktype_list, new InvoiceSelection(this ,item, position));
        mHolder.workTypeList.setAdapter(adapter);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so the root's layout parameters are not taken
        // from the RecyclerView.
        View root = View.inflate(context, R.layout.invoice_item, null);
        return new InvoiceHolder(root);
    }

    public class InvoiceHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final AppCompatRadioButton checkBox;
        public final AppCompatTextView titleView, totalMoneyView, addressView;
        public final RecyclerView workTypeList;

        public InvoiceHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.widgets_list_item_root);
            checkBox = itemView.findViewById(R.id.widgets_list_item_invoice_choice_check);
            titleView = itemView.findViewById(R.id.widgets_list_item_invoice_choice_title);
            totalMoneyView = itemView.findViewById(R.id.widgets_list_item_invoice_choice_total_money);
            addressView = itemView.findViewById(R.id.widgets_list_item_invoice_choice_address);
            workTypeList = itemView.findViewById(R.id.widgets_list_item_invoice_choice_work_list);
        }

    }
}
