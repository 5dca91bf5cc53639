/*
 * Twelve public String fields and a toString.
 */
package com.app.baselib.bean;

/**
 * description: 发票
 */
public class InvoiceBean {

    public String id;
    public String user_id;
    public String title;
    public String duty;
    public String address;
    public String mobile;
    public String bank_name;
    public String bank_card;
    public String qrcode_image;
    public String createtime;
    public String updatetime;
    public String company;

    /**
     * Prints fields in alphabetical order rather than declaration order, each quoted, so an unset
     * field shows as 'null'. For example, with only id set to 7, the text contains id='7' and
     * address='null'.
     */
    @Override
    public String toString() {
        return "InvoiceBean{" +
                "address='" + address + '\'' +
                ", bank_card='" + bank_card + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", company='" + company + '\'' +
                ", createtime='" + createtime + '\'' +
                ", duty='" + duty + '\'' +
                ", id='" + id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", qrcode_image='" + qrcode_image + '\'' +
                ", title='" + title + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }
}
