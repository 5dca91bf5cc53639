/*
 * Nested order summary with title, total_money and address strings.
 */
package com.app.baselib.bean;

public class PayAllBeanItemOrder {
    public String title;
    public String total_money;
    public String address;
}
