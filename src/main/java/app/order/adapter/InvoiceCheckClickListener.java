/*
 * Toggles the isSelect flag of one MyInvoice on click and asks the InvoiceAdapter to rebind the
 * row at the position captured when the listener was made, so that position must still point at
 * this invoice.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.MyInvoice;

public final class InvoiceCheckClickListener implements View.OnClickListener {
    public final InvoiceAdapter adapter;
    public final MyInvoice invoice;
    public final int position;

    public InvoiceCheckClickListener(InvoiceAdapter invoiceAdapter, MyInvoice myInvoice, int i) {
        this.adapter = invoiceAdapter;
        this.invoice = myInvoice;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        invoice.isSelect ^= true;
        adapter.notifyItemChanged(position);
    }
}
