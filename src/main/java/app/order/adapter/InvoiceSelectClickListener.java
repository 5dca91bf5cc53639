/*
 * Click handler that reads the callback held by an InvoiceWorkTypeAdapter and, when one is set,
 * treats it as an InvoiceSelection. It then flips that invoice's isSelect and redraws its row in
 * the InvoiceAdapter.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.MyInvoice;

public final class InvoiceSelectClickListener implements View.OnClickListener {
    public final InvoiceWorkTypeAdapter viewHolder;

    public InvoiceSelectClickListener(InvoiceWorkTypeAdapter invoiceViewHolder) {
        this.viewHolder = invoiceViewHolder;
    }

    @Override
    public final void onClick(View view) {
        InvoiceWorkTypeAdapter.WorkTypeCallback listener = viewHolder.callback;
        // With no callback set, the click does nothing.
        if (listener != null) {
            InvoiceSelection selection = (InvoiceSelection) listener;
            InvoiceAdapter adapter = selection.adapter;
            MyInvoice invoice = selection.invoice;
            int position = selection.position;
            invoice.isSelect ^= true;
            adapter.notifyItemChanged(position);
        }
    }
}
