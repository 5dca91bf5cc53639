/*
 * Serializable wallet figures: a list of fee strings plus date, amount and stage strings, none of
 * them numeric.
 */
package com.app.baselib.bean;

import java.io.Serializable;
import java.util.List;

public class OrderWallet implements Serializable {
    public List<String> fee;
    public String date;
    public String total_money;
    public String money;
    public String t_money;
    public String k_money;
    public String stages;
}
