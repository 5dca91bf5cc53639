/*
 * Bundles an in_id string with a list of MyInvoiceAddItem entries.
 */
package com.app.baselib.bean;

import java.util.List;

public class MyInvoiceAdd {
    public String in_id;
    public List<MyInvoiceAddItem> list;
}
