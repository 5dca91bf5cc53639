/*
 * Holds an InvoiceAdapter, a MyInvoice and its row position as a WorkTypeCallback, so a click
 * handler can later flip that invoice's selection and redraw its row.
 */
package app.order.adapter;

import com.app.baselib.bean.MyInvoice;

public final class InvoiceSelection implements InvoiceWorkTypeAdapter.WorkTypeCallback {
    public final InvoiceAdapter adapter;
    public final MyInvoice invoice;
    public final int position;

    public InvoiceSelection(InvoiceAdapter invoiceAdapter, MyInvoice myInvoice, int i) {
        this.adapter = invoiceAdapter;
        this.invoice = myInvoice;
        this.position = i;
    }
}
