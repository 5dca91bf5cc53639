/*
 * Wallet figures, all strings, from balances and commission to invitation counts; any sum needs
 * the strings parsed first.
 */
package com.app.baselib.bean;

/**
 * 个人中心钱包
 */
public class Wallet {

    public String integral;
    public String money;//余额
    public String w_money;
    public String y_money;
    public String commission;
    public String k_money;
    public String all_dce_money;
    public String yes_dce_money;
    public String invitation_count;
    public String commission_count;
    public String month_msg;
    public String intavel;
    public String register_money;

}
