/*
 * One worker's row under an order: ids, names, days and hours worked, and several money amounts,
 * all strings.
 */
package com.app.baselib.bean;

public class WorkDetailsOrderDataItem {


    public String com_user_id;
    public String user_id;
    public String realname;
    public String nickname;
    public String avatar_image;
    public String work_day;
    public String worktype_id;

    public String username;
    public String id;
    public String order_id;
    public String work_hours;
    /**
     * h_money, com_work_money, work_money and bill_money are separate amounts, and nothing here
     * derives one from another.
     */
    public String h_money;
    public String com_work_money;
    public String work_money;

    public String bill_money;
    public String starttime;


}
