package com.app.baselib.bean;

public class TakeOutInfo {
    /**
     * All three amounts are strings and must be parsed before use.
     */
    public String w_money;//确认工时总金额
    public String c_money;//可提现总金额 + 冻结金额
    public String s_money;//可提现金额
}
