/*
 * Order detail record that is Serializable, as are its nested OrderWallet and OrderWorkerInfo
 * types; its money fields mix doubles and strings, and it also carries a coupon list and company
 * fields. Unset doubles read as 0.0 and unset strings as null.
 */
package com.app.baselib.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetails implements Serializable {
    public String address;
    public String all_money;
    /**
     * createtime is a long here, unlike the string createtime in OrderItem.
     */
    public long createtime;
    public String id;
    public String is_invoice;
    public String is_pay;
    public String is_refund;
    public String keyword;
    public double live_money;
    public double meal_money;
    public String order_sn;
    public int order_type;
    public List<OrderWorkerInfo> order_worktype;
    public double oth_money;
    public double pay_money;
    public String score;
    public String status;
    public String subsidy;
    public String time;
    public String title;
    public double total_money;
    public double tra_money;
    public String order_works_time;
    public String user_id;
    public String username;
    /**
     * upState starts false on each new instance; no method in this class changes it.
     */
    public boolean upState = false;
    public double reward_money;
    public OrderWallet wallet_1;
    public OrderWallet wallet_3;
    public int user_coupon_count;
    public List<CouponBean> selectCouponList;
    public String company_id;
    public String company_account;
    public String company_phone;
    @Override
    public String toString() {
        // Prints only a subset of fields: all_money, createtime, order_type, order_works_time,
        // upState, reward_money, the coupon and company fields and everything declared below are
        // left out. Doubles are quoted like strings, so live_money 12.5 prints as
        // live_money='12.5'. OrderWallet and OrderWorkerInfo define no toString, so the wallets
        // and worker entries print as class name and hash.
        return "OrderDetails{" +
                "address='" + address + '\'' +
                ", id='" + id + '\'' +
                ", is_invoice='" + is_invoice + '\'' +
                ", is_pay='" + is_pay + '\'' +
                ", is_refund='" + is_refund + '\'' +
                ", keyword='" + keyword + '\'' +
                ", live_money='" + live_money + '\'' +
                ", meal_money='" + meal_money + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", oth_money='" + oth_money + '\'' +
                ", pay_money='" + pay_money + '\'' +
                ", score='" + score + '\'' +
                ", status='" + status + '\'' +
                ", subsidy='" + subsidy + '\'' +
                ", time='" + time + '\'' +
                ", title='" + title + '\'' +
                ", total_money='" + total_money + '\'' +
                ", tra_money='" + tra_money + '\'' +
                ", user_id='" + user_id + '\'' +
                ", username='" + username + '\'' +
                ", order_worktype=" + order_worktype +
                ", wallet_1=" + wallet_1 +
                ", wallet_3=" + wallet_3 +
                '}';
    }

    /**
     * These amounts are declared after toString and are not printed by it; each is a double that
     * reads 0.0 until set.
     */
    public double month_consume_money;
    public double month_renew_money;
    public double surplus_pay_money;
    public double now_pay_money;
    public String company_name;
    public String account;
    public String phone;

    public String reason;
    public String reason_txt;
}
