/*
 * On click, flips the bound MyInvoice's isSelect with XOR true and redraws only the row at the
 * stored position through notifyItemChanged; if rows shift after binding, a different row is
 * redrawn.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.MyInvoice;

public final class InvoiceItemClickListener implements View.OnClickListener {
    public final InvoiceAdapter adapter;
    public final MyInvoice invoice;
    public final int position;

    public InvoiceItemClickListener(InvoiceAdapter invoiceAdapter, MyInvoice myInvoice, int i) {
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
